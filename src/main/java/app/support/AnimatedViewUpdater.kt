/*
 * Applies each frame of a ValueAnimator to a view, with listenerType choosing which property the
 * animated value drives.
 */
package app.support

import android.animation.ValueAnimator
import android.view.View

class AnimatedViewUpdater(
    val v: View?,
    val listenerType: Int
) : ValueAnimator.AnimatorUpdateListener {

    // Types 0 and 1 scale the view; any other type animates its background color
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue
        when (listenerType) {
            0 -> {
                val scale = value as Float
                v?.scaleX = scale
                v?.scaleY = scale
            }
            1 -> {
                val scale = value as Float
                v?.scaleX = scale
                v?.scaleY = scale
            }
            else -> {
                // This branch needs the animator to produce Int color values, and types 0 and 1
                // need Float values, or the cast throws; a null view makes every branch do
                // nothing.
                v?.setBackgroundColor(value as Int)
            }
        }
    }
}
