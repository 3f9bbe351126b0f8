/*
 * Writes each frame's animated integer into one Smart Saver text view, chosen by kind.
 */
package app.support

import android.animation.ValueAnimator

/**
 * Counts up the Smart Saver headline: kind 0 the hours, 1 the minutes, any other kind the percent
 * of extra time.
 */
class AnimUpdateListener(private val fragment: SmartSaveModeFragment, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values, as ValueAnimator.ofInt does; any other value type
        // fails this cast.
        val value = animation.animatedValue as Int
        // Frames that arrive after the fragment's binding is gone are dropped.
        val binding = fragment.binding ?: return
        when (kind) {
            0 -> binding.estimateFirstText.text = "$value"
            1 -> binding.estimateEndText.text = "$value"
            else -> binding.increasedByPercentText.text = "$value%"
        }
    }
}
