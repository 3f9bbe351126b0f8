package app.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.controller.model.AppManagerDto;

import com.huawei.jncell.jndcgj.R;

import java.util.List;
import kotlin.Pair;

/**
 * 自定义子列表的布局
 */
public class PermissionItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView,contentView;
    /** The PermissionAdapter that made a grouped permission row; null for PermissionAppAdapter rows. */
    public PermissionAdapter adapter;

    /**
     * The adapter argument is not kept. Either view is null if the item layout lacks that id.
     */
    public PermissionItemViewHolder(PermissionAppAdapter adapter, View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.imPerApp_tv_title);
        contentView = itemView.findViewById(R.id.imPerApp_tv_content);
    }

    public PermissionItemViewHolder(PermissionAdapter adapter, View itemView) {
        this((PermissionAppAdapter) null, itemView);
        this.adapter = adapter;
    }

    /**
     * Shows the index-th app of a grouped row (second: its (AppManagerDto, permission id) pairs) in
     * one icon slot; a tap opens that app's permission detail.
     */
    public final void bindAppIcon(CardView card, Pair taskInfo, int index, ImageView icon) {
        Pair app = (Pair) ((List) taskInfo.getSecond()).get(index);
        icon.setImageDrawable(((AppManagerDto) app.getFirst()).getIcon());
        card.setVisibility(View.VISIBLE);
        card.setOnClickListener(new PermissionClickListener2(adapter, app, 1));
    }
}
