/*
 * Holds one row view together with the adapter that created it, so the row's listeners can call
 * back into that adapter.
 */
package app.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of LockAdapter; the adapter is kept for the row's click handling.
 */
public final class ShortcutViewHolder extends RecyclerView.ViewHolder {
    public final LockAdapter adapter;

    public ShortcutViewHolder(LockAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
