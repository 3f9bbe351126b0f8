/*
 * Callback contract that receives a single MenuItem.
 */
package app.support;

import android.view.MenuItem;

public interface OnItemSelectedListener {
    void onItemSelected(MenuItem item);
}
