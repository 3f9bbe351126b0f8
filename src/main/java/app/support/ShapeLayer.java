/*
 * Holds one animation layer's parsed properties as final fields and builds a debug description of
 * it. describe walks the parent chain through the shared LayerLookup, resolving each parentId to a
 * layer until the lookup returns null. It then reports the mask count, the solid background size
 * and color, and each shape on its own line. toString is describe with an empty prefix.
 */
package app.support;

import java.util.List;
import java.util.Locale;

public class ShapeLayer {

    public final String name;
    public final List shapes;
    public final TextStyle textStyle;
    public final DatabaseHolder transform;

    public final long layerId;
    public final int layerType;
    public final long parentId;
    public final boolean hidden;

    public final String refId;

    public final List masks;
    public final AdHolder blendMode;
    public final MatteType matteType;

    public final DependencyProvider animations;

    public final float timeStretch;

    public final int solidWidth;
    public final int solidHeight;
    public final int solidColor;

    public final int inFrame;
    public final int outFrame;

    public final int parentIndex;
    public final float startFrame;

    public final AnimatableValue assetPool;

    public final List effects;

    public final LayerLookup layerLookup;

    public ShapeLayer(List shapes, LayerLookup layerLookup, String name, long layerId, int layerType, long parentId, String refId, List masks, MatteType matteType, int solidWidth, int solidHeight, int solidColor, float timeStretch, float startFrame, int inFrame, int outFrame, AnimatableValue assetPool, DatabaseHolder transform, List effects, int parentIndex, TextStyle textStyle, boolean hidden, AdHolder blendMode, DependencyProvider animations) {
        this.shapes = shapes;
        this.layerLookup = layerLookup;
        this.name = name;
        this.layerId = layerId;
        this.layerType = layerType;
        this.parentId = parentId;
        this.refId = refId;
        this.masks = masks;
        this.matteType = matteType;
        this.solidWidth = solidWidth;
        this.solidHeight = solidHeight;
        this.solidColor = solidColor;
        this.timeStretch = timeStretch;
        this.startFrame = startFrame;
        this.inFrame = inFrame;
        this.outFrame = outFrame;
        this.assetPool = assetPool;
        this.transform = transform;
        this.effects = effects;
        this.parentIndex = parentIndex;
        this.textStyle = textStyle;
        this.hidden = hidden;
        this.blendMode = blendMode;
        this.animations = animations;
    }

    public String describe(String prefix) {
        StringBuilder stringBuilder = StringBuilders.newBuilder(prefix);

        stringBuilder.append(name);
        stringBuilder.append("\n");

        // The loop below ends only when the lookup returns null for an id, so the chain must stop
        // at a layer whose parentId resolves to no layer.
        final ShapeLayer parent = layerLookup.layerForId(parentId);
        if (parent != null) {
            // Ancestors print nearest first, e.g. "Parents: arm->body->root".
            stringBuilder.append("\t\tParents: ").append(parent.name);

            ShapeLayer parentParent = layerLookup.layerForId(parent.parentId);
            while (parentParent != null) {
                stringBuilder.append("->").append(parentParent.name);
                parentParent = layerLookup.layerForId(parentParent.parentId);
            }
            stringBuilder.append(prefix).append("\n");
        }
        // Only the number of masks is shown, never their contents.
        if (!masks.isEmpty()) {
            stringBuilder.append(prefix).append("\tMasks: ").append(masks.size()).append("\n");
        }
        // Background is reported only when both dimensions are non-zero. For example, 100, 50 and
        // color 0xFF00FF00 print "100x50 FF00FF00", since %X renders the int as unsigned hex;
        // Locale.US keeps the digits ASCII whatever the device locale.
        if (solidWidth != 0 && solidHeight != 0) {
            stringBuilder.append(prefix).append("\tBackground: ").append(String.format(Locale.US, "%dx%d %X\n", solidWidth, solidHeight, solidColor));
        }
        if (!shapes.isEmpty()) {
            stringBuilder.append(prefix).append("\tShapes:\n");
            // Each shape is printed through its toString, one per line, indented under the prefix.
            for (Object shape : shapes) {
                stringBuilder.append(prefix).append("\t\t").append(shape).append("\n");
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public String toString() {
        return describe("");
    }
}
