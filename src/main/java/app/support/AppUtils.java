/*
 * Converts dp to pixels without needing a Context.
 */
package app.support;

import android.content.res.Resources;

public final class AppUtils {
    /**
     * Converts dp to whole pixels with the system display density.
     */
    public static int dpToPx(float dp) {
        // At density 2.75, 10 dp gives 27.5, which rounds to 28 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
