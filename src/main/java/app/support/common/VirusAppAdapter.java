/*
 * Binds the TaskInfo apps found by the scan to item_virus rows. Each row's uninstall button stores
 * the row's current position in the host, then starts the system uninstall screen for a result
 * with request code 116. The host reads selectedPosition when that result comes back. The list
 * belongs to the caller, so removing a row from it must be followed by a notify on this adapter.
 */
package app.support.common;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.controller.model.TaskInfo;
import com.calvetec.saver.ui.security.ListAppVirusAct;
import com.huawei.jncell.jndcgj.R;

import java.util.List;

/**
 * Rows of the infected-apps list: icon, name, package and the matched virus name. Uninstall asks
 * the system to remove the app; the host drops the row when that succeeds (request 116).
 */
public final class VirusAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<TaskInfo> apps;
    public final ListAppVirusAct host;

    public VirusAppAdapter(List<TaskInfo> apps, ListAppVirusAct host) {
        this.apps = apps;
        this.host = host;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_virus, parent, false);
        // A plain anonymous ViewHolder: rows are filled by lookups on itemView at bind time.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TaskInfo app = apps.get(position);
        View itemView = holder.itemView;
        // When an app has no ApplicationInfo, the icon view is not updated.
        if (app.getAppinfo() != null) {
            ((ImageView) itemView.findViewById(R.id.itVirus_im_iconApp))
                    .setImageDrawable(app.getAppinfo().loadIcon(itemView.getContext().getPackageManager()));
        }
        ((TextView) itemView.findViewById(R.id.itVirus_tv_appname)).setText(app.getTitle());
        ((TextView) itemView.findViewById(R.id.itVirus_tv_pkgname)).setText(app.getPackageName());
        ((TextView) itemView.findViewById(R.id.itVirus_tv_virus_name)).setText(app.getVirusName());
        itemView.findViewById(R.id.itVirus_tv_uninstall).setOnClickListener(v -> {
            // The position is read at tap time, not at bind time, so it stays correct after
            // earlier rows are removed. It is NO_POSITION (-1) if the row has left the adapter.
            host.selectedPosition = holder.getAdapterPosition();
            // The package: URI names the app to remove, for example package:com.example.app.
            Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, Uri.parse("package:" + app.getPackageName()));
            // EXTRA_RETURN_RESULT asks the installer to report success or failure back, which lets
            // the host tell a finished uninstall from a cancel.
            intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
            host.startActivityForResult(intent, 116);
        });
    }
}
