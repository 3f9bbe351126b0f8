/*
 * Plays an entrance sequence over four fixed drawables shown as icons in a frame, and reports back
 * through a LaunchCallback. runEntrance records the frame and first-icon sizes, either at once or
 * later through IconSizeListener after layout. It then posts an ActionRunnable2 to the main
 * looper, loads the first drawable into icon1 with Glide, and starts a SpiralCountdownTimer that
 * holds this view and the callback. animateIn, animateOut and setAnimatorScale each build a
 * ValueAnimator lasting animDuration that feeds AnimatorTranslateListener or AnimatedViewUpdater.
 * The size, icon-index and position fields are left public and mutable.
 */
package com.calvetec.saver.base

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import app.support.ActionRunnable2
import app.support.AnimatedViewUpdater
import app.support.AnimatorTranslateListener
import app.support.IconSizeListener
import app.support.LaunchCallback
import app.support.SpiralCountdownTimer
import com.calvetec.saver.databinding.LayoutSprialDefaultBinding
import com.bumptech.glide.Glide
import com.huawei.jncell.jndcgj.R

class AppIconSpiralViewDefault : ConstraintLayout {

    private var animDuration: Long = 450
    var nextIcon: Int = 1
    /**
     * Only index 0 is loaded here; the list is non-empty unless another caller replaces it.
     */
    var listAppIcon: Array<Int> =
        arrayOf(
            R.drawable.img_cpu,
            R.drawable.img_apk,
            R.drawable.img_sytem_cache,
            R.drawable.img_memory,
        )

    val decelerateInterpolator = DecelerateInterpolator(1.3f)
    val accelerateInterpolator = AccelerateInterpolator(1.3f)

    var binding: LayoutSprialDefaultBinding? = null
    var widthFrame = 0
    var heightFrame = 0
    var widthIcon: Int = 0
    var heightIcon: Int = 0
    val ICON_FIRST = 1
    val ICON_SECOND = 2
    val ICON_THIRD = 3
    val ICON_FOURTH = 4

    // Position icon
    var nextPosition = 0
    var translateXTo = 0
    var translateYTo = 0

    /**
     * Both constructors inflate the layout, so the view works when inflated from XML (two
     * arguments) and when a default style is given.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
        super(context, attrs, defStyle) {
        inflateLayout(context)
    }

    fun inflateLayout(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = LayoutSprialDefaultBinding.bind(inflater.inflate(R.layout.layout_sprial_default, this, false).also { addView(it) })
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.625 gives 26.25
     * + 0.5 = 26.75, so 26 px.
     */
    fun dpToPx(dp: Int): Int {
        val sizeDp = dp
        val density = resources.displayMetrics.density
        return (sizeDp * density + 0.5f).toInt()
    }

    fun runEntrance(mCallback: LaunchCallback) {
        binding?.apply {
            // get size
            frameLayout.apply {
                // Measured sizes are current only once the view has been laid out and no new
                // layout is pending. Otherwise reading the size waits for a layout-change
                // listener.
                if (ViewCompat.isLaidOut(this) && this.isLayoutRequested.not()) {
                    widthFrame = this.measuredWidth
                    heightFrame = this.measuredHeight
                } else {
                    frameLayout.addOnLayoutChangeListener(IconSizeListener(this@AppIconSpiralViewDefault, 0))
                }
            }

            icon1.apply {
                if (ViewCompat.isLaidOut(this) && this.isLayoutRequested.not()) {
                    widthIcon = this.measuredWidth
                    heightIcon = this.measuredHeight
                } else {
                    icon1.addOnLayoutChangeListener(IconSizeListener(this@AppIconSpiralViewDefault, 1))
                }
            }
        }

        // Posting queues the runnable on the main thread to run after the current call returns,
        // not inline.
        Handler(Looper.getMainLooper()).post(ActionRunnable2(this, 7))
        listAppIcon.takeIf { it.isNotEmpty() }?.let { listApp ->
            context?.let {
                binding?.apply {
                    icon1.let {
                        Glide.with(context).load(listApp[0]).into(it)
                    }
                }
            }
        }
        // The timer starts at once and does not wait for the deferred size listeners to fire.
        SpiralCountdownTimer(this, mCallback).start()
    }

    fun showView(view: View?) {
        if (view == null) return
        view.visibility = View.VISIBLE
    }

    /**
     * Runs from 0 to scaleTo over animDuration. It differs from animateOut only in the last
     * argument given to AnimatorTranslateListener (1 here, 0 there).
     */
    fun animateIn(
        scaleTo: Int,
        interpolator: TimeInterpolator,
        iconView: View,
        upwards: Boolean,
    ) {
        ValueAnimator.ofFloat(0f, scaleTo.toFloat())
            .setDuration(animDuration).apply {
                this.interpolator = interpolator
                addUpdateListener(AnimatorTranslateListener(upwards, iconView, 1))
                start()
            }
    }

    fun animateOut(
        scaleTo: Int,
        interpolator: TimeInterpolator,
        iconView: View,
        upwards: Boolean,
    ) {
        ValueAnimator.ofFloat(0f, scaleTo.toFloat())
            .setDuration(animDuration).apply {
                this.interpolator = interpolator
                addUpdateListener(AnimatorTranslateListener(upwards, iconView, 0))
                start()
            }
    }

    /**
     * Same 1-to-0 accelerating animation as in AppIconSpiralView, but AnimatedViewUpdater gets
     * argument 1.
     */
    fun setAnimatorScale(iconView: View) {
        ValueAnimator.ofFloat(1f, 0f)
            .setDuration(animDuration).apply {
                interpolator = AccelerateInterpolator(1.4f)
                addUpdateListener(AnimatedViewUpdater(iconView, 1))
                start()
            }
    }

    companion object {
        const val STATE_NONE = 0
    }
}
