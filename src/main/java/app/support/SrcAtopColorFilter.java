/*
 * Color filter that paints one color with PorterDuff SRC_ATOP, keeping the destination's alpha
 * coverage.
 */
package app.support;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class SrcAtopColorFilter extends PorterDuffColorFilter {
    public SrcAtopColorFilter(int color) {
        super(color, PorterDuff.Mode.SRC_ATOP);
    }
}
