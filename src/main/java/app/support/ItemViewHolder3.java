/*
 * RecyclerView view holder that keeps its item view and a reference to the owning
 * AppSelectAdapter.
 */
package app.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder3 extends RecyclerView.ViewHolder {

    public final AppSelectAdapter owner;

    /**
     * View-type code 0 for ordinary item rows.
     */
    public static final int VIEW_TYPE_ITEM = 0;

    public ItemViewHolder3(AppSelectAdapter owner, View view) {
        super(view);
        this.owner = owner;
    }
}
