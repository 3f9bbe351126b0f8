/*
 * Binds a list of AppSelectDto entries to rows inflated from item_app_icon, showing each entry's
 * installed app icon and its title. The context captured when a row is created is read back
 * through holder1.owner to reach the PackageManager for icon lookups. Rows with no package name, a
 * blank one, or a package that is not installed show the ic_add_round drawable instead. Each row
 * click goes to a ClickDispatcher built from the holder's owner, the bound item and the code 4.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.ui.listAppSelect.AppSelectDto;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;

public final class AppSelectAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose elements are cast to AppSelectDto on bind; the reference is kept as given,
     * and its size is the item count.
     */
    public final ArrayList apps;
    public Context context;
    public ItemBundle clickListener;

    public AppSelectAdapter(ArrayList apps) {
        this.apps = apps;
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored so binding can reach a PackageManager; it stays null until the first row is
        // created.
        this.context = parent.getContext();
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_icon, parent,
                false);
        return (RecyclerView.ViewHolder) (new ItemViewHolder3(this, mView));
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder3 holder1 = (ItemViewHolder3) holder;
        AppSelectDto item = (AppSelectDto) this.apps.get(position);
        String packageName = item != null ? item.packageName : null;
        if (packageName != null && !PermissionUtils.isBlank(packageName)) {
            try {
                Context ownerContext = holder1.owner.context;
                PackageManager packageManager;
                Drawable icon;
                // Without a context or PackageManager the icon stays null, which clears the image
                // instead of showing the placeholder.
                if (ownerContext != null && (packageManager = ownerContext.getPackageManager()) != null) {
                    String iconPackage = item != null && item.packageName != null ? item.packageName : "";
                    icon = packageManager.getApplicationIcon(iconPackage);
                } else {
                    icon = null;
                }
                ImageView iconView = (ImageView) holder1.itemView.findViewById(R.id.itemIcon_im_iconApp);
                if (iconView != null) {
                    iconView.setImageDrawable(icon);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                ImageView iconView = (ImageView) holder1.itemView.findViewById(R.id.itemIcon_im_iconApp);
                if (iconView != null) {
                    iconView.setImageResource(R.drawable.ic_add_round);
                }
            }
        } else {
            ImageView iconView = (ImageView) holder1.itemView.findViewById(R.id.itemIcon_im_iconApp);
            if (iconView != null) {
                iconView.setImageResource(R.drawable.ic_add_round);
            }
        }

        TextView nameView = (TextView) holder1.itemView.findViewById(R.id.itemIcon_tvAppName);
        if (nameView != null) {
            // A null item sets null text, which TextView shows as empty.
            nameView.setText(item != null ? item.title : null);
        }
        // A new listener on every bind, so a recycled row's click carries the item now at this
        // position.
        holder1.itemView.setOnClickListener(
                (new ClickDispatcher(holder1.owner, item, 4)));
    }

    public int getItemCount() {
        return this.apps.size();
    }
}
