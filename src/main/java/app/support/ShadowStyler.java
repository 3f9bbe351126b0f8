/*
 * Keeps five animations (color, alpha, angle, distance and radius) that together describe a drop
 * shadow. Each animation comes from the DependencyProvider, is added to the DrawingLayer, and
 * reports changes back to this object. Any change marks the shadow dirty and is forwarded to the
 * outer listener. applyShadow recomputes the Paint shadow layer only when dirty, so frames where
 * nothing changed skip the work.
 */
package app.support;

import android.graphics.Color;
import android.graphics.Paint;

public class ShadowStyler implements Callback2 {

    /**
     * Starts true so the first applyShadow call always sets the shadow layer.
     */
    public boolean dirty = true;

    public final BaseAnimation color;

    public final BaseAnimation alpha;

    public final BaseAnimation angle;

    public final BaseAnimation distance;

    public final BaseAnimation radius;

    public final Callback2 listener;

    /**
     * The provider sources must be a ColorAnimationSource for color and FloatAnimationSource for
     * the other four, or these casts throw.
     */
    public ShadowStyler(Callback2 listener, DrawingLayer drawingLayer, DependencyProvider dependencyProvider) {
        this.listener = listener;
        this.color = ((ColorAnimationSource) dependencyProvider.colorSource).createAnimation();
        this.color.listeners.add(this);
        drawingLayer.addAnimation(this.color);
        this.alpha = ((FloatAnimationSource) dependencyProvider.alphaSource).createAnimation();
        this.alpha.listeners.add(this);
        drawingLayer.addAnimation(this.alpha);
        this.angle = ((FloatAnimationSource) dependencyProvider.angleSource).createAnimation();
        this.angle.listeners.add(this);
        drawingLayer.addAnimation(this.angle);
        this.distance = ((FloatAnimationSource) dependencyProvider.distanceSource).createAnimation();
        this.distance.listeners.add(this);
        drawingLayer.addAnimation(this.distance);
        this.radius = ((FloatAnimationSource) dependencyProvider.radiusSource).createAnimation();
        this.radius.listeners.add(this);
        drawingLayer.addAnimation(this.radius);
    }

    public void applyShadow(Paint paint) {
        if (!dirty) {
            return;
        }
        // Cleared before the values are read, so only a later execute call makes the next
        // applyShadow recompute.
        dirty = false;
        // degrees to radians
        final double angle = ((Float) this.angle.getValue()).floatValue() * 0.017453292519943295;
        float distance = (Float) this.distance.getValue();
        float dx = (float) Math.sin(angle) * distance;
        // Since cos(a + PI) equals -cos(a), angle 0 with distance 10 gives dx 0 and dy -10. Angle
        // 90 gives dx 10 and dy about 0.
        float dy = (float) Math.cos(angle + Math.PI) * distance;
        int color = (Integer) this.color.getValue();
        // The alpha animation replaces the color's own alpha after rounding, so 127.6 becomes 128.
        color = Color.argb(Math.round(((Float) this.alpha.getValue()).floatValue()), Color.red(color), Color.green(color), Color.blue(color));
        paint.setShadowLayer(((Float) this.radius.getValue()).floatValue(), dx, dy, color);
    }

    /**
     * A null callback clears alpha's value callback through setValueCallback. Otherwise the
     * callback is wrapped in ShadowAlphaCallback and assigned to the field directly.
     */
    public void setOnValueChanged(ValueCallback2 callback2) {
        if(callback2 == null) {
            alpha.setValueCallback(null);
        } else {
            alpha.valueCallback = new ShadowAlphaCallback(this, callback2);
        }
    }

    /**
     * Invoked by any of the five animations when its value changes.
     */
    @Override
    public void execute() {
        dirty = true;
        listener.execute();
    }
}
