/*
 * Static helpers for reading styled attributes from a TypedArray or TintTypedArray. When an
 * attribute holds a resource reference, they load it through AppCompatResources first; otherwise
 * they fall back to the array's own conversion. They also resolve dimensions that point at theme
 * attributes, build a TextAppearanceStyle from a referenced style, and compare the configured font
 * scale against two fixed thresholds.
 */
package app.support;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

/**
 * {@link TypedArray} 属性读取辅助类
 */
public abstract class AttributeReader {

    /**
     * A nonzero resource id is loaded through AppCompatResources. If the attribute is absent,
     * holds a literal color (id 0), or AppCompat returns null, the TypedArray's own
     * getColorStateList decides the result, which is null for an absent attribute.
     */
    public static ColorStateList readColorStateList(Context context, TypedArray a, int index) {
        if (a.hasValue(index)) {
            int resId = a.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList stateList = AppCompatResources.getColorStateList(context, resId);
                if (stateList != null) {
                    return stateList;
                }
            }
        }
        return a.getColorStateList(index);
    }

    /**
     * Uses the same lookup order as readColorStateList, but for the TintTypedArray wrapper.
     */
    public static ColorStateList readTintColorStateList(Context context, TintTypedArray a, int index) {
        if (a.hasValue(index)) {
            int resId = a.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList stateList = AppCompatResources.getColorStateList(context, resId);
                if (stateList != null) {
                    return stateList;
                }
            }
        }
        return a.getColorStateList(index);
    }

    public static int readDimensionPixelSize(Context context, TypedArray a, int index, int d) {
        TypedValue tv = new TypedValue();
        // A TYPE_ATTRIBUTE value such as ?attr/x keeps the referenced attribute id in tv.data, so
        // it is resolved against the context theme, and the temporary array must be recycled; d is
        // returned when the dimension is not defined.
        if (a.getValue(index, tv) && tv.type == TypedValue.TYPE_ATTRIBUTE) {
            TypedArray a1 = context.getTheme().obtainStyledAttributes(new int[]{tv.data});
            d = a1.getDimensionPixelSize(0, d);
            a1.recycle();
        } else {
            d = a.getDimensionPixelSize(index, d);
        }
        return d;
    }

    public static Drawable readDrawable(Context context, TypedArray a, int index) {
        if (a.hasValue(index)) {
            int resId = a.getResourceId(index, 0);
            if (resId != 0) {
                Drawable drawable = AppCompatResources.getDrawable(context, resId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return a.getDrawable(index);
    }

    /**
     * Returns null when the attribute is missing or its resource id is 0, so callers must
     * null-check.
     */
    public static TextAppearanceStyle readTextAppearance(Context c, TypedArray a, int index) {
        TextAppearanceStyle textStyle = null;
        if (a.hasValue(index)) {
            int textAppearance = a.getResourceId(index, 0);
            if (textAppearance != 0) {
                textStyle = new TextAppearanceStyle(c, textAppearance);
            }
        }
        return textStyle;
    }

    /**
     * Both thresholds are inclusive: fontScale 1.3 counts as large, 1.5 is large but not extra
     * large, and 2.0 is both.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static boolean isExtraLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 2.0f;
    }
}
