/*
 * RecyclerView adapter that shows one row per PermissionType, with a title and a description. Rows
 * come from the item_permission_app layout and are filled from the list held by reference.
 */
package app.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.jncell.jndcgj.R;

import java.util.List;

public class PermissionAppAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied. Changes to the list are shown only after the adapter is
     * notified.
     */
    public List items;

    public PermissionAppAdapter(List items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PermissionItemViewHolder restrictViewHolder = (PermissionItemViewHolder) holder;
        // A null entry is skipped, so that row's views are left as they were.
        if (this.items.get(position) != null) {
            PermissionType type = (PermissionType) this.items.get(position);
            restrictViewHolder.titleView.setText(type.permission);
            restrictViewHolder.contentView.setText(type.descriptionRes);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself.
        View orderView = inflater.inflate(R.layout.item_permission_app, parent, false);
        return new PermissionItemViewHolder(this, orderView);
    }
}
