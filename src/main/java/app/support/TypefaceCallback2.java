/*
 * Applies a typeface to a text helper once font loading ends. A retrieved font is applied as is,
 * and on failure the fallback typeface given at construction is used instead. Mode 0 targets the
 * primary typeface and any other mode the secondary one. Layout is recalculated only when the
 * helper reports that the typeface changed.
 */
package app.support;

import android.graphics.Typeface;

public final class TypefaceCallback2 extends FontCallback {
    public final Typeface typeface;
    public final Marker9 target;
    /**
     * Starts false; while it is true, applyFont does nothing, so late font results are dropped.
     */
    public boolean cancelled;

    public TypefaceCallback2(final Marker9 target, Typeface typeface) {
        this.typeface = typeface;
        this.target = target;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        this.applyFont(typeface);
    }

    @Override
    public void onFontFailed(int reason) {
        // The failure reason is ignored; the fallback typeface is applied as if it had been
        // retrieved.
        this.applyFont(this.typeface);
    }

    public final void applyFont(Typeface tf) {
        if (!this.cancelled) {

            // The target is cast to FontApplier, so any other Marker9 passed to the constructor
            // fails here with a ClassCastException.
            FontApplier applier = (FontApplier) target;
            switch (applier.mode) {
                case 0:
                    TextLayoutHelper helper = applier.textHelper;
                    // Recalculation is skipped when the helper reports no change.
                    if (helper.applyPrimaryTypeface(tf)) {
                        helper.recalculate(false);
                    }
                    break;
                default:
                    TextLayoutHelper otherHelper = applier.textHelper;
                    if (otherHelper.applySecondaryTypeface(tf)) {
                        otherHelper.recalculate(false);
                    }
                    break;
            }
        }
    }
}
