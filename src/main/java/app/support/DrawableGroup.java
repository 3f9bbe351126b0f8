/*
 * Groups child drawers so one call draws them all with the group's own matrix. Each child gets the
 * same shadow painter, int and canvas, in list order.
 */
package app.support;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.List;

public class DrawableGroup extends MatrixDrawer {
    public final List children;
    public final Matrix matrix;

    public DrawableGroup(PathBuilder pathBuilder, List children, Matrix matrix) {
        this.children = children;
        this.matrix = matrix;
    }

    @Override
    public void draw(Matrix matrix, ShadowPainter shadowPainter, int i, Canvas canvas) {
        // Every element must be a MatrixDrawer, or the cast throws ClassCastException during
        // drawing.
        for (MatrixDrawer matrixDrawer : (List<MatrixDrawer>) this.children) {
            matrixDrawer.draw(this.matrix, shadowPainter, i, canvas);
        }
    }
}
