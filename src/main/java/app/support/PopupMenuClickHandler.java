package app.support;

import android.view.MenuItem;
import android.widget.PopupMenu;

/**
 * Shared popup-menu click listener that returns true for every item, telling PopupMenu each click
 * was handled.
 */
public final class PopupMenuClickHandler implements PopupMenu.OnMenuItemClickListener {

    public static final PopupMenuClickHandler INSTANCE = new PopupMenuClickHandler();

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        PrefsManager prefs = PopupMenuOwner.prefs;
        return true;
    }
}
