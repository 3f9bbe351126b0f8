package app.support;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.jncell.jndcgj.R;

/**
 * 自定义子列表的布局
 */
public class PermissionItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView,contentView;

    /**
     * The adapter argument is not kept. Either view is null if the item layout lacks that id.
     */
    public PermissionItemViewHolder(PermissionItemAdapter adapter, View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.imPerApp_tv_title);
        contentView = itemView.findViewById(R.id.imPerApp_tv_content);
    }
}
