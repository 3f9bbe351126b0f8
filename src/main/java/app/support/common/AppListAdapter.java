/*
 * Adapter over a list of TaskInfo apps shown as item_app_select_security rows. onCreateViewHolder
 * wraps each row in a DangerousItemHolder that holds this adapter, and a tap reaches listener
 * through it. onBindViewHolder fills only the icon and the name. listener is assigned from outside
 * after construction, and apps is the caller's own list, so the caller must notify the adapter
 * after changing it.
 */
package app.support.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.support.DangerousAppDialogLauncher;
import app.support.DangerousItemHolder;

import com.calvetec.saver.controller.model.TaskInfo;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;

/**
 * Rows of a list of apps: icon and name. In mode 3 (the risky-apps list) a row tap goes to
 * listener with the row's position (DangerousItemHolder, SwitchClickListener 11).
 */
public final class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final int mode;
    public final ArrayList<TaskInfo> apps;
    /**
     * Not set by the constructor; the host assigns it.
     */
    public DangerousAppDialogLauncher listener;

    public AppListAdapter(Context context, int mode, ArrayList<TaskInfo> apps) {
        this.context = context;
        this.mode = mode;
        this.apps = apps;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_select_security, parent, false);
        // Every row uses one layout and one holder type, whatever mode is.
        return new DangerousItemHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TaskInfo app = apps.get(position);
        View itemView = holder.itemView;
        // When an app has no ApplicationInfo, the icon view is left unchanged.
        if (app.getAppinfo() != null) {
            ((ImageView) itemView.findViewById(R.id.itemSelect_im_icon))
                    .setImageDrawable(app.getAppinfo().loadIcon(context.getPackageManager()));
        }
        ((TextView) itemView.findViewById(R.id.itemSelect_tv_appname)).setText(app.getTitle());
    }
}
