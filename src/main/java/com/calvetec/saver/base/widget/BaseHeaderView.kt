/*
 * Builds the header in code rather than from a layout: three children in a horizontal row, with
 * the title taking whatever width the two 48 dp buttons leave. setLeftAction and setRightAction
 * bind a CommonAction to a button. Tapping runs that action's actionData, and a null action makes
 * the tap do nothing.
 */
package com.calvetec.saver.base.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calvetec.saver.utils.CommonAction
import com.huawei.jncell.jndcgj.R

/**
 * The screens' header bar: a start button (back by default), the title and an end button that
 * shows once an action is set. A button runs its CommonAction's action when tapped.
 */
class BaseHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val startButton = ImageView(context)
    private val titleText = TextView(context)
    private val endButton = ImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 48 dp converted to pixels; for example, a density of 2.0 gives 96 px.
        val size = (48 * resources.displayMetrics.density).toInt()
        startButton.setImageResource(R.drawable.ic_arrow_back_white)
        titleText.setTextColor(Color.WHITE)
        titleText.textSize = 18f
        // The end button stays hidden until setRightAction is called.
        endButton.visibility = View.GONE
        addView(startButton, LayoutParams(size, size))
        // A width of 0 with weight 1 lets the title fill all the space the two buttons leave.
        addView(titleText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(endButton, LayoutParams(size, size))
    }

    fun setTitle(title: CharSequence?) {
        titleText.text = title
    }

    /** The start button runs left; iconRes, when given, replaces the back arrow. */
    fun setLeftAction(left: CommonAction?, iconRes: Int? = null) {
        bind(startButton, left, iconRes)
    }

    /** The end button runs right and becomes visible. */
    fun setRightAction(right: CommonAction?, iconRes: Int? = null) {
        bind(endButton, right, iconRes)
        endButton.visibility = View.VISIBLE
    }

    /**
     * Each call replaces the button's earlier click listener. A null iconRes keeps whatever image
     * the button already shows.
     */
    private fun bind(button: ImageView, action: CommonAction?, iconRes: Int?) {
        iconRes?.let { button.setImageResource(it) }
        // actionData is looked up at tap time, not when the action is bound.
        button.setOnClickListener { action?.actionData?.invoke() }
    }
}
