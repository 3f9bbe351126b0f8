/*
 * Asks the fragment's view model, if present, to restore imageFolder from the recycle bin, passing
 * the activity and a MultiAction.
 */
package app.support

import com.tencent.shadow.core.runtime.ShadowActivity

suspend fun restoreFileTask(fragment: ImageViewerFragment) {
    fragment.lockFileViewModel?.restoreFilePathFromRecycleBin(
        fragment.activity as ShadowActivity?,
        MultiAction(fragment, 9),
        fragment.imageFolder
    )
}
