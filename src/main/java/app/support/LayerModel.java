/*
 * Immutable configuration for one drawable element: a name, two TextStyle values, a mask list, two
 * AnimatedProperty values, two int modes, a frame rate and a hidden flag. As an ItemFactory it
 * turns itself into renderable content on request.
 */
package app.support;

import java.util.List;

public class LayerModel implements ItemFactory {
    public final List masks;
    public final String name;
    public final TextStyle transform;
    public final TextStyle dashPattern;
    public final float frameRate;
    public final AnimatedProperty endWidth;
    public final boolean hidden;
    public final int blendMode;
    public final int matteMode;
    public final AnimatedProperty startWidth;

    public LayerModel(String name, TextStyle transform, List masks, AnimatedProperty startWidth, AnimatedProperty endWidth, TextStyle dashPattern, int matteMode, int blendMode, float frameRate, boolean hidden) {
        this.name = name;
        this.transform = transform;
        this.masks = masks;
        this.startWidth = startWidth;
        this.endWidth = endWidth;
        this.dashPattern = dashPattern;
        this.matteMode = matteMode;
        this.blendMode = blendMode;
        this.frameRate = frameRate;
        this.hidden = hidden;
    }

    @Override
    public RenderContent create(AnimationHost drawable, DrawingLayer drawingLayer) {
        return new ElementContent(drawable, drawingLayer, this);
    }
}
