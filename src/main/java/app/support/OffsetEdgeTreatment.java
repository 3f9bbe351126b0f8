/*
 * Edge treatment wrapper that delegates to another CrashAndTokenHelper and subtracts a fixed
 * offset from the second coordinate. With offset 4, a value of 10 becomes 6. isEnhanced passes
 * through unchanged.
 */
package app.support;

public final class OffsetEdgeTreatment extends CrashAndTokenHelper {
    public final CrashAndTokenHelper delegate;
    public final float offset;

    public OffsetEdgeTreatment(CrashAndTokenHelper edgeTreatment, float f) {
        this.delegate = edgeTreatment;
        this.offset = f;
    }

    @Override
    public boolean isEnhanced() {
        return this.delegate.isEnhanced();
    }

    @Override
    public void applyOffset(float f, float f2, float f3, PathBuilder pathBuilder) {
        this.delegate.applyOffset(f, f2 - this.offset, f3, pathBuilder);
    }
}
