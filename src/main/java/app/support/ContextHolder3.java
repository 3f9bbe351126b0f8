/*
 * Bundles one Context with two MarkerInterface2 values, stored in constructor order and never
 * reassigned after construction.
 */
package app.support;

import android.content.Context;

public class ContextHolder3 {
    public final Context context;
    public final MarkerInterface2 primaryCache;
    public final MarkerInterface2 secondaryCache;

    public ContextHolder3(Context context2, MarkerInterface2 t8, MarkerInterface2 t82) {
        this.context = context2;
        this.primaryCache = t8;
        this.secondaryCache = t82;
    }
}
