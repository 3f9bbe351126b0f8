/*
 * Drives one part of the result screen's animation, chosen by type. Type 0 cross-fades two groups
 * of views, type 1 moves the done frame's vertical bias, type 2 sets the optimized image's width,
 * and any other type writes a counter as two digits. A frame whose animated value is not of the
 * expected type is skipped, and nothing changes while the binding is null.
 */
package app.support

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.calvetec.saver.databinding.FragmentResultBinding

class ResultAnimationListener2(private val owner: ResultFragment2, private val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                // Views from the first group take alpha, and the others take 1 - alpha, so at 0.3
                // they show at 0.3 and 0.7.
                val alpha = animation.animatedValue as? Float ?: return
                (owner.binding as FragmentResultBinding?)?.apply {
                    imvOptimizedFirst?.alpha = alpha
                    tvDesFirst?.alpha = alpha
                    imvOptimized?.alpha = 1 - alpha
                    titleDesContainer?.alpha = 1 - alpha
                    tvDes?.alpha = 1 - alpha
                }
            }
            1 -> {
                val vertical = animation.animatedValue as? Float ?: return
                (owner.binding as FragmentResultBinding?)?.optimizeDoneFrame?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    verticalBias = vertical
                }
            }
            2 -> {
                val width = animation.animatedValue as? Float ?: return
                (owner.binding as FragmentResultBinding?)?.imvOptimized?.updateLayoutParams<ViewGroup.LayoutParams> {
                    // The fraction is truncated, so 120.9 becomes 120 pixels.
                    this.width = width.toInt()
                }
            }
            else -> {
                // The Int value is padded to two digits: 7 shows as "07", while 12 stays "12".
                val value = animation.animatedValue as? Int ?: return
                (owner.binding as FragmentResultBinding?)?.tvTimeEstimateEnd?.text = if (value < 10) "0$value" else value.toString()
            }
        }
    }
}
