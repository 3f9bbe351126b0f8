/*
 * RecyclerView row holder that keeps a reference to its owning uninstall adapter as well as the
 * row view.
 */
package app.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public final AppUninstallAdapter adapter;

    public ItemViewHolder2(AppUninstallAdapter appListAdapter, View view) {
        super(view);
        this.adapter = appListAdapter;
    }
}
