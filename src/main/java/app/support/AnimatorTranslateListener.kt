/*
 * Moves a view along one axis while a ValueAnimator runs, copying each animated Float into the
 * view's translation and negating it when isExtend is set.
 */
package app.support

import android.animation.ValueAnimator
import android.view.View
import com.calvetec.saver.base.AppIconSpiralViewDefault

class AnimatorTranslateListener(
    private val isExtend: Boolean,
    private val container: View?,
    private val axis: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val type = AppIconSpiralViewDefault.STATE_NONE
        // Axis 0 drives translationY and any other value drives translationX; for example an
        // animated 40f with isExtend true gives a translation of -40f.
        when (axis) {
            0 -> {
                val value = animator.animatedValue as Float
                if (isExtend) container?.translationY = -value else container?.translationY = value
            }
            else -> {
                val value = animator.animatedValue as Float
                if (isExtend) container?.translationX = -value else container?.translationX = value
            }
        }
    }
}
