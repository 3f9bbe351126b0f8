/*
 * Frame layout parameters that add an integer gravity and a float weight, defaulting to 0 and 0.5.
 * The XML constructor reads both from styled attributes at indices 0 and 1. It falls back to those
 * same defaults when an attribute is absent.
 */
package app.support;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.R$styleable;

public class CustomLayoutParams extends FrameLayout.LayoutParams {
    public int gravity;
    public float weight;

    public CustomLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.gravity = 0;
        this.weight = 0.5f;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R$styleable.o);
        this.gravity = obtainStyledAttributes.getInt(0, 0);
        this.weight = obtainStyledAttributes.getFloat(1, 0.5f);
        // The TypedArray must be recycled after reading so it can be reused. Reading from it
        // afterwards is not allowed.
        obtainStyledAttributes.recycle();
    }

    public CustomLayoutParams(int i, int i2) {
        super(i, i2);
        this.gravity = 0;
        this.weight = 0.5f;
    }

    public CustomLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.gravity = 0;
        this.weight = 0.5f;
    }
}
