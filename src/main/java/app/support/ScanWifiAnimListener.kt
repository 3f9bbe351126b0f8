/*
 * Handles only the end of the scan animation, and only by hiding the scan view; an Animator also
 * calls onAnimationEnd after a cancel.
 */
package app.support

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** When the nearby-Wi-Fi scan animation ends, its splash view gives way to the list. */
class ScanWifiAnimListener(
    private val dialog: Any?,
    private val scanView: View,
    private val kind: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // GONE frees the view's layout space, which INVISIBLE would keep.
        scanView.visibility = View.GONE
    }
}
