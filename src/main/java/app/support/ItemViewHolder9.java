/*
 * Holds a RecyclerView row view together with a WifiListAdapter reference, using a single default
 * view type of 0.
 */
package app.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder9 extends RecyclerView.ViewHolder {

    public static final int    DEFAULT_VIEW_TYPE = 0;

    public final WifiListAdapter adapter;

    public ItemViewHolder9(WifiListAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;
    }
}
