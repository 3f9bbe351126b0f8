/*
 * Maps the vertical scroll offset linearly onto the alpha of the header background, from 0 to 255.
 */
package app.support

import androidx.core.widget.NestedScrollView

/**
 * Fades the battery detail header's background in over the first [scrollDistance] px of scrolling:
 * transparent at the top, opaque from there on.
 */
class ScrollChangeListener(
    private val fragment: BatteryDetailFragment,
    private val scrollDistance: Float
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // With a distance of 200, scrollY 50 gives 0.25 and alpha 63, and scrollY 300 clamps to 1
        // and alpha 255; a distance of zero or less skips the division and makes the header opaque
        // at once.
        val fraction = if (scrollDistance > 0f) (scrollY / scrollDistance).coerceIn(0f, 1f) else 1f
        fragment.binding?.headerView?.background?.alpha = (fraction * 255).toInt()
    }
}
