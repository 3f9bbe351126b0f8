/*
 * Static helpers that forward content description and tooltip text to a SupportMenuItem and return
 * the item that call gives back, typed as MenuItem.
 */
package app.support;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

public abstract class MenuItemTextUtil {
    public static MenuItem setContentDescriptionCompat(SupportMenuItem supportMenuItem, CharSequence charSequence) {
        return supportMenuItem.setContentDescription_2(charSequence);
    }

    public static MenuItem setTooltipTextCompat(SupportMenuItem supportMenuItem, CharSequence charSequence) {
        return supportMenuItem.setTooltipText_2(charSequence);
    }
}
