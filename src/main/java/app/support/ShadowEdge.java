/*
 * Draws a gradient shadow strip along one straight edge, from the start point to end, by rotating
 * a rectangle into the edge's direction on the canvas.
 */
package app.support;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.Shader;

public class ShadowEdge extends MatrixDrawer {

    public final EdgePoint end;

    public final float startX;

    public final float startY;

    public float angle() {
        // Angle of the edge's slope in degrees, for example 53.13 for start (0, 0) and end (3, 4),
        // where the edge length is 5.
        return (float) Math.toDegrees(Math.atan((this.end.y - this.startY) / (this.end.x - this.startX)));
    }

    public ShadowEdge(EdgePoint end, float startX, float startY) {
        this.end = end;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public void draw(Matrix transform, ShadowPainter renderer, int shadowSize, Canvas canvas) {
        float edgeLength = (float) Math.hypot(this.end.y - this.startY, this.end.x - this.startX);
        RectF shadowBounds = new RectF(0.0f, 0.0f, edgeLength, 0.0f);
        Matrix transform2 = new Matrix(transform);
        transform2.preTranslate(this.startX, this.startY);
        transform2.preRotate(angle());
        shadowBounds.bottom += (float) shadowSize;
        // The rectangle now spans y from -shadowSize to 0, so the strip lies on one side of the
        // edge and the gradient runs across its width.
        shadowBounds.offset(0.0f, -shadowSize);
        // The shared static color array is rewritten from the renderer on every draw, before the
        // shader reads it.
        int[] colors = ShadowPainter.shadowColors;
        colors[0] = renderer.innerAlpha;
        colors[1] = renderer.middleAlpha;
        colors[2] = renderer.outerAlpha;
        renderer.edgePaint.setShader(new LinearGradient(shadowBounds.left, shadowBounds.top, shadowBounds.left, shadowBounds.bottom, ShadowPainter.shadowColors, ShadowPainter.shadowStops, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(transform2);
        canvas.drawRect(shadowBounds, renderer.edgePaint);
        canvas.restore();
    }
}
