/*
 * Keeps the adapter so the shared click listener can reach it through this holder.
 */
package app.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.support.common.AppListAdapter;

/** A row of the risky-apps list; a tap goes through SwitchClickListener 11 to its adapter's launcher. */
public final class DangerousItemHolder extends RecyclerView.ViewHolder {
    public final AppListAdapter state;

    public DangerousItemHolder(AppListAdapter state, View itemView) {
        super(itemView);
        this.state = state;
        // Set once per holder, not per bind, so the listener serves whichever row the holder
        // shows.
        itemView.setOnClickListener(new SwitchClickListener(this, 11));
    }
}
