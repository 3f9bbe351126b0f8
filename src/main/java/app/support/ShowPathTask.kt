/*
 * Sets the path label; once the view is gone, the binding is null and the path is dropped.
 */
package app.support

/** On the UI thread: shows the path the junk scan is looking at (kind: which scan reports it). */
class ShowPathTask(
    private val path: String,
    private val fragment: JunkFileFragment,
    private val kind: Int
) : Runnable {
    override fun run() {
        fragment.binding?.tvPkgName?.text = path
    }
}
