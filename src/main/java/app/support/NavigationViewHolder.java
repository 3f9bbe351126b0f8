/*
 * A view holder for navigation list rows that inflates one of two layouts or wraps a given view.
 */
package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.jncell.jndcgj.R;

public class NavigationViewHolder extends NavigationBaseViewHolder {
    public NavigationViewHolder(LayoutInflater inflater, ViewGroup parent, int itemType) {
        // Item type 2 gets the subheader layout and every other type gets the separator;
        // attachToRoot is false, so the parent only supplies layout params.
        super(inflater.inflate(itemType != 2 ? R.layout.design_navigation_item_separator : R.layout.design_navigation_item_subheader, parent, false));
    }

    public NavigationViewHolder(View view) {
        super(view);
    }
}
