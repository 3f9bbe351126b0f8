/*
 * Layer with no drawing of its own that reports 0×0 bounds. computeBounds runs the base
 * computation first and then overwrites outBounds.
 */
package app.support;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * A layer that draws nothing and always reports empty bounds.
 */
public class ZeroBoundsLayer extends DrawingLayer {

    public ZeroBoundsLayer(CompositionDrawable compositionDrawable, LayerModel layerModel) {
        super(compositionDrawable, layerModel);
    }
    @Override
    public void computeBounds(RectF outBounds, Matrix newParentMatrix, boolean applyParents) {
        super.computeBounds(outBounds, newParentMatrix, applyParents);
        // Set after the super call, so whatever the base class wrote is replaced by an empty
        // rectangle at the origin.
        outBounds.set(0, 0, 0, 0);
    }

    @Override public void drawContent(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // no op
    }
}
