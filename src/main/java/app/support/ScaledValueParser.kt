/*
 * Implementations read one T from the reader, applying the given scale factor.
 */
package app.support

/**
 * Reads one value from JSON and scales it.
 */
interface ScaledValueParser<T> {
    fun parse(reader: JsonTokenReader, scale: Float): T
}
