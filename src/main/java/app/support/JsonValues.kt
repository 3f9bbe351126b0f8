/*
 * Stateless; readFloat narrows the reader's double, so 0.1 becomes the nearest float.
 */
package app.support

/**
 * Reads plain values from a JSON token reader.
 */
object JsonValues {
    @JvmStatic
    fun readFloat(reader: JsonTokenReader): Float = reader.nextDouble().toFloat()
}
