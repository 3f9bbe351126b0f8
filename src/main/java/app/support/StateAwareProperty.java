package app.support;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Animation Property whose behaviour depends on which constructor was used. The no-argument form
 * animates an ImageView's image matrix, with target as one reused Matrix. The FabHolder form
 * animates an ExtendedFloatingActionButton's text opacity as a fraction of the alpha of its
 * original state colour. In that form target is the holder, and mode records which of the two
 * forms is in use.
 */
public class StateAwareProperty extends Property {
    public final Object target;
    public final int mode;

    public StateAwareProperty() {
        super(Matrix.class, "imageMatrixProperty");
        mode = 0;
        target = new Matrix();
    }

    @Override
    public Object get(Object object) {
        switch (mode) {
            case 0:
                // Copies into the single shared Matrix, so each get overwrites the matrix returned
                // by the previous call. A caller that keeps the result must copy it.
                ImageView imageView = (ImageView) object;
                ((Matrix) target).set(imageView.getImageMatrix());
                return (Matrix) target;

            default:
                ExtendedFloatingActionButton layout = (ExtendedFloatingActionButton) object;
                ColorStateList colorStateList = layout.originalTextCsl;
                int[] currentState = layout.getDrawableState();
                // The fallback colour comes from the holder's button, not from the button being
                // animated.
                int defaultColor1 = ((ExtendedFloatingActionButton) ((FabHolder) target).fab).originalTextCsl.getDefaultColor();
                int colorForState = colorStateList.getColorForState(currentState, defaultColor1);
                // the normalised alpha (0-1) of the state colour is the divisor here
                float originalAlpha = (float) Color.alpha(colorForState) / 255.0f;
                // Example: a state colour alpha of 128 gives 0.502, and a current text alpha of 64
                // gives 0.251, so the ratio is 0.5. The ratio is then passed to MathUtils3.clamp
                // with 0 and 1.
                float textOpacity = (float) Color.alpha(layout.getCurrentTextColor()) / 255.0f / originalAlpha;
                return MathUtils3.clamp(0.0F, 1.0F, textOpacity);
        }
    }

    @Override
    public void set(Object o, Object o2) {
        switch (mode) {
            case 0:
                ImageView imageView = (ImageView) o;
                imageView.setImageMatrix((Matrix) o2);
                return;

            default:
                ExtendedFloatingActionButton layout = (ExtendedFloatingActionButton) o;
                float fraction = (Float) o2;
                ColorStateList colorStateList = layout.originalTextCsl;
                final int[] currentState = layout.getDrawableState();
                final int defaultColorStateList = ((ExtendedFloatingActionButton) ((FabHolder) target).fab).originalTextCsl.getDefaultColor();
                final int colorForState = colorStateList.getColorForState(currentState, defaultColorStateList);
                float alpha = (float) Color.alpha(colorForState) / 255.0f;
                alpha = MathUtils3.clamp(0.0F, alpha, fraction);
                alpha *= 255.0f;
                // Builds a single-colour list from the state colour's RGB and the reduced alpha,
                // which drops any per-state variation.
                colorStateList = ColorStateList.valueOf(Color.argb((int) alpha, Color.red(colorForState), Color.green(colorForState), Color.blue(colorForState)));
                // At exactly 1.0 the original ColorStateList is put back, restoring per-state
                // colours once the animation ends.
                if (fraction == 1.0F) {
                    layout.silentlyUpdateTextColor(layout.originalTextCsl);
                } else {
                    layout.silentlyUpdateTextColor(colorStateList);
                }
        }
    }


    /**
     * Sets mode 1, so get and set treat their objects as ExtendedFloatingActionButtons and target
     * as a FabHolder.
     */
    public StateAwareProperty(FabHolder statefulContainer, Class class1, String name) {
        super(class1, name);
        this.mode = 1;
        this.target = statefulContainer;
    }
}
