package app.support;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * An operation that draws into a canvas using the given matrix.
 */
public abstract class MatrixDrawer {

    /**
     * One shared instance; changing it would affect every drawer.
     */
    public static final Matrix identityMatrix = new Matrix();

    public abstract void draw(Matrix matrix, ShadowPainter shadowPainter, int i, Canvas canvas);
}
