/*
 * Drawing layer that wraps a shape layer's shapes in a single group named "__container". It
 * delegates bounds, drawing and key-path updates to that group's content. Blend mode and
 * animations come from this layer's model, falling back to the parent layer's model when unset.
 */
package app.support;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

public class ContainerLayer extends DrawingLayer {
    public final ShapeGroupContent contents;
    public final ParentLayer parent;

    public ContainerLayer(LottieDrawable lottieDrawable, ShapeLayer shapeLayer, ParentLayer parentLayer) {
        super(lottieDrawable, shapeLayer);
        this.parent = parentLayer;
        ShapeGroup shapeGroup = new ShapeGroup("__container", shapeLayer.shapes, false);
        this.contents = new ShapeGroupContent(lottieDrawable, this, shapeGroup);
        // Called with two empty lists right after the content is built, before any bounds or draw
        // call can reach it.
        this.contents.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override // app.support.DrawingLayer
    public void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        // The base class computes bounds first; the group content then uses this layer's own
        // matrix field, not the matrix argument.
        this.contents.getBounds(rectF, this.matrix, z);
    }

    @Override // app.support.DrawingLayer
    public void draw(Canvas canvas, Matrix matrix, int i) {
        // Draws only the group content; the base class draw is not called here.
        this.contents.draw(canvas, matrix, i);
    }

    @Override // app.support.DrawingLayer
    public AdHolder getBlendMode() {
        AdHolder adHolder = this.layerModel.blendMode;
        // Falls back only when this layer's value is null, and the parent's value may itself be
        // null.
        return adHolder != null ? adHolder : this.parent.layerModel.blendMode;
    }

    @Override // app.support.DrawingLayer
    public DependencyProvider getAnimations() {
        DependencyProvider animations = this.layerModel.animations;
        return animations != null ? animations : this.parent.layerModel.animations;
    }

    @Override // app.support.DrawingLayer
    public void onItemRangeChanged(KeyPath keyPath, int i, List list, KeyPath keyPath2) {
        this.contents.onItemRangeChanged(keyPath, i, list, keyPath2);
    }
}
