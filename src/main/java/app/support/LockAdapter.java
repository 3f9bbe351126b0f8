/*
 * A RecyclerView adapter that serves one of two row kinds, fixed by the constructor used. Mode 0
 * keeps its own list of LockInfoComm items, which updateLockInfos refills. Each of those rows
 * shows an app icon loaded through Glide, a name and a lock switch. Mode 1 shows the caller's
 * ShortcutDto list as icon and title rows, and each row gets a click dispatcher. Every override
 * switches on mode to choose the layout, the holder class and how to cast the shared lockInfos and
 * listener fields. The mode and these fields must therefore stay paired as the constructor set
 * them.
 */
package app.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.controller.lock.model.LockInfoComm;
import com.calvetec.saver.controller.model.ShortcutDto;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for both the app lock list (mode 0) and the horizontal shortcut list (mode 1).
 */
public final class LockAdapter extends RecyclerView.Adapter {

    /** 0 for the app lock list, 1 for the shortcut list. */
    public final int mode;
    /**
     * In mode 0 this holds a List of LockInfoComm, and in mode 1 an ArrayList of ShortcutDto. The
     * casts in each method only hold while mode matches the constructor that filled it.
     */
    public final Object lockInfos;
    /**
     * In mode 1 this is the listener passed in, and in mode 0 a ContextHolder2 built from the
     * context.
     */
    public Object listener;

    /**
     * Keeps a reference to the given list without copying it, so later edits to that list show on
     * the next bind or notify.
     */
    public LockAdapter(ArrayList shortcuts, UnaryFunction listener) {
        this.mode = 1;
        this.lockInfos = shortcuts;
        this.listener = listener;
    }

    /**
     * Starts with an empty list, so getItemCount returns 0 until updateLockInfos supplies items.
     */
    public LockAdapter(Context context) {
        this.mode = 0;
        this.lockInfos = new ArrayList<>();
        this.listener = new ContextHolder2(context);
    }

    /**
     * Refills the held list in place, because the field is final, and then asks RecyclerView to
     * rebind every row.
     */
    public void updateLockInfos(List<LockInfoComm> lockInfos) {
        Intrinsics.checkNotNullParameter(lockInfos, "lockInfos");
        ((List) this.lockInfos).clear();
        ((List) this.lockInfos).addAll(lockInfos);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Mode 0 inflates the lock row layout, and any other mode value inflates the horizontal
        // shortcut layout.
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_lock_main_list, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "view");
                return new LockViewHolder(this, inflate);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_add_shortcut_horizontal, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   \u2026orizontal, parent, false)");
                return new ShortcutViewHolder(this, inflate);
            }
        }
    }

    @Override
    public int getItemCount() {
        switch (mode) {
            case 0:
                return ((List) lockInfos).size();
            default:
                return ((ArrayList) lockInfos).size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                LockViewHolder lockHolder = (LockViewHolder) holder;
                Intrinsics.checkNotNullParameter(lockHolder, "holder");
                // Position indexes the current list, so it must be below getItemCount or get
                // throws.
                LockInfoComm lockInfoComm = (LockInfoComm) ((List) lockInfos).get(position);
                Intrinsics.checkNotNullParameter(lockInfoComm, "item");
                View itemView = lockHolder.itemView;

                android.graphics.drawable.Drawable appIcon = lockInfoComm.getAppIcon();
                com.bumptech.glide.Glide.with(itemView.getContext()).load(appIcon).sizeMultiplier(0.7f)
                        .placeholder(R.drawable.logo_app).into((ImageView) itemView.findViewById(R.id.app_icon));
                TextView textView = (TextView) itemView.findViewById(R.id.app_name);
                if (textView != null) {
                    textView.setText(lockInfoComm.getAppName());
                }
                SwitchCompat switchCompat = (SwitchCompat) itemView.findViewById(R.id.switch_compat);
                if (switchCompat != null) {
                    switchCompat.setChecked(lockInfoComm.isLocked());
                }
                // The click listener is replaced on every bind, so a recycled row acts on the item
                // and position of its latest binding, not an earlier one.
                SwitchCompat toggle = (SwitchCompat) lockHolder.itemView.findViewById(R.id.switch_compat);
                LockAdapter adapter = lockHolder.adapter;
                toggle.setOnClickListener(new LockToggleListener(lockHolder, lockInfoComm, adapter, position));
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(holder, "holder");
                // Holders of any other type are left untouched.
                if (holder instanceof ShortcutViewHolder) {
                    ShortcutViewHolder shortcutHolder = (ShortcutViewHolder) holder;
                    ShortcutDto shortcut = (ShortcutDto) ((ArrayList) lockInfos).get(position);
                    // A null entry skips binding, so a recycled row keeps the icon, title and
                    // click handler from its previous item.
                    if (shortcut != null) {
                        View itemView = shortcutHolder.itemView;
                        LockAdapter adapter = shortcutHolder.adapter;
                        ImageView iconView = (ImageView) itemView.findViewById(R.id.itemAddShortcut_im_icon);
                        if (iconView != null) {
                            iconView.setImageResource(shortcut.getShortcutIconRes());
                        }
                        TextView titleView = (TextView) itemView.findViewById(R.id.itemAddShortcut_tv_title);
                        if (titleView != null) {
                            titleView.setText(shortcut.getShortcutName());
                        }
                        // A new dispatcher is made on each bind, which ties the click to this
                        // row's current shortcut.
                        itemView.setOnClickListener(new ClickDispatcher(adapter, shortcut, 3));
                    }
                }
                return;
        }
    }
}
