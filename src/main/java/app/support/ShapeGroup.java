/*
 * Describes a named, ordered list of shapes with a closed flag. As an ItemFactory it turns itself
 * into ShapeGroupContent for a given drawable and layer.
 */
package app.support;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements ItemFactory {
    public final String name;
    public final List shapes;
    public final boolean closed;

    public ShapeGroup(String name, List shapes, boolean closed) {
        this.name = name;
        this.shapes = shapes;
        this.closed = closed;
    }

    @Override
    public Content create(LottieDrawable lottieDrawable, DrawingLayer drawingLayer) {
        return new ShapeGroupContent(lottieDrawable, drawingLayer, this);
    }

    @Override
    public String toString() {
        // Renders as ShapeGroup{name='n' Shapes: [...]}, using each element's own toString output.
        return StringBuilders.newBuilder("ShapeGroup{name='").append(name).append("' Shapes: ")
                .append(Arrays.toString(shapes.toArray())).append('}').toString();
    }
}
