/*
 * Every value, progress included, is passed as a String, so callers convert numbers before
 * calling.
 */
package app.support

/** Told about each app the security scan passes: its package, the progress (0–100) and findings. */
interface ScanProgressListener {
    fun onProgress(packageName: String, progress: String, virusName: String, permissionCount: String)
}
