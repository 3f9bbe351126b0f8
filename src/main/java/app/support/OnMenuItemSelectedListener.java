/*
 * Callback for a chosen MenuItem that returns a boolean result.
 */
package app.support;

import android.view.MenuItem;

public interface OnMenuItemSelectedListener {

    public boolean onMenuItemSelected(MenuItem item);
}
