/*
 * Insets listener that grows a view's padding by the system window insets on the enabled sides,
 * applies that padding, and then hands the same insets and padding to an optional next listener.
 * Left and right insets swap sides in right-to-left layouts. The top padding is never changed
 * here.
 */
package app.support;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsPaddingListener implements InsetsListener {

    public final boolean padRightEnabled;
    public final boolean padLeftEnabled;
    public final boolean padBottomEnabled;
    public final InsetsListener nextListener;

    public WindowInsetsPaddingListener(boolean padBottomEnabled, boolean padLeftEnabled, boolean padRightEnabled, final InsetsListener nextListener) {
        this.padBottomEnabled = padBottomEnabled;
        this.padLeftEnabled = padLeftEnabled;
        this.padRightEnabled = padRightEnabled;
        this.nextListener = nextListener;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets2(final View view, final WindowInsetsCompat insets, final PaddingState relativePadding) {
        if (padBottomEnabled) {
            // Adds to relativePadding in place, so the next listener sees the updated values; for
            // example, a bottom of 8 with an inset of 48 becomes 56.
            relativePadding.bottom += insets.getSystemWindowInsetBottom();
        }

        // The padding fields are start/end relative, so under RTL the physical left inset belongs
        // in the end (right) field, and the right inset in the start (left) field.
        final boolean isRtl = ViewDirection.isRtl(view);

        if (padLeftEnabled) {
            if (isRtl) {
                relativePadding.right += insets.getSystemWindowInsetLeft();
            } else {
                relativePadding.left += insets.getSystemWindowInsetLeft();
            }
        }

        if (padRightEnabled) {
            if (isRtl) {
                relativePadding.left += insets.getSystemWindowInsetRight();
            } else {
                relativePadding.right += insets.getSystemWindowInsetRight();
            }
        }

        ViewCompat.setPaddingRelative(view, relativePadding.left, relativePadding.top, relativePadding.right, relativePadding.bottom);
        // Pass insets to next listener if applicable.
        if (nextListener != null) {
            // When a next listener exists, its result is returned instead of the original insets.
            return nextListener.onApplyWindowInsets2(view, insets, relativePadding);
        }

        return insets;
    }
}
