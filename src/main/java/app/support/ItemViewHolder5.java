/*
 * Holds a list item view together with the adapter that created it; it has no further behavior.
 */
package app.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder5 extends RecyclerView.ViewHolder {
    public final AppOtherAdapter adapter;

    public ItemViewHolder5(AppOtherAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
