/*
 * Holds one row view of LockAdapter together with that adapter, so row click code can reach the
 * adapter through the holder.
 */
package app.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of LockAdapter; the adapter is kept for the row's click handling.
 */
public final class LockViewHolder extends RecyclerView.ViewHolder {
    public final LockAdapter adapter;

    public LockViewHolder(LockAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
