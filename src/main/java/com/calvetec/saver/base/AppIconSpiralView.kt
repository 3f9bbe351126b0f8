/*
 * A ConstraintLayout that inflates layout_sprial into itself and can shrink a given view with a
 * scale-down animation. Its size, position and icon-index fields and its TaskInfo list are public
 * mutable state; none of them is read here.
 */
package com.calvetec.saver.base

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import app.support.AnimatedViewUpdater
import com.calvetec.saver.controller.model.TaskInfo
import com.calvetec.saver.databinding.LayoutSprialBinding
import com.huawei.jncell.jndcgj.R

class AppIconSpiralView : ConstraintLayout {
    private var animDuration: Long = 450
    var nextIcon: Int = 1
    var listAppIcon: MutableList<TaskInfo> = mutableListOf()

    private val decelerateInterpolator = DecelerateInterpolator(1.3f)
    private val accelerateInterpolator = AccelerateInterpolator(1.3f)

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
     * Only the three-argument constructor exists. Inflating with attachToRoot false and then
     * calling addView returns the child itself, which is what the binding is created from.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
        super(context, attrs, defStyle) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            LayoutSprialBinding.bind(inflater.inflate(R.layout.layout_sprial, this, false).also { addView(it) })
        }

    /**
     * Animates from 1 to 0 over animDuration (450 ms), speeding up towards the end, and passes
     * each frame to AnimatedViewUpdater with argument 0.
     */
    fun setAnimatorScale(iconView: View) {
        ValueAnimator.ofFloat(1f, 0f)
            .setDuration(animDuration).apply {
                interpolator = AccelerateInterpolator(1.4f)
                addUpdateListener(AnimatedViewUpdater(iconView, 0))
                start()
            }
    }

    companion object {
        const val STATE_NONE = 0
    }
}
