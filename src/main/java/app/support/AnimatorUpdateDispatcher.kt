/*
 * Routes each frame of a ValueAnimator to one view or fragment, chosen by the integer type given
 * at construction. The target is cast to the class that type expects, so a mismatched pair throws
 * ClassCastException on the first frame. Each branch reads animatedValue as the type its animator
 * has to produce, writes it into the target, then redraws the target or sets its text. Types 1 and
 * 2 expect a Float. Types 3 to 6 and the default branch expect an Int. Type 7 takes a Float and
 * reads anything else as zero.
 */
package app.support

import android.animation.ValueAnimator
import com.calvetec.saver.base.CommonCircleLoading
import com.calvetec.saver.base.widget.CommonCircleHome
import com.calvetec.saver.base.widget.WaveProgressBarJava
import com.calvetec.saver.base.widget.WaveProgressBarSingle
import com.calvetec.saver.databinding.ActivityAutoPowerSavingBinding
import com.calvetec.saver.databinding.FragmentBatteryDetailBinding
import com.calvetec.saver.databinding.FragmentCleanUpBinding
import com.calvetec.saver.utils.circularpercentageview.PercentageView

/**
 * type picks the branch in onAnimationUpdate, and target has to be the class that branch casts to.
 */
class AnimatorUpdateDispatcher(
    val target: Any,
    val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Runs once per animation frame on the thread that drives the animator.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            1 -> {
                val view = target as CommonCircleLoading
                view.alpha = animation.animatedValue as Float
                // A view without a context is not redrawn; its own animator is cancelled instead,
                // and any exception from cancelling is swallowed so the frame callback does not
                // throw.
                if (view.context != null) {
                    view.invalidate()
                } else {
                    try {
                        view.animator.cancel()
                    } catch (e: Exception) {
                    }
                }
            }
            2 -> {
                val view = target as CommonCircleHome
                view.progress = animation.animatedValue as Float
                view.invalidate()
            }
            3 -> {
                val view = target as WaveProgressBarJava
                view.currentValue = animation.animatedValue as Int
                // postInvalidate can be called from any thread; once the view's animating flag is
                // false, frames still update currentValue but no longer request a redraw.
                if (view.animating) {
                    view.postInvalidate()
                }
            }
            4 -> {
                val view = target as WaveProgressBarSingle
                view.currentValue = animation.animatedValue as Int
                if (view.animating) {
                    view.postInvalidate()
                }
            }
            5 -> {
                val fragment = target as AutoPowerSavingFragment
                // A null binding makes the frame a no-op instead of a crash.
                val seekBar = (fragment.binding as ActivityAutoPowerSavingBinding?)?.powerSaveLevelBar
                val progress = animation.animatedValue as Int
                seekBar?.setProgress(progress)
            }
            6 -> {
                val fragment = target as BatteryDetailFragment
                val textView = (fragment.binding as FragmentBatteryDetailBinding?)?.scanTitleText
                val value = animation.animatedValue as Int
                textView?.text = value.toString()
            }
            7 -> {
                val fragment = target as CleanUpFragment
                // formatByteSize returns a pair: formatStorageSize turns it into the number text,
                // and its second element, cast to String, becomes the unit text.
                val bytes = FragmentNavigator.formatByteSize((animation.animatedValue as? Float)?.toLong() ?: 0L)
                (fragment.binding as FragmentCleanUpBinding?)?.fmCleanUpScanData?.text = FragmentNavigator.formatStorageSize(bytes)
                (fragment.binding as FragmentCleanUpBinding?)?.fmCleanUpScanDataUnit?.text = bytes.second as String?
            }
            else -> {
                // Any type outside 1 to 7 lands here, so the target must then be a PercentageView.
                val pv = target as PercentageView
                val value = animation.animatedValue as Int
                // The value is the angle on the 300-degree track; the text shows it as a share of
                // 100, so 99 degrees reads 33.
                pv.currentValue = value * 100f / 300f
                pv.sweepAngle = value
                pv.invalidate()
            }
        }
    }
}
