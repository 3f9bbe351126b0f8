/*
 * Builds a detail row as a ConstraintLayout that inflates its own layout through view binding and
 * sets title, end title and description from XML attributes or from the setters. Setting the
 * description or end title also makes that view visible, while the title's visibility is left as
 * it is.
 */
package com.calvetec.saver.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.huawei.jncell.jndcgj.R
import com.calvetec.saver.databinding.FragmentSmartSaveModeItemDetailBinding

class ItemSSMDetail : ConstraintLayout {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated children are added directly under this view.
        binding = FragmentSmartSaveModeItemDetailBinding.inflate(inflater, this, true)
        // When the view is created without attributes, the texts stay as the layout defines them.
        if (attrs != null) {
            // index 0: description, 1: title, 2: end title
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemSSMDetail)
            val title = typedArray?.getString(1)
            val titleEnd = typedArray?.getString(2)
            val textDes = typedArray?.getString(0)
            if (title != null) {
                setTextTitle(title)
            }
            if (titleEnd != null) {
                setTextTitleEnd(titleEnd)
            }
            if (textDes != null) {
                setTextDes(textDes)
            }
            // Returns the TypedArray to the system's pool, so this has to come after every read.
            typedArray?.recycle()
        }
    }

    val inflater: LayoutInflater
    /**
     * This null initializer runs before the constructor body, which then assigns the real binding;
     * the setters reach it through safe calls.
     */
    var binding: FragmentSmartSaveModeItemDetailBinding? = null


    fun setTextDes(des: String) {
        binding?.descText?.setText(des)
        binding?.descText?.visibility = VISIBLE
    }

    fun setTextTitle(title: String) {
        binding?.titleText?.setText(title)
    }

    fun setTextTitleEnd(titleEnd: String) {
        binding?.titleEndText?.setText(titleEnd)
        binding?.titleEndText?.visibility = VISIBLE
    }
}
