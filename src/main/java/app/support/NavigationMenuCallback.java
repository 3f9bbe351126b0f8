/*
 * Forwards selections from a NavigationView's MenuBuilder to the listener held in that view's a_7
 * field.
 */
package app.support;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.navigation.NavigationView;

public class NavigationMenuCallback implements MenuBuilder.Callback {
    public final NavigationView navigationView;

    public NavigationMenuCallback(NavigationView nav) {
        navigationView = nav;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Read on each selection, so a listener set later applies; with none set the selection
        // reports false, meaning unhandled.
        OnMenuItemSelectedListener listener = navigationView.a_7;

        return listener != null && listener.onMenuItemClick(item);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
