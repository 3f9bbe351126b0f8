/*
 * Holds the settings of one shape fill: a name, whether filling is enabled, the path fill type,
 * animatable colour and opacity, and a hidden flag. As an ItemFactory, create wraps these
 * settings, together with the drawable and layer it is given, in a new ShapeContent on each call.
 * Every ShapeContent created shares this one settings instance.
 */
package app.support;

import android.graphics.Path;

public class ShapeFill2 implements ItemFactory {
    public final String name;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final AnimatableValue color;
    public final AnimatableValue opacity;
    public final boolean hidden;

    public ShapeFill2(String name, boolean fillEnabled, Path.FillType fillType, AnimatableValue color, AnimatableValue opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public DrawableContent create(LottieDrawable drawable, DrawingLayer build) {
        return new ShapeContent(drawable, build, this);
    }

    @Override
    public String toString() {
        return "ShapeFill{" + "color=, fillEnabled=" + fillEnabled + '}';
    }
}
