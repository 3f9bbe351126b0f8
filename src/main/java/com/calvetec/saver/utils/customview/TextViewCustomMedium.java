/*
 * Text view that, in both constructors, replaces its typeface with the Inter medium font loaded
 * from the app's assets, with no extra style flag.
 */
package com.calvetec.saver.utils.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewCustomMedium extends AppCompatTextView {
    public Context context;

    public TextViewCustomMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context is stored before setFont runs because setFont reads its assets.
        this.context = context;
        setFont();
    }

    public TextViewCustomMedium(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setFont();
    }

    private void setFont() {
        // Running after the super constructor means this typeface replaces any font applied from
        // XML attributes.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/inter_medium.ttf"));
    }
}
