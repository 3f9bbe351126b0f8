/*
 * Describes a shape fill: its fill type, animatable color, start and end points and opacity, plus
 * a name, an index and a hidden flag. create builds a ShapeFillContent for a given composition and
 * layer, passing this object so the content reads these values.
 */
package app.support;

import android.graphics.Path;

public class ShapeFill implements ItemFactory {
    public final int index;

    public final Path.FillType fillType;

    public final AnimatableValue color;
    public final AnimatableValue startPoint;
    public final AnimatableValue endPoint;
    public final AnimatableValue opacity;

    public final String name;
    public final boolean hidden;

    public ShapeFill(String name, int index, Path.FillType fillType, AnimatableValue color, AnimatableValue startPoint, AnimatableValue endPoint, AnimatableValue opacity, TextStyle extraStyle, TextStyle secondaryStyle, boolean hidden) {
        this.index = index;
        this.fillType = fillType;
        this.color = color;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.opacity = opacity;
        this.name = name;
        this.hidden = hidden;
    }

    @Override
    public Content create(Composition composition, BaseLayer baseLayer) {
        return new ShapeFillContent(composition, baseLayer, this);
    }
}
