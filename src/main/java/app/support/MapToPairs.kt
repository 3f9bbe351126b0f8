/*
 * Copies each map entry into a Pair, in iteration order. An empty map gives an empty list.
 */
package app.support

/** Turns a map into its entries as pairs (key, value), in the map's order. */
object MapToPairs {
    @JvmStatic
    fun <K, V> toPairs(map: Map<K, V>): List<Pair<K, V>> = map.map { Pair(it.key, it.value) }
}
