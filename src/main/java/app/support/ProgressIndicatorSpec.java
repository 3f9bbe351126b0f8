/*
 * Reads a progress indicator's size, track thickness, direction, animation type and colors from
 * styled attributes once, in the constructor, and keeps them in public fields. The size falls back
 * to a dimension resource, and indicator colors fall back to the theme's colorPrimary. The track
 * color falls back to the first indicator color faded by the theme's disabledAlpha. Subclasses
 * supply prepareIndicator.
 */
package app.support;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R$styleable;
import com.huawei.jncell.jndcgj.R;

public abstract class ProgressIndicatorSpec {
    /**
     * Starts empty, but the constructor either replaces it with at least one entry or throws.
     */
    public int[] indicatorColors = new int[0];
    public int indicatorSize;
    public int indeterminateAnimationType;
    public int indicatorDirection;
    public int trackColor;
    public int trackThickness;

    public ProgressIndicatorSpec(Context context, AttributeSet attributeSet, int i10, int i11) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.mtrl_progress_track_thickness);
        int[] iArr = R$styleable.d;
        int[] iArr2 = new int[0];
        ThemeChecker.checkCompatibleTheme(context, attributeSet, i10, i11);
        ThemeChecker.checkTextAppearance(context, attributeSet, iArr, i10, i11, iArr2);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, iArr, i10, i11);
        this.indicatorSize = TypedArrayHelper.getDimensionPixelSize(context, obtainStyledAttributes, 8, dimensionPixelSize);
        // Thickness is capped at half the size, so the size must be read first. Example: size 40
        // and thickness 30 give 20.
        this.trackThickness = Math.min(TypedArrayHelper.getDimensionPixelSize(context, obtainStyledAttributes, 7, 0), this.indicatorSize / 2);
        this.indicatorDirection = obtainStyledAttributes.getInt(4, 0);
        this.indeterminateAnimationType = obtainStyledAttributes.getInt(1, 0);
        if (!obtainStyledAttributes.hasValue(2)) {
            this.indicatorColors = new int[]{CommonUtils2.getThemeColor(context, com.huawei.jncell.jndcgj.R.attr.colorPrimary, -1)};
        } else if (obtainStyledAttributes.peekValue(2).type != 1) {
            this.indicatorColors = new int[]{obtainStyledAttributes.getColor(2, -1)};
        } else {
            int[] intArray = context.getResources().getIntArray(obtainStyledAttributes.getResourceId(2, -1));
            this.indicatorColors = intArray;
            // An empty array is rejected, which keeps indicatorColors[0] valid for the track color
            // below.
            if (intArray.length == 0) {
                throw new IllegalArgumentException("indicatorColors cannot be empty when indicatorColor is not used.");
            }
        }
        if (obtainStyledAttributes.hasValue(6)) {
            this.trackColor = obtainStyledAttributes.getColor(6, -1);
        } else {
            int i12 = this.indicatorColors[0];
            TypedArray obtainStyledAttributes2 = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.disabledAlpha});
            // disabledAlpha defaults to 0.2, which gives alpha (int)(255 × 0.2) = 51 for the first
            // indicator color.
            float f10 = obtainStyledAttributes2.getFloat(0, 0.2f);
            obtainStyledAttributes2.recycle();
            this.trackColor = CommonUtils2.withAlpha(i12, (int) (255.0f * f10));
        }
        obtainStyledAttributes.recycle();
    }

    public abstract void prepareIndicator();
}
