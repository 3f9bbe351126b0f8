/*
 * Holds one RectMeasurer per corner of a shape; ZERO_CORNER is a shared fixed measurer of size 0.
 */
package app.support;

public class ShapeCornerSizes {
    public static final RectMeasurer ZERO_CORNER = new FixedSizeMeasurer(0.0F);

    public RectMeasurer topLeft;

    public RectMeasurer topRight;

    public RectMeasurer bottomLeft;

    public RectMeasurer bottomRight;

    /**
     * The parameter order is topLeft, bottomRight, topRight, bottomLeft, which is not clockwise,
     * so callers must match it exactly.
     */
    public ShapeCornerSizes(RectMeasurer topLeft, RectMeasurer bottomRight, RectMeasurer topRight, RectMeasurer bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }
}
