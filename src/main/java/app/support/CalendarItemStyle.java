/*
 * Holds the look of one calendar item (insets, a fill color, a text color, stroke color and width,
 * and a shape) and paints it onto a TextView. fromStyle reads these values from a style resource,
 * and applyTo turns them into an inset ripple background plus the text color. getDefault hands out
 * one lazily built shared instance whose fields are left unset.
 */
package app.support;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;

import java.io.IOException;

public final class CalendarItemStyle {
    /**
     * Fields are typed Object and cast back in applyTo: the three colors to ColorStateList,
     * shapeModel to ShapeModel and insets to Rect.
     */
    public Object rippleColor;
    public Object shapeModel;
    public Object strokeColor;
    public int strokeWidth;
    public Object textColor;
    public Object insets;
    public static CalendarItemStyle instance;

    /**
     * Every inset side must be zero or more, or Preconditions throws IllegalArgumentException
     * before any field is set. The first list becomes rippleColor, which applyTo uses as the fill,
     * the second the text color and the third the stroke color.
     */
    public CalendarItemStyle(ColorStateList colorStateList, ColorStateList colorStateList2, ColorStateList colorStateList3, int i, ShapeModel shapeModel, Rect rect) {
        Preconditions.checkArgumentNonnegative(rect.left);
        Preconditions.checkArgumentNonnegative(rect.top);
        Preconditions.checkArgumentNonnegative(rect.right);
        Preconditions.checkArgumentNonnegative(rect.bottom);
        this.insets = rect;
        this.textColor = colorStateList2;
        this.rippleColor = colorStateList;
        this.strokeColor = colorStateList3;
        this.strokeWidth = i;
        this.shapeModel = shapeModel;
    }

    public static CalendarItemStyle fromStyle(Context context, int i) {
        // A style id of 0 is rejected with IllegalArgumentException before any attributes are
        // read.
        Preconditions.checkArgument(i != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, R.styleable.B);
        // Attribute indexes 0, 2, 1 and 3 give the left, top, right and bottom offsets, and each
        // one defaults to 0 when absent.
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        // Index 4 gives the fill color, 9 the text color and 7 the stroke color; index 8 gives the
        // stroke width, which defaults to 0.
        ColorStateList readColorStateList = TypedArrayHelper.readColorStateList(context, obtainStyledAttributes, 4);
        ColorStateList readColorStateList2 = TypedArrayHelper.readColorStateList(context, obtainStyledAttributes, 9);
        ColorStateList readColorStateList3 = TypedArrayHelper.readColorStateList(context, obtainStyledAttributes, 7);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0);
        // Indexes 5 and 6 supply the two resource ids the shape builder takes, each 0 when absent.
        ShapeModel shapeModel = ShapeModel.builder(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0)).build();
        // Recycled only after every value has been read; the TypedArray must not be touched after
        // this.
        obtainStyledAttributes.recycle();
        return new CalendarItemStyle(readColorStateList, readColorStateList2, readColorStateList3, dimensionPixelSize, shapeModel, rect);
    }

    public static CalendarItemStyle getDefault() {
        // The null check is repeated inside the class lock, so two threads racing here still
        // create a single instance, and init runs only on that creation.
        if (instance == null) {
            synchronized (CalendarItemStyle.class) {
                if (instance == null) {
                    // On this instance the colors, shape and insets stay null and strokeWidth
                    // stays 0.
                    instance = new CalendarItemStyle();
                    try {
                        // keeps the IOException handler below reachable
                        if (false) {
                            throw (IOException) null;
                        }
                        LitePalBuilder.init();
                    } catch (IOException e) {
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Needs a styled instance, because textColor is dereferenced for withAlpha and insets for its
     * sides.
     */
    public void applyTo(TextView textView) {
        ShapeDrawable background = new ShapeDrawable();
        ShapeDrawable mask = new ShapeDrawable();
        background.setShapeAppearanceModel((ShapeModel) this.shapeModel);
        mask.setShapeAppearanceModel((ShapeModel) this.shapeModel);
        background.setFillColor((ColorStateList) this.rippleColor);
        background.setStroke(this.strokeWidth, (ColorStateList) this.strokeColor);
        textView.setTextColor((ColorStateList) this.textColor);
        // The ripple uses the text color at alpha 30 of 255 (about 12% opacity) over the filled
        // background. The mask has the same shape, so it keeps the ripple inside the shape.
        RippleDrawable rippleDrawable = new RippleDrawable(((ColorStateList) this.textColor).withAlpha(30), background, mask);
        Rect rect = (Rect) this.insets;
        // The insets pull the drawn background in from the view's edges; for example, a rect of 4,
        // 2, 4, 2 leaves 4 px bare at the left and right and 2 px at the top and bottom.
        ViewCompat.setBackground(textView, new InsetDrawable(rippleDrawable, rect.left, rect.top, rect.right, rect.bottom));
    }

    public CalendarItemStyle() {
    }
}
