/*
 * Collects corner treatments, corner sizes and edge treatments for four corners and four edges,
 * then passes itself to ShapeModel in build. The no-argument constructor starts every corner as a
 * DefaultCornerTreatment with a fixed size of 0, and every edge as a new CrashAndTokenHelper. The
 * other constructor copies all twelve values from an existing ShapeModel. The size setters return
 * this, so calls can be chained before build.
 */
package app.support;

import java.util.Objects;

public final class ShapeAppearanceBuilder {

    /**
     * Returns -1.0 for every input. The casts inside the instanceof branches cannot be null, and a
     * null corner matches neither test and also returns -1.0.
     */
    public static float getCornerSize(CollectionUtils2 corner) {
        if (corner instanceof DefaultCornerTreatment) {
            Objects.requireNonNull((DefaultCornerTreatment) corner);
            return -1.0F;
        }
        if (corner instanceof ArcShape) {
            Objects.requireNonNull((ArcShape) corner);
        }
        return -1.0F;
    }

    public CollectionUtils2 topLeftCorner;

    public CollectionUtils2 topRightCorner;
    public CollectionUtils2 bottomRightCorner;
    public CollectionUtils2 bottomLeftCorner;

    public RectMeasurer topLeftCornerSize;

    public RectMeasurer topRightCornerSize;
    public RectMeasurer bottomRightCornerSize;
    public RectMeasurer bottomLeftCornerSize;

    public CrashAndTokenHelper topEdge;

    public CrashAndTokenHelper rightEdge;
    public CrashAndTokenHelper bottomEdge;
    public CrashAndTokenHelper leftEdge;


    /**
     * Applies one size to the four corners in the order top-left, top-right, bottom-right,
     * bottom-left; for example, 8f gives each corner a FixedCornerSize of 8.
     */
    public ShapeAppearanceBuilder setAllCornerSizes(float size) {
        return this.setTopLeftCornerSize(size).setTopRightCornerSize(size).setBottomRightCornerSize(size).setBottomLeftCornerSize(size);
    }

    /**
     * Replaces only the size with a new FixedCornerSize; the corner treatment object is left as it
     * is.
     */
    public ShapeAppearanceBuilder setTopLeftCornerSize(float size) {
        this.topLeftCornerSize = new FixedCornerSize(size);
        return this;
    }

    public ShapeAppearanceBuilder setTopRightCornerSize(float size) {
        this.topRightCornerSize = new FixedCornerSize(size);
        return this;
    }

    public ShapeAppearanceBuilder setBottomRightCornerSize(float size) {
        this.bottomRightCornerSize = new FixedCornerSize(size);
        return this;
    }

    public ShapeAppearanceBuilder setBottomLeftCornerSize(float size) {
        this.bottomLeftCornerSize = new FixedCornerSize(size);
        return this;
    }


    /**
     * Builds a ShapeModel from this builder, with null as the second argument.
     */
    public ShapeModel build() {
        return new ShapeModel(this, null);
    }

    public ShapeAppearanceBuilder() {
        this.topLeftCorner = new DefaultCornerTreatment();
        this.topRightCorner = new DefaultCornerTreatment();
        this.bottomRightCorner = new DefaultCornerTreatment();
        this.bottomLeftCorner = new DefaultCornerTreatment();
        this.topLeftCornerSize = new FixedCornerSize(0.0F);
        this.topRightCornerSize = new FixedCornerSize(0.0F);
        this.bottomRightCornerSize = new FixedCornerSize(0.0F);
        this.bottomLeftCornerSize = new FixedCornerSize(0.0F);
        this.topEdge = new CrashAndTokenHelper();
        this.rightEdge = new CrashAndTokenHelper();
        this.bottomEdge = new CrashAndTokenHelper();
        this.leftEdge = new CrashAndTokenHelper();
    }

    /**
     * Copies references, not objects, so the source model and this builder share corner and edge
     * objects until a setter replaces a size.
     */
    public ShapeAppearanceBuilder(ShapeModel shapeAppearanceModel) {
        this.topLeftCorner = shapeAppearanceModel.topLeftCorner;
        this.topRightCorner = shapeAppearanceModel.topRightCorner;
        this.bottomRightCorner = shapeAppearanceModel.bottomRightCorner;
        this.bottomLeftCorner = shapeAppearanceModel.bottomLeftCorner;
        this.topLeftCornerSize = shapeAppearanceModel.topLeftCornerSize;
        this.topRightCornerSize = shapeAppearanceModel.topRightCornerSize;
        this.bottomRightCornerSize = shapeAppearanceModel.bottomRightCornerSize;
        this.bottomLeftCornerSize = shapeAppearanceModel.bottomLeftCornerSize;
        this.topEdge = shapeAppearanceModel.topEdge;
        this.rightEdge = shapeAppearanceModel.rightEdge;
        this.bottomEdge = shapeAppearanceModel.bottomEdge;
        this.leftEdge = shapeAppearanceModel.leftEdge;
    }
}
