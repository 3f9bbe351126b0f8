/*
 * Selects which of three app lists the select screen loads and saves.
 */
package app.support

/** Which app list the app-select screen edits: ignored apps, games to boost, or apps the virus scan skips. */
enum class ScreenType {
    IGNORE,
    GAME_BOOST,
    WHILE_LIST_VIRUS
}
