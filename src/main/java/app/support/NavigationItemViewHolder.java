/*
 * Inflates the navigation item layout against the parent without attaching it, passes that view to
 * the base holder, and routes clicks on itemView to the listener.
 */
package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.jncell.jndcgj.R;

public class NavigationItemViewHolder extends NavigationMenuViewHolder {
    public NavigationItemViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, View.OnClickListener onClickListener) {
        super(layoutInflater.inflate(R.layout.design_navigation_item, viewGroup, false));
        this.itemView.setOnClickListener(onClickListener);
    }
}
