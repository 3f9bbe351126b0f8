/*
 * Holds one list item's view for a RecyclerView by passing it to the base view holder.
 */
package app.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(ListAdapter listAdapter, View itemView) {
        super(itemView);
    }
}
