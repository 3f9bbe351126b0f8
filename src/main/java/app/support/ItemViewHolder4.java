/*
 * Wraps an item view for RecyclerView and keeps the AppOtherAdapter passed at construction.
 */
package app.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder4 extends RecyclerView.ViewHolder {
    public final AppOtherAdapter adapter;

    public ItemViewHolder4(AppOtherAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
