/*
 * Adds system bar insets to a navigation rail's padding. Top and bottom bar insets are added when
 * the rail asks for them, the leading side inset is added to the start padding, and the result is
 * applied as relative padding.
 */
package app.support;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.navigationrail.NavigationRailView;

public class NavRailInsetsListener implements InsetsListener {
    public final NavigationRailView navRail;

    public NavRailInsetsListener(NavigationRailView var1) {
        this.navRail = var1;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets2(View var1, WindowInsetsCompat var2, RelativePadding var3) {
        int var4 = 0;
        NavigationRailView var5 = this.navRail;
        boolean var6;
        // An explicit top setting wins; when it is unset, the rail's fitsSystemWindows flag
        // decides.
        if (var5.paddingTopSystemWindowInsets != null) {
            var6 = var5.paddingTopSystemWindowInsets;
        } else {
            var6 = ViewCompat.getFitsSystemWindows(var5);
        }

        if (var6) {
            var3.top += var2.getInsets(WindowInsetsCompat.Type.systemBars()).top;
        }

        var5 = this.navRail;
        // The bottom side follows the same rule: an explicit setting first, then
        // fitsSystemWindows.
        if (var5.paddingBottomSystemWindowInsets != null) {
            var6 = var5.paddingBottomSystemWindowInsets;
        } else {
            var6 = ViewCompat.getFitsSystemWindows(var5);
        }

        if (var6) {
            var3.bottom += var2.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
        }

        // Direction 1 is right-to-left, where the start side is the right, so the right inset is
        // used for start.
        if (ViewCompat.getLayoutDirection(var1) == 1) {
            var4 = 1;
        }

        int var7 = var2.getSystemWindowInsetLeft();
        int var8 = var2.getSystemWindowInsetRight();
        if (var4 != 0) {
            var7 = var8;
        }

        // The values are added to the passed padding object in place and then written to the view
        // with start and end, so the mirrored sides are kept.
        var3.start += var7;
        ViewCompat.setPaddingRelative(var1, var3.start, var3.top, var3.end, var3.bottom);
        // Returns the insets unchanged rather than consuming them.
        return var2;
    }
}
