/*
 * RecyclerView adapter over TaskInfo items that serves one of two row layouts, fixed by the
 * viewType constructor argument: 0 selects battery-usage rows, and any other value selects app
 * rows with a switch. createBinding inflates the matching layout and wraps it in the matching
 * holder with the shared click listener and package manager. bindItem reads the entry at the
 * position from listData, loads the app icon with Glide and fills the text. setData replaces the
 * list contents in place and redraws every row.
 */
package app.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.controller.model.TaskInfo;
import com.calvetec.saver.databinding.ItemBatteryUsageBinding;
import com.calvetec.saver.databinding.ItemCleanNotifyAppSelectBinding;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class TaskListAdapter extends BindingAdapter {
    /**
     * The superclass constructor receives this same instance, and replaceData changes it in place
     * rather than swapping the reference.
     */
    public final ArrayList listData;
    public final BatteryUsageCallback clickListener;
    public final PackageManager packageManager;
    /**
     * Fixed for the adapter's life. Every method branches on it, and only zero versus non-zero
     * matters.
     */
    public final int viewType;

    public TaskListAdapter(ArrayList var1, BatteryUsageCallback var2, PackageManager var3, int var4) {
        super(var1);
        this.viewType = var4;
        this.listData = var1;
        this.clickListener = var2;
        this.packageManager = var3;
    }

    @Override
    public void bindItem(BindingViewHolder var1, Object var2, int var3) {
        // Both branches make the same call. The cast throws ClassCastException if the item is not
        // a TaskInfo.
        switch (this.viewType) {
            case 0:
                this.bindItem(var1, (TaskInfo) var2, var3);
                break;
            default:
                this.bindItem(var1, (TaskInfo) var2, var3);
        }


    }

    @Override
    public void bindItemWithPayload(BindingViewHolder var1, Object var2, int var3, Object var4) {
        switch (this.viewType) {
            case 0:
                this.bindItemWithPayload(var1, (TaskInfo) var2, var3, var4);
                break;
            default:
                this.bindItemWithPayload(var1, (TaskInfo) var2, var3, var4);
        }

    }

    @Override
    public BindingViewHolder createBinding(ViewGroup var1, int var2) {
        BindingViewHolder var3;
        switch (this.viewType) {
            case 0:
                // The binding cast relies on inflateBinding choosing its layout from the same
                // viewType; otherwise it throws ClassCastException.
                var3 = new BatteryUsageViewHolder((ItemBatteryUsageBinding) this.inflateBinding(var1), this.clickListener, this.packageManager);
                break;
            default:
                var3 = new AppSelectViewHolder((ItemCleanNotifyAppSelectBinding) this.inflateBinding(var1), this.clickListener, this.packageManager);
        }

        return var3;
    }

    /**
     * Binds from listData at the position, not from the passed item, which is only checked for
     * null. If the holder is the wrong kind or the position is out of range, the row keeps
     * whatever it showed before.
     */
    public void bindItem(BindingViewHolder var1, TaskInfo var2, int var3) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(var1, "holder");
                Intrinsics.checkNotNullParameter(var2, "item");
                if (var1 instanceof BatteryUsageViewHolder) {
                    // Guards against a stale position. For example, position 5 with 5 items binds
                    // nothing.
                    if (this.listData.size() > var3) {
                        BatteryUsageViewHolder var14 = (BatteryUsageViewHolder) var1;
                        Object var15 = this.listData.get(var3);
                        Intrinsics.checkNotNullExpressionValue(var15, "listData[position]");
                        TaskInfo var18 = (TaskInfo) var15;
                        ItemBatteryUsageBinding var19 = (ItemBatteryUsageBinding) ((BindingViewHolder) var14).binding;

                        // Any throwable from the icon load is caught, so the text fields below are
                        // still filled when the icon cannot be set.
                        try {
                            Result.Companion var5 = Result.Companion;
                            Context var6 = var14.itemView.getContext();
                            if (var6 != null) {
                                com.bumptech.glide.RequestManager var7 = com.bumptech.glide.Glide.with(var6);
                                ApplicationInfo var8 = var18.getAppinfo();
                                Drawable var9;
                                // An item without ApplicationInfo passes a null drawable to Glide.
                                if (var8 != null) {
                                    var9 = var8.loadIcon(var14.packageManager);
                                } else {
                                    var9 = null;
                                }

                                var7.load(var9).into(var19.itemBatteryUsageIconApp);
                            }

                            var5 = Result.Companion;
                        } catch (Throwable var11) {
                            Result.Companion var12 = Result.Companion;
                            // The failure result is built and dropped; nothing is logged or
                            // rethrown.
                            ResultKt.createFailure(var11);
                            var12 = Result.Companion;
                        }

                        var19.itemBatteryUsageTvName.setText(var18.getTitle());
                        var19.itemBatteryUsageTvTimeUsage.setText(var18.getTotalTime());
                        var19.itemBatteryUsageTvLastTime.setText(var18.getLastTimeUsed());
                        var19.itemBatteryUsageTvPercent.setText(var18.getFormatDesString());
                        View var16 = var14.itemView;
                        Intrinsics.checkNotNullExpressionValue(var16, "itemView");
                        // The whole row is clickable. Clicks go to a handler built with the
                        // holder, the row's item and code 3.
                        CommonUtils.setClickAction(var16, new ViewActionHandler(var14, var18, 3));
                        return;
                    }
                }
                // Reached only when the holder check or the bounds check fails, because a
                // successful bind returns above.
                break;
            default:
                Intrinsics.checkNotNullParameter(var1, "holder");
                Intrinsics.checkNotNullParameter(var2, "item");
                // The app-select branch uses the same holder-kind and bounds guards as the
                // battery-usage branch.
                if (var1 instanceof AppSelectViewHolder) {
                    if (this.listData.size() > var3) {
                        AppSelectViewHolder var17 = (AppSelectViewHolder) var1;
                        Object var20 = this.listData.get(var3);
                        Intrinsics.checkNotNullExpressionValue(var20, "listData[position]");
                        // The passed item is replaced by the list entry at the position, so the
                        // switch reflects listData.
                        var2 = (TaskInfo) var20;
                        ItemCleanNotifyAppSelectBinding var21 = (ItemCleanNotifyAppSelectBinding) ((BindingViewHolder) var17).binding;

                        try {
                            Result.Companion var5 = Result.Companion;
                            Context var6 = var17.itemView.getContext();
                            if (var6 != null) {
                                com.bumptech.glide.RequestManager var7 = com.bumptech.glide.Glide.with(var6);
                                ApplicationInfo var8 = var2.getAppinfo();
                                Drawable var9; if (var8 != null) {
                                    var9 = var8.loadIcon(var17.packageManager);
                                } else {
                                    var9 = null;
                                }
                                var7.load(var9).into(var21.itemCleanNotifyImIcon);
                            }

                            var5 = Result.Companion;
                        } catch (Throwable var13) {
                            Result.Companion var10 = Result.Companion;
                            ResultKt.createFailure(var13);
                            var10 = Result.Companion;
                        }

                        // The switch shows the item's checked flag and title. Clicks go to a
                        // dispatcher built with the holder, the item and code 10.
                        var21.itemCleanNotifySw.setChecked(var2.isChecked());
                        var21.itemCleanNotifySw.setText(var2.getTitle());
                        var21.itemCleanNotifySw.setOnClickListener(new ClickDispatcher(var17, var2, 10));
                    }
                }
        }

    }

    /**
     * The payload must be non-null but is otherwise unused, so every partial update rebinds the
     * whole row through bindItem.
     */
    public void bindItemWithPayload(BindingViewHolder var1, TaskInfo var2, int var3, Object var4) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(var1, "holder");
                Intrinsics.checkNotNullParameter(var2, "item");
                Intrinsics.checkNotNullParameter(var4, "payload");
                this.bindItem(var1, var2, var3);
                break;
            default:
                Intrinsics.checkNotNullParameter(var1, "holder");
                Intrinsics.checkNotNullParameter(var2, "item");
                Intrinsics.checkNotNullParameter(var4, "payload");
                this.bindItem(var1, var2, var3);
        }


    }

    /**
     * The layout follows the same rule as createBinding's holder choice: viewType 0 gives the
     * battery-usage layout, and any other value gives the app-select layout.
     */
    public ViewDataBinding inflateBinding(ViewGroup var1) {
        ViewDataBinding var7;
        switch (this.viewType) {
            case 0:
                var7 = ThrowableUtils.bindingInflate(var1, R.layout.item_battery_usage);
                Intrinsics.checkNotNullExpressionValue(var7, "parent.bindingInflate(R.layout.item_battery_usage)");
                break;
            default:
                var7 = ThrowableUtils.bindingInflate(var1, R.layout.item_clean_notify_app_select);
                Intrinsics.checkNotNullExpressionValue(var7, "parent.bindingInflate(R.…_clean_notify_app_select)");
        }

        return var7;
    }

    /**
     * Rejects a null list with an exception before handing it to replaceData.
     */
    public final void setData(ArrayList var1) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(var1, "list");
                this.replaceData(var1);
                break;
            default:
                Intrinsics.checkNotNullParameter(var1, "list");
                this.replaceData(var1);
        }

    }

    /**
     * Copies the given elements into the existing list, so later changes to the caller's list do
     * not reach the adapter. Passing listData itself clears it before the copy and leaves it
     * empty.
     */
    public final void replaceData(ArrayList var1) {
        switch (this.viewType) {
            case 0:
                this.listData.clear();
                this.listData.addAll(var1);
                // Every row is redrawn, since no per-item change is computed.
                this.notifyDataSetChanged();
                break;
            default:
                this.listData.clear();
                this.listData.addAll(var1);
                this.notifyDataSetChanged();
        }

    }
}
