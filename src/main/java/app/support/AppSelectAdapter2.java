/*
 * Shows a RecyclerView of TaskInfo entries as list rows or as grid cells, each with the app's
 * title, icon and a selection control. onCreateViewHolder picks the layout from the adapter-wide
 * viewType, and onBindViewHolder then branches on the holder's class, so the same items can be
 * drawn either way. selectType decides which selection control is visible. List rows also derive a
 * percentage from the item's size, scale and totalSize, store it on the TaskInfo and write it into
 * the row. A partial bind carrying the "PAYLOAD" marker only refreshes the checked state and
 * leaves text and icons untouched.
 */
package app.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.controller.model.TaskInfo;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppSelectAdapter2 extends RecyclerView.Adapter {
    /**
     * Each element is cast to TaskInfo when bound. A null element binds nothing, so the recycled
     * view keeps whatever it last showed.
     */
    public final ArrayList items;
    public final ConfigHolder6 itemListener;
    public final Context context;
    /**
     * Mapped through EnumOrdinals.ordinal at bind time. In list rows, ordinal 0 shows the
     * checkbox, 1 shows the switch and 2 hides both. Grid cells show their checkbox only for
     * ordinal 0.
     */
    public final int selectType;
    // enum value stored as an int
    public int viewType;
    public AppStatsHolder usageStats;
    /**
     * Null when the adapter is built with a null Context. It is passed to ApplicationInfo.loadIcon
     * for every list and grid icon.
     */
    public final PackageManager packageManager;
    /**
     * Multiplier in the per-row percentage appSize * scale / totalSize.
     */
    public int scale;
    /**
     * Divisor of the per-row percentage. While it is 0, every row falls back to the 0.1 floor.
     */
    public long totalSize;

    public AppSelectAdapter2(Context context, int selectType, ArrayList items, ConfigHolder6 itemListener) {
        Intrinsics.checkNotNullParameter(selectType, "mTypeSelect");
        Intrinsics.checkNotNullParameter(items, "arrList");
        this.context = context;
        this.selectType = selectType;
        this.items = items;
        this.itemListener = itemListener;
        this.packageManager = context != null ? context.getPackageManager() : null;
        // The adapter starts in list mode, so holders inflate item_app_select unless setViewType
        // is called before they are created.
        this.viewType = 1;
    }

    /**
     * Only holders created after this call use the new layout, because onCreateViewHolder reads
     * this field and ignores its own view type argument. Holders that already exist keep their
     * layout and still bind correctly, since binding checks the holder class.
     */
    public final void setViewType(int viewType) {
        Intrinsics.checkNotNullParameter(viewType, "<set-?>");
        this.viewType = viewType;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * When the payload list contains the "PAYLOAD" string, only the checkbox and switch are synced
     * with TaskInfo.isChecked, so the icon is not reloaded and the percentage is not recomputed.
     * Any other payload falls through to the full bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (payloads.contains("PAYLOAD")) {
            if (holder instanceof AppItemViewHolder) {
                // getOrNull returns null for a position outside the list, so a stale partial
                // update is skipped. The full bind uses get, which throws instead.
                TaskInfo info = (TaskInfo) CollectionsKt.getOrNull(this.items, position);
                if (info != null) {
                    RecyclerView.ViewHolder itemHolder = (AppItemViewHolder) holder;
                    info.setChecked(info.isChecked());
                    CheckBox checkBox = (AppCompatCheckBox) itemHolder.itemView.findViewById(R.id.itemSelect_cb_select);
                    if (checkBox != null) {
                        checkBox.setChecked(info.isChecked());
                    }

                    SwitchCompat switchCompat = (SwitchCompat) itemHolder.itemView.findViewById(R.id.itemSelect_sw_select);
                    if (switchCompat != null) {
                        switchCompat.setChecked(info.isChecked());
                    }
                }
            } else if (holder instanceof TaskSelectViewHolder) {
                TaskInfo info = (TaskInfo) CollectionsKt.getOrNull(this.items, position);
                if (info != null) {
                    RecyclerView.ViewHolder gridHolder = (TaskSelectViewHolder) holder;
                    info.setChecked(info.isChecked());
                    CheckBox checkBox = (AppCompatCheckBox) gridHolder.itemView.findViewById(R.id.itemSelectGrid_cb_select);
                    if (checkBox != null) {
                        checkBox.setChecked(info.isChecked());
                    }
                }
            }
        } else {
            // The default payload-aware bind of RecyclerView.Adapter calls the two-argument
            // onBindViewHolder below, which performs the full bind.
            super.onBindViewHolder(holder, position, payloads);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewTypeId) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder;
        View view;
        // viewType 1 inflates the list row, and every other value inflates the grid cell.
        switch (this.viewType) {
            case 1:
                view = LayoutInflater.from(this.context).inflate(R.layout.item_app_select, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(mContext)\n         \u2026pp_select, parent, false)");
                // The holder keeps this adapter, and the full bind reads selectType,
                // packageManager, scale and totalSize from it.
                holder = new AppItemViewHolder(this, view);
                break;
            default:
                view = LayoutInflater.from(this.context).inflate(R.layout.item_app_select_grid, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(mContext)\n         \u2026lect_grid, parent, false)");
                holder = new TaskSelectViewHolder(this, view);
                break;
        }

        return holder;
    }

    /**
     * Branches on the holder class, not the position, and fills a list row or a grid cell from the
     * TaskInfo at position. items.get throws for a position outside the list.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof AppItemViewHolder) {
            AppItemViewHolder itemHolder = (AppItemViewHolder) holder;
            TaskInfo info = (TaskInfo) this.items.get(position);
            View itemView = itemHolder.itemView;
            AppSelectAdapter2 adapter = (AppSelectAdapter2) itemHolder.adapter;
            if (info != null) {
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. Ordinal 0 shows only the
                // checkbox, 1 only the switch and 2 neither. Any other ordinal leaves both
                // controls as the recycled view had them.
                int selectOrdinal = EnumOrdinals.ordinal(adapter.selectType);
                if (selectOrdinal != 0) {
                    if (selectOrdinal != 1) {
                        if (selectOrdinal == 2) {
                            CompoundButton switchButton = (SwitchCompat) itemView.findViewById(R.id.itemSelect_sw_select);
                            if (switchButton != null) {
                                switchButton.setVisibility(8);
                            }
                            CheckBox checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.itemSelect_cb_select);
                            if (checkBox != null) {
                                checkBox.setVisibility(8);
                            }
                        }
                    } else {
                        CompoundButton switchButton = (SwitchCompat) itemView.findViewById(R.id.itemSelect_sw_select);
                        if (switchButton != null) {
                            switchButton.setVisibility(0);
                        }
                        CheckBox checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.itemSelect_cb_select);
                        if (checkBox != null) {
                            checkBox.setVisibility(8);
                        }
                    }
                } else {
                    CheckBox checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.itemSelect_cb_select);
                    if (checkBox != null) {
                        checkBox.setVisibility(0);
                    }
                    CompoundButton switchButton = (SwitchCompat) itemView.findViewById(R.id.itemSelect_sw_select);
                    if (switchButton != null) {
                        switchButton.setVisibility(8);
                    }
                }

                TextView appNameView = (TextView) itemView.findViewById(R.id.itemSelect_tv_appname);
                if (appNameView != null) {
                    appNameView.setText(info.getTitle());
                }

                // The icon loads through Glide into itemSelect_im_icon. When the TaskInfo has no
                // ApplicationInfo, null is passed as the model.
                com.bumptech.glide.RequestManager glideRequests = com.bumptech.glide.Glide.with(itemView.getContext());
                ApplicationInfo appInfo = info.getAppinfo();
                glideRequests.load(appInfo != null ? appInfo.loadIcon(adapter.packageManager) : null)
                        .into((ImageView) itemView.findViewById(R.id.itemSelect_im_icon));
                // This TextView is made visible here and later receives the formatted percentage
                // text.
                TextView timeUseView = (TextView) itemView.findViewById(R.id.itemSelect_tv_timeUse);
                if (timeUseView != null) {
                    timeUseView.setVisibility(0);
                }

                CheckBox checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.itemSelect_cb_select);
                if (checkBox != null) {
                    checkBox.setChecked(info.isChecked());
                }

                SwitchCompat switchCompat = (SwitchCompat) itemView.findViewById(R.id.itemSelect_sw_select);
                if (switchCompat != null) {
                    switchCompat.setChecked(info.isChecked());
                }

                ((SwitchCompat) itemView.findViewById(R.id.itemSelect_sw_select))
                        .setOnClickListener(new ClickActionListener2(adapter, itemView, info, 1));

                CheckBox clickCheckBox = (AppCompatCheckBox) itemView.findViewById(R.id.itemSelect_cb_select);
                if (clickCheckBox != null) {
                    // List rows use kind 1 for this listener, while grid cells pass kind 0.
                    clickCheckBox.setOnClickListener(new ItemSelectClickListener(info, itemHolder, adapter, itemView, 1));
                }

                // Taps on the switch are handled by the click listener; checked changes are not
                // listened to.
                CompoundButton switchButton = (SwitchCompat) itemView.findViewById(R.id.itemSelect_sw_select);
                if (switchButton != null) {
                    switchButton.setOnCheckedChangeListener(null);
                }

                itemView.setOnClickListener(new ClickDispatcher(itemHolder, info, 5));

                // percent = appSize * scale / totalSize, floored at 0.1. For example, appSize 50,
                // scale 100 and totalSize 1000 give 5.0, while appSize 1, scale 10 and totalSize
                // 1000 give 0.01, which the floor raises to 0.1. A zero size or zero total skips
                // the division and uses 0.1 directly.
                float percent;
                try {
                    if (info.getAppSize() != 0L && adapter.totalSize != 0L) {
                        percent = (float) (info.getAppSize() * adapter.scale) / adapter.totalSize;
                    } else {
                        percent = 0.1F;
                    }
                } catch (Exception e) {
                    percent = 0.1F;
                }

                if (percent < 0.1F) {
                    percent = 0.1F;
                }

                // Rounds to one decimal by formatting with "%.1f" and parsing the text back, so
                // 3.14159 becomes 3.1. String.format uses the default locale. If formatting or
                // parsing throws, the exception is swallowed and percent keeps its unrounded
                // value.
                try {
                    Result.Companion companion = Result.Companion;
                    String rounded = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(percent)}, 1));
                    Intrinsics.checkNotNullExpressionValue(rounded, "format(format, *args)");
                    percent = Float.parseFloat(rounded);
                    Result.Companion companionAfter = Result.Companion;
                } catch (Throwable e) {
                    Result.Companion companion = Result.Companion;
                    ResultKt.createFailure(e);
                    Result.Companion companionAfter = Result.Companion;
                }

                // Stored on the TaskInfo as percent times 100, truncated to an int: 5.0 becomes
                // 500 and the 0.1 floor becomes 10.
                info.setSavePercent((int) (100 * percent));

                // getFormatDesString must take one string argument, which is filled with the value
                // plus a percent sign, such as "5.0%". If formatting fails, the TextView keeps its
                // previous text.
                try {
                    Result.Companion companion = Result.Companion;
                    TextView percentView = (TextView) itemView.findViewById(R.id.itemSelect_tv_timeUse);
                    if (percentView != null) {
                        String text = String.format(info.getFormatDesString(), Arrays.copyOf(new Object[]{percent + "%"}, 1));
                        Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                        percentView.setText(text);
                    }
                } catch (Throwable e) {
                    Result.Companion companion = Result.Companion;
                    ResultKt.createFailure(e);
                    Result.Companion companionAfter = Result.Companion;
                }
            }
        } else if (holder instanceof TaskSelectViewHolder) {
            // In grid cells, ordinal 0 shows the checkbox and ordinals 1 and 2 hide it. Unlike
            // list rows, grid cells show TaskInfo.getTotalTime and no percentage.
            TaskSelectViewHolder gridHolder = (TaskSelectViewHolder) holder;
            TaskInfo info = (TaskInfo) this.items.get(position);
            View itemView = gridHolder.itemView;
            AppSelectAdapter2 adapter = gridHolder.adapter;
            if (info != null) {
                int selectOrdinal = EnumOrdinals.ordinal(adapter.selectType);
                if (selectOrdinal != 0) {
                    if (selectOrdinal != 1) {
                        if (selectOrdinal == 2) {
                            CheckBox checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.itemSelectGrid_cb_select);
                            if (checkBox != null) {
                                checkBox.setVisibility(8);
                            }
                        }
                    } else {
                        CheckBox checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.itemSelectGrid_cb_select);
                        if (checkBox != null) {
                            checkBox.setVisibility(8);
                        }
                    }
                } else {
                    CheckBox checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.itemSelectGrid_cb_select);
                    if (checkBox != null) {
                        checkBox.setVisibility(0);
                    }
                }

                TextView appNameView = (TextView) itemView.findViewById(R.id.itemSelectGrid_tv_appname);
                if (appNameView != null) {
                    appNameView.setText(info.getTitle());
                }

                TextView totalTimeView = (TextView) itemView.findViewById(R.id.itemSelectGrid_tv_totalTimeUse);
                if (totalTimeView != null) {
                    totalTimeView.setText(info.getTotalTime());
                }

                com.bumptech.glide.RequestManager glideRequests = com.bumptech.glide.Glide.with(itemView.getContext());
                ApplicationInfo appInfo = info.getAppinfo();
                glideRequests.load(appInfo != null ? appInfo.loadIcon(adapter.packageManager) : null)
                        .into((ImageView) itemView.findViewById(R.id.itemSelectGrid_im_icon));
                CheckBox checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.itemSelectGrid_cb_select);
                if (checkBox != null) {
                    checkBox.setChecked(info.isChecked());
                }

                // This checkbox gets two click listeners in a row. setOnClickListener keeps only
                // the last one, so the ItemSelectClickListener set next is the one that runs on a
                // tap.
                CheckBox taskCheckBox = (AppCompatCheckBox) itemView.findViewById(R.id.itemSelectGrid_cb_select);
                if (taskCheckBox != null) {
                    taskCheckBox.setOnClickListener(new TaskClickListener(gridHolder, info, 0));
                }

                CheckBox selectCheckBox = (AppCompatCheckBox) itemView.findViewById(R.id.itemSelectGrid_cb_select);
                if (selectCheckBox != null) {
                    selectCheckBox.setOnClickListener(new ItemSelectClickListener(info, gridHolder, adapter, itemView, 0));
                }

                // A tap anywhere else on the cell goes to TaskClickListener with kind 1.
                itemView.setOnClickListener(new TaskClickListener(gridHolder, info, 1));
            }
        }

    }
}
