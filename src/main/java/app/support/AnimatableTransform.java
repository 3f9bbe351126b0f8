/*
 * Builds one animation per transform property (anchor, position, scale, rotation, skew, skew axis
 * and three opacities) from a MatteType description and keeps any absent property as null.
 * addAnimationsTo and addListeners wire these animations into a layer. setValueCallback can
 * override a property later and creates its animation if it was absent. getMatrix and
 * getMatrixForProgress then read the current values and compose them into one shared Matrix. Both
 * getters reset and return that same instance, so a caller that keeps a result must copy it before
 * either getter runs again.
 */
package app.support;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

public class AnimatableTransform {
    /**
     * Each property field is null when the composition had no such property and no callback has
     * created it since.
     */
    public BaseAnimation anchor;
    public BaseAnimation position;
    public BaseAnimation scale;
    public BaseAnimation rotation;
    public ListAnimation skew;
    public BaseAnimation opacity;
    public BaseAnimation startOpacity;
    public BaseAnimation endOpacity;
    public ListAnimation skewAxis;

    /**
     * Reused by both getMatrix and getMatrixForProgress, so each call overwrites the previous
     * result.
     */
    public final Matrix matrix = new Matrix();
    public final Matrix skewMatrix;
    /**
     * Nine-entry row-major scratch buffer that getMatrix fills three times, once for each skew
     * matrix.
     */
    public final float[] skewValues;
    public final Matrix skewAxisMatrix;
    public final Matrix skewCombinedMatrix;

    /**
     * Only the properties present in the composition get an animation; the three opacity fields
     * are simply left null when absent.
     */
    public AnimatableTransform(MatteType composition) {
        this.anchor = composition.anchor == null ? null : composition.anchor.createAnimation();
        this.position = composition.position == null ? null : composition.position.createAnimation();

        this.scale = composition.scale == null ? null : composition.scale.createAnimation();
        this.rotation = composition.rotation == null ? null : composition.rotation.createAnimation();

        // The skew scratch matrices and the 9-value buffer are always allocated, since a skew
        // animation may also be created later by setValueCallback. getMatrix relies on that.
        this.skew = composition.skew == null ? null : (ListAnimation) composition.skew.createAnimation();
        if (this.skew != null) {
            this.skewMatrix = new Matrix();
            this.skewAxisMatrix = new Matrix();
            this.skewCombinedMatrix = new Matrix();
            this.skewValues = new float[9];
        } else {
            this.skewMatrix = new Matrix();
            this.skewAxisMatrix = new Matrix();
            this.skewCombinedMatrix = new Matrix();
            this.skewValues = new float[9];
        }
        // The skew axis is optional even when skew is present; getMatrix then uses axis 0.
        this.skewAxis =
                composition.skewAxis == null ? null : (ListAnimation) composition.skewAxis.createAnimation();

        if (composition.opacity != null) {
            BaseAnimation opacityAnimation = composition.opacity.createAnimation();
            this.opacity = opacityAnimation;
        }

        if (composition.startOpacity != null) {
            this.startOpacity = composition.startOpacity.createAnimation();
        }
        if (composition.endOpacity != null) {
            this.endOpacity = composition.endOpacity.createAnimation();
        }
    }

    /**
     * All nine animations, null ones included, are handed to the layer in this order: opacities
     * first, then the geometric properties.
     */
    public void addAnimationsTo(BaseLayer layer) {
        layer.addAnimation(opacity);
        layer.addAnimation(startOpacity);
        layer.addAnimation(endOpacity);
        layer.addAnimation(anchor);
        layer.addAnimation(position);
        layer.addAnimation(scale);
        layer.addAnimation(rotation);
        layer.addAnimation(skew);
        layer.addAnimation(skewAxis);
    }

    /**
     * Only animations that exist now receive the listener, so an animation created later by
     * setValueCallback is not attached unless this runs again.
     */
    public void addListeners(Callback2 listener) {
        if (opacity != null) {
            opacity.listeners.add(listener);
        }
        if (startOpacity != null) {
            startOpacity.listeners.add(listener);
        }
        if (endOpacity != null) {
            endOpacity.listeners.add(listener);
        }
        if (anchor != null) {
            anchor.listeners.add(listener);
        }
        if (position != null) {
            position.listeners.add(listener);
        }
        if (scale != null) {
            scale.listeners.add(listener);
        }
        if (rotation != null) {
            rotation.listeners.add(listener);
        }
        if (skew != null) {
            skew.listeners.add(listener);
        }
        if (skewAxis != null) {
            skewAxis.listeners.add(listener);
        }
    }

    /**
     * Properties are matched by identity against PropertyKeys. The method returns true when the
     * property was handled and false otherwise. POSITION_X and POSITION_Y are handled only when
     * position is a SplitPointAnimatable; otherwise they match no branch and the method returns
     * false.
     */
    public boolean setValueCallback(Object property, ValueCallback2 callback) {
        if (property == PropertyKeys.ANCHOR_POINT) {
            if (anchor == null) {
                // A missing anchor or position is replaced by a callback-driven value that starts
                // at PointF (0,0).
                anchor = new ColorCallback(callback, new PointF());
            } else {
                anchor.valueCallback = callback;
            }
        } else if (property == PropertyKeys.POSITION) {
            if (position == null) {
                position = new ColorCallback(callback, new PointF());
            } else {
                position.valueCallback = callback;
            }
        } else if (property == PropertyKeys.POSITION_X
                && position instanceof SplitPointAnimatable) {
            ((SplitPointAnimatable) position).xValueCallback = callback;
        } else if (property == PropertyKeys.POSITION_Y
                && position instanceof SplitPointAnimatable) {
            ((SplitPointAnimatable) position).yValueCallback = callback;
        } else if (property == PropertyKeys.SCALE) {
            if (scale == null) {
                // A new scale starts from a default ScaleValue2, and a new rotation starts from 0
                // degrees.
                scale = new ColorCallback(callback, new ScaleValue2());
            } else {
                scale.valueCallback = callback;
            }
        } else if (property == PropertyKeys.ROTATION) {
            if (rotation == null) {
                rotation = new ColorCallback(callback, 0f);
            } else {
                rotation.valueCallback = callback;
            }
        } else if (property == PropertyKeys.OPACITY) {
            if (opacity == null) {
                // Opacity is seeded with the integer 100, while the start and end opacities below
                // are seeded with the float 100f.
                opacity = new ColorCallback(callback, 100);
            } else {
                opacity.valueCallback = callback;
            }
        } else if (property == PropertyKeys.START_OPACITY) {
            if (startOpacity == null) {
                startOpacity = new ColorCallback(callback, 100f);
            } else {
                startOpacity.valueCallback = callback;
            }
        } else if (property == PropertyKeys.END_OPACITY) {
            if (endOpacity == null) {
                endOpacity = new ColorCallback(callback, 100f);
            } else {
                endOpacity.valueCallback = callback;
            }
        } else if (property == PropertyKeys.SKEW) {
            if (skew == null) {
                // A missing skew becomes a constant single-keyframe animation at 0, and the
                // callback is set in both cases. The same applies to skewAxis below.
                skew = new ListAnimation(Collections.singletonList(new Keyframe<>(0f)));
            }
            skew.valueCallback = callback;
        } else if (property == PropertyKeys.SKEW_AXIS) {
            if (skewAxis == null) {
                skewAxis = new ListAnimation(Collections.singletonList(new Keyframe<>(0f)));
            }
            skewAxis.valueCallback = callback;
        } else {
            return false;
        }
        return true;
    }

    /**
     * Clears all nine entries so that values from the previous matrix do not leak into the next
     * one.
     */
    public final void resetSkewValues() {
        for (int i = 0; i < 9; i++) {
            skewValues[i] = 0f;
        }
    }

    /**
     * Every step uses a pre-operation, so a point is transformed in reverse order: first shifted
     * by minus the anchor, then scaled, skewed and rotated, and finally translated by position. A
     * zero translation, a zero rotation and a unit scale are skipped.
     */
    public Matrix getMatrix() {
        matrix.reset();

        if (position != null) {
            PointF position = (PointF) this.position.getValue();
            if (position != null && (position.x != 0f || position.y != 0f)) {
                matrix.preTranslate(position.x, position.y);
            }
        }

        if (rotation != null) {
            float rotation;
            // A callback-created rotation holds a boxed Float, while a keyframed rotation is read
            // as a float from the ListAnimation.
            if (this.rotation instanceof ColorCallback) {
                rotation = ((Float) this.rotation.getValue()).floatValue();
            } else {
                rotation = ((ListAnimation) this.rotation).getFloatValue();
            }
            if (rotation != 0f) {
                matrix.preRotate(rotation);
            }
        }

        if (skew != null) {
            // The names are misleading here: angle holds cos(90 - axis) and x holds sin(90 -
            // axis). For axis 0 that gives 0 and 1; for axis 90 it gives 1 and 0.
            float angle = skewAxis == null ? 0f
                    : (float) Math.cos(Math.toRadians(90f - skewAxis.getFloatValue()));
            float x = skewAxis == null ? 1f
                    : (float) Math.sin(Math.toRadians(90f - skewAxis.getFloatValue()));
            // The shear factor is tan(skew degrees); for example, a skew of 45 gives 1.
            float skewY = (float) Math.tan(Math.toRadians(skew.getFloatValue()));

            resetSkewValues();
            // The first matrix is a rotation with rows [c, s, 0] and [-s, c, 0], where c is angle
            // and s is x.
            skewValues[0] = angle;
            skewValues[1] = x;
            skewValues[3] = -x;
            skewValues[4] = angle;
            skewValues[8] = 1f;
            skewMatrix.setValues(skewValues);

            resetSkewValues();
            // The second matrix is a shear that puts the tan value in row 1, column 0.
            skewValues[0] = 1f;
            skewValues[3] = skewY;
            skewValues[4] = 1f;
            skewValues[8] = 1f;
            skewAxisMatrix.setValues(skewValues);

            resetSkewValues();
            // The third matrix is the transpose of the first, which undoes that rotation.
            skewValues[0] = angle;
            skewValues[1] = -x;
            skewValues[3] = x;
            skewValues[4] = angle;
            skewValues[8] = 1f;
            skewCombinedMatrix.setValues(skewValues);

            // These two preConcats give third * second * first: a point is rotated onto the skew
            // axis, sheared, then rotated back, before the result joins the main matrix.
            skewAxisMatrix.preConcat(skewMatrix);
            skewCombinedMatrix.preConcat(skewAxisMatrix);
            matrix.preConcat(skewCombinedMatrix);
        }

        if (scale != null) {
            final ScaleValue2 scaleValue2 = (ScaleValue2) scale.getValue();
            if (scaleValue2.scaleX != 1f || scaleValue2.scaleY != 1f) {
                matrix.preScale(scaleValue2.scaleX, scaleValue2.scaleY);
            }
        }

        if (anchor != null) {
            PointF anchor = (PointF) this.anchor.getValue();
            // Translating by minus the anchor moves the anchor point to the origin, so scale, skew
            // and rotation pivot around it.
            if (anchor.x != 0f || anchor.y != 0f) {
                matrix.preTranslate(-anchor.x, -anchor.y);
            }
        }
        return matrix;
    }

    /**
     * Interpolates from identity to the full transform for progress between 0 and 1. For example,
     * at progress 0.5, a position of (100, 0) becomes a 50-pixel shift, a scale of 4 becomes 4^0.5
     * = 2, and a rotation of 90 becomes 45 around the anchor, or around (0, 0) if there is no
     * anchor. Skew is ignored here.
     */
    public Matrix getMatrixForProgress(float progress) {
        PointF position = this.position == null ? null : (PointF) this.position.getValue();
        ScaleValue2 scaleValue2 = scale == null ? null : (ScaleValue2) scale.getValue();
        matrix.reset();

        if (position != null) {
            matrix.preTranslate(position.x * progress, position.y * progress);
        }

        if (scaleValue2 != null) {
            double scaleX = scaleValue2.scaleX;
            double scaleY = scaleValue2.scaleY;
            matrix.preScale((float) Math.pow(scaleX, progress), (float) Math.pow(scaleY, progress));
        }

        if (rotation != null) {
            // The rotation value is unboxed as Float whichever animation type holds it.
            float rotation = ((Float) this.rotation.getValue()).floatValue();
            PointF anchor = this.anchor == null ? null : (PointF) this.anchor.getValue();
            matrix.preRotate(
                    rotation * progress,
                    anchor == null ? 0f : anchor.x,
                    anchor == null ? 0f : anchor.y);
        }
        return matrix;
    }
}
