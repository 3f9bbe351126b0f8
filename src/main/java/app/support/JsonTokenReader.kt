/*
 * Only the double read is declared; JsonValues narrows it to a float.
 */
package app.support

/**
 * A reader of JSON tokens.
 */
interface JsonTokenReader {
    fun nextDouble(): Double
}
