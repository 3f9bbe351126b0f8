/*
 * Declares two constants; ShortcutDto pairs one of them with each label and icon.
 */
package com.calvetec.saver.controller.model

/** The screen a pinned function shortcut opens. */
enum class ActivityType {
    GAME_BOOST,
    CLEAN_PHONE
}
