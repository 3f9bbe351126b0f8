/*
 * One call per package reached and one per size found. Sizes arrive as separate additions, so a
 * listener wanting a total adds them up itself.
 */
package app.support

/** Hears the app-cache scan: each package listed and the cache size it adds. */
interface CacheScanListener {
    fun onPackageScanned(packageName: String)

    fun onCacheSizeAdded(size: Long)
}
