/*
 * Immutable bundle of one animation layer's settings: name, id, size, anchor, position, scale,
 * rotation, opacity, masks, time stretch, matte and a hidden flag. Acting as an item factory, it
 * turns those settings into drawable content on request.
 */
package app.support;

import java.util.List;

public class AnimationLayerData implements ItemFactory {
    public final boolean hidden;
    public final String name;
    public final int layerId;
    public final int width;
    public final int height;
    public final AnimatableValue anchor;
    public final AnimatableValue position;
    public final AnimatableValue scale;
    public final AnimatableValue rotation;
    public final TextStyle opacity;
    /**
     * Raw list stored exactly as passed in, with no copy and no null check.
     */
    public final List masks;
    public final float timeStretch;
    public final TextStyle matte;
    public AnimationLayerData(String name, int layerId, AnimatableValue anchor, AnimatableValue position, AnimatableValue scale, AnimatableValue rotation, TextStyle opacity, int width, int height, float timeStretch, List masks, TextStyle matte, boolean hidden) {
        this.name = name;
        this.layerId = layerId;
        this.anchor = anchor;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.width = width;
        this.height = height;
        this.timeStretch = timeStretch;
        this.masks = masks;
        this.matte = matte;
        this.hidden = hidden;
    }

    /**
     * Each call builds a new GradientContent bound to the given drawable and layer, passing this
     * object so the content reads the settings above.
     */
    @Override
    public Content create(LottieDrawable drawable, DrawingLayer layer) {
        return new GradientContent(drawable, layer, this);
    }
}
