/*
 * Immutable holder of a width, a height and an optional RecordEntry named shape, which may be
 * null.
 */
package app.support;

import androidx.annotation.Nullable;

public final class ScaleSpec {
    public final int width;
    public final int height;
    public final RecordEntry shape;

    public ScaleSpec(int width, int height, @Nullable RecordEntry shape) {
        this.width = width;
        this.height = height;
        this.shape = shape;
    }

}
