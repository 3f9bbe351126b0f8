/*
 * Draws a gradient-filled layer for an animation. It keeps three animations (colors, start point
 * and end point) that it builds from the layer data. Each is registered with the layer and has
 * this object added to its listeners. When drawing, it looks up a linear or radial Shader in a
 * cache keyed by the animations' current progress, and only builds a new one on a cache miss. An
 * optional color value callback can replace the keyframe colors before a shader is built.
 */
package app.support;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

public class GradientContent extends BaseLayer {
    /**
     * The two caches map computeCacheKey results to already built LinearGradient and
     * RadialGradient shaders. Entries are only ever added, never removed.
     */
    public final LongSparseArray linearCache = new LongSparseArray();
    public final LongSparseArray radialCache = new LongSparseArray();
    public final RectF bounds = new RectF();
    @Nullable
    public ColorCallback colorCallback;
    public final String layerName;
    public final int cacheScale;
    public final boolean hidden;
    public final int gradientType;
    public final BaseAnimation colorsKeyframes;
    public final BaseAnimation endPoint;
    public final BaseAnimation startPoint;

    public GradientContent(LottieDrawable lottieDrawable, DrawingLayer layer, AnimationLayerData data) {
        super(lottieDrawable, layer, MapUtils.toStrokeCap(data.width), MapUtils.toStrokeJoin(data.height), data.timeStretch, data.position, data.opacity, data.masks, data.matte);
        this.layerName = data.name;
        this.gradientType = data.layerId;
        this.hidden = data.hidden;
        // A composition scale below 32 gives 0 here. Every progress then rounds to 0, the key is
        // always 17, and a single cached shader is reused for all frames.
        this.cacheScale = (int) (lottieDrawable.composition.getScale() / 32.0f);
        this.colorsKeyframes = data.anchor.createAnimation();
        // The same three steps (create, listen, add to the layer) are repeated for the start and
        // end point animations below.
        this.colorsKeyframes.listeners.add(this);
        layer.addAnimation(this.colorsKeyframes);
        this.startPoint = data.scale.createAnimation();
        this.startPoint.listeners.add(this);
        layer.addAnimation(this.startPoint);
        this.endPoint = data.rotation.createAnimation();
        this.endPoint.listeners.add(this);
        layer.addAnimation(this.endPoint);
    }

    /**
     * Only the COLOR property is handled here. All other properties are handled by the superclass
     * alone.
     */
    @Override
    @CallSuper
    public void addValueCallback(Object property, @Nullable ValueCallback2 callback) {
        super.addValueCallback(property, callback);
        if (property == PropertyKeys.COLOR) {
            if (this.colorCallback != null) {
                // Any earlier color callback is first removed from the drawable, so at most one
                // ColorCallback from this object stays registered there.
                this.lottieDrawable.valueCallbacks.remove(this.colorCallback);
            }
            if (callback == null) {
                this.colorCallback = null;
                return;
            }
            this.colorCallback = new ColorCallback(callback, null);
            this.colorCallback.listeners.add(this);
            this.lottieDrawable.addValueCallback(this.colorCallback);
        }
    }

    /**
     * A hidden layer draws nothing and does not touch the caches.
     */
    @Override
    @CallSuper
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (!this.hidden) {
            this.getBounds(this.bounds, parentMatrix, false);
            Shader gradient;
            // A gradientType of 1 selects a linear shader. Any other value selects a radial one.
            if (this.gradientType == 1) {
                long cacheKey = this.computeCacheKey();
                gradient = (LinearGradient) this.linearCache.get(cacheKey);
                if (gradient == null) {
                    PointF startPoint = (PointF) this.startPoint.getValue();
                    PointF endPoint = (PointF) this.endPoint.getValue();
                    GradientData data = (GradientData) this.colorsKeyframes.getValue();
                    int[] colors = this.resolveColors(data.colors);
                    gradient = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, data.positions, Shader.TileMode.CLAMP);
                    this.linearCache.put(cacheKey, gradient);
                }
            } else {
                long cacheKey = this.computeCacheKey();
                gradient = (RadialGradient) this.radialCache.get(cacheKey);
                if (gradient == null) {
                    PointF startPoint = (PointF) this.startPoint.getValue();
                    PointF endPoint = (PointF) this.endPoint.getValue();
                    GradientData data = (GradientData) this.colorsKeyframes.getValue();
                    int[] colors = this.resolveColors(data.colors);
                    float[] positions = data.positions;
                    float x = startPoint.x;
                    float y = startPoint.y;
                    // The radius is the distance from the start point to the end point. For
                    // example, start (0,0) and end (3,4) give a radius of 5.
                    gradient = new RadialGradient(x, y, (float) Math.hypot((double) (endPoint.x - x), (double) (endPoint.y - y)), colors, positions, Shader.TileMode.CLAMP);
                    this.radialCache.put(cacheKey, gradient);
                }
            }
            // The shader is given the parent matrix, so gradient points in layer space follow the
            // same transform as the canvas drawing.
            gradient.setLocalMatrix(parentMatrix);
            this.paint.setShader(gradient);
            super.draw(canvas, parentMatrix, parentAlpha);
        }
    }

    @Override
    public String getName() {
        return this.layerName;
    }

    /**
     * Without a color callback, the keyframe colors are returned as they are. With one, the
     * callback's colors take their place.
     */
    @NonNull
    public final int[] resolveColors(@NonNull int[] colors) {
        if (this.colorCallback != null) {
            Integer[] callbackColors = (Integer[]) this.colorCallback.getValue();
            // When the lengths match, the callback colors are written into the array that was
            // passed in. Otherwise a new array is made with the callback's length.
            if (colors.length == callbackColors.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = callbackColors[i];
                }
            } else {
                colors = new int[callbackColors.length];
                for (int i = 0; i < callbackColors.length; i++) {
                    colors[i] = callbackColors[i];
                }
            }
        }
        return colors;
    }

    /**
     * Builds the cache key by rounding each animation's progress times cacheScale to an int and
     * mixing the results with a 17/31 hash. For example, with cacheScale 4 and progresses 0.5,
     * 0.25 and 1.0, the rounded values are 2, 1 and 4, and the key is 527*2*31*1*31*4 = 4051576.
     */
    public final int computeCacheKey() {
        int startPointProgress = Math.round(this.startPoint.progress * cacheScale);
        int endPointProgress = Math.round(this.endPoint.progress * cacheScale);
        int animProgress = Math.round(this.colorsKeyframes.progress * cacheScale);
        int hash = 17;
        // A rounded value of 0 is left out of the product and does not zero the hash.
        if (startPointProgress != 0) {
            hash = 527 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        if (animProgress != 0) {
            hash = hash * 31 * animProgress;
        }
        return hash;
    }
}
