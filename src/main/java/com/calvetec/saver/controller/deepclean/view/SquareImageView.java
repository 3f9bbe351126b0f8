/*
 * An image view whose height is measured under the width's constraint.
 */
package com.calvetec.saver.controller.deepclean.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // With an exact width of 120px, both specs are exact 120px, so the view measures 120 by
        // 120.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
