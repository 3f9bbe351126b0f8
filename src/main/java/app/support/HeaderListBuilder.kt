/*
 * Holds one growable list that callers append to; @JvmField lets Java read it as a plain field.
 */
package app.support

/**
 * Collects header names and values, alternating, in order.
 */
class HeaderListBuilder {
    @JvmField
    val namesAndValues: MutableList<String> = ArrayList()
}
