/*
 * Binds a list of app entries to rows of one shared row layout, showing each app's title, size and
 * icon beside a check box, and collects checked apps into `selected`. The `mode` set by the
 * constructor picks every branch. In mode 0 the size is hidden and each bind of a checked app
 * appends to `selected`. In mode 1 the box is shown or hidden by `selectionMode` and the whole row
 * also gets a click listener. Check changes go to AppCheckedChangeListener with the same mode
 * value, and holders keep a link back to this adapter, which binding uses to reach `selected`.
 */
package app.support;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.controller.model.AppManagerUninstall;
import com.calvetec.saver.ui.listAppSelect.AppSelectDto;
import com.bumptech.glide.Glide;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class AppUninstallAdapter extends RecyclerView.Adapter {

    /**
     * 0 when built with an AppClickCallback, 1 with an AppSelectionCallback; being final, it fixes
     * the branch every method takes for the adapter's life.
     */
    public final int mode;
    /**
     * Read only when binding in mode 1: 0, the default for an unset field, shows each row's check
     * box, and any other value hides it.
     */
    public int selectionMode;

    /**
     * Held by reference, so updateItems clears and refills the same list object the caller passed
     * in.
     */
    public final ArrayList items;
    /**
     * The callback passed to whichever constructor ran, typed as Object so both constructors can
     * store it in one field.
     */
    public final Object owner;
    /**
     * AppSelectDto entries for checked apps; updateItems empties it, and mode-0 binding adds to
     * it.
     */
    public ArrayList selected;

    /**
     * Click-callback form, which puts the adapter in mode 0 with an empty selection.
     */
    public AppUninstallAdapter(ArrayList items, AppClickCallback appClickCallback) {
        this.mode = 0;
        this.items = items;
        this.owner = appClickCallback;
        this.selected = new ArrayList();
    }

    /**
     * Selection-callback form, which puts the adapter in mode 1 with an empty selection.
     */
    public AppUninstallAdapter(ArrayList items, AppSelectionCallback appSelectionCallback) {
        this.mode = 1;
        this.items = items;
        this.owner = appSelectionCallback;
        this.selected = new ArrayList();
    }

    @Override
    public int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Both modes inflate the same row layout with attach set to false, since RecyclerView adds the
     * row to the parent itself; a null parent throws in checkNotNullParameter.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_manager, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…p_manager, parent, false)");
                return new ItemViewHolder2(this, inflate);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_manager, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…p_manager, parent, false)");
                return new ItemViewHolder2(this, view);
        }
    }

    /**
     * Returns the live list, not a copy, so later binds and updateItems calls change what a caller
     * already holds.
     */
    public final ArrayList getSelected() {
        switch (this.mode) {
            case 0:
                return this.selected;
            default:
                return this.selected;
        }
    }

    /**
     * The selection is cleared before the items are swapped, and notifyDataSetChanged then rebinds
     * every row; a null list throws before any state changes.
     */
    public final void updateItems(ArrayList list) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "list");
                this.selected.clear();
                this.items.clear();
                this.items.addAll(list);
                notifyDataSetChanged();
                return;
            default:
                Intrinsics.checkNotNullParameter(list, "list");
                this.selected.clear();
                this.items.clear();
                this.items.addAll(list);
                notifyDataSetChanged();
                return;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewHolder, "holder");
                // The cast holds because onCreateViewHolder only ever creates ItemViewHolder2.
                ItemViewHolder2 viewHolder1 = (ItemViewHolder2) viewHolder;
                Object objF = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(objF, "items[position]");
                AppManagerUninstall appManagerUninstall = (AppManagerUninstall) objF;
                View view2 = viewHolder1.itemView;
                AppUninstallAdapter adapter = viewHolder1.adapter;
                TextView itemAppTvName = (TextView) view2.findViewById(R.id.itemApp_tvName);
                if (itemAppTvName != null) {
                    itemAppTvName.setText(appManagerUninstall.getTitle());
                }
                TextView itemAppTvSize = (TextView) view2.findViewById(R.id.itemApp_tvSize);
                if (itemAppTvSize != null) {
                    itemAppTvSize.setText(appManagerUninstall.getSize());
                }
                // Mode 0 writes the size and then hides the view (8 is View.GONE), so rows in this
                // mode never show a size.
                TextView itemAppTvSize2 = (TextView) view2.findViewById(R.id.itemApp_tvSize);
                if (itemAppTvSize2 != null) {
                    itemAppTvSize2.setVisibility(8);
                }
                // Glide loads the icon asynchronously into the row's image view, using the row's
                // context.
                Glide.with(viewHolder1.itemView.getContext()).load(appManagerUninstall.getIcon()).into((ImageView) view2.findViewById(R.id.itemApp_imgIconApp));
                ((AppCompatCheckBox) view2.findViewById(R.id.itemApp_btnUninstall)).setOnCheckedChangeListener(null);
                // The previous app's listener was removed just above, so the setChecked calls
                // below cannot report to it; comparing with TRUE makes a null check flag count as
                // unchecked.
                if (Intrinsics.areEqual(appManagerUninstall.getCheckBoxApp(), Boolean.TRUE)) {
                    Boolean checkBoxApp = appManagerUninstall.getCheckBoxApp();
                    if (checkBoxApp != null) {
                        boolean zBooleanValue = checkBoxApp.booleanValue();
                        Log.d("ViewHolderItem", "bind: item.pkgName " + appManagerUninstall.getPkgName() + " check " + zBooleanValue);
                        ((AppCompatCheckBox) view2.findViewById(R.id.itemApp_btnUninstall)).setChecked(zBooleanValue);
                    }
                    // Every bind of a checked app appends a fresh entry, so the list grows as rows
                    // are scrolled back into view.
                    adapter.getSelected().add(new AppSelectDto(String.valueOf(appManagerUninstall.getPkgName()), String.valueOf(appManagerUninstall.getTitle())));
                } else {
                    ((AppCompatCheckBox) view2.findViewById(R.id.itemApp_btnUninstall)).setChecked(false);
                }
                // The listener is attached only after the box shows this app's state, so setting
                // that state never fires it.
                CheckBox itemAppBtnUninstall = (AppCompatCheckBox) view2.findViewById(R.id.itemApp_btnUninstall);
                if (itemAppBtnUninstall != null) {
                    itemAppBtnUninstall.setOnCheckedChangeListener(new AppCheckedChangeListener(appManagerUninstall, adapter, viewHolder1, 0));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(viewHolder, "holder");
                ItemViewHolder2 viewHolderItem = (ItemViewHolder2) viewHolder;
                Object objF2 = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(objF2, "items[position]");
                AppManagerUninstall appManagerUninstall2 = (AppManagerUninstall) objF2;
                View view3 = viewHolderItem.itemView;
                AppUninstallAdapter adapter2 = viewHolderItem.adapter;
                TextView itemAppTvName2 = (TextView) view3.findViewById(R.id.itemApp_tvName);
                if (itemAppTvName2 != null) {
                    itemAppTvName2.setText(appManagerUninstall2.getTitle());
                }
                // Unlike mode 0, this branch leaves the size visible.
                TextView itemAppTvSize3 = (TextView) view3.findViewById(R.id.itemApp_tvSize);
                if (itemAppTvSize3 != null) {
                    itemAppTvSize3.setText(appManagerUninstall2.getSize());
                }
                Glide.with(viewHolderItem.itemView.getContext()).load(appManagerUninstall2.getIcon()).into((ImageView) view3.findViewById(R.id.itemApp_imgIconApp));
                // 0 is View.VISIBLE and 8 is View.GONE, so only selectionMode 0 lets the user tick
                // a row.
                if (adapter2.selectionMode == 0) {
                    CheckBox itemApp_btnUninstall = (AppCompatCheckBox) view3.findViewById(R.id.itemApp_btnUninstall);
                    if (itemApp_btnUninstall != null) {
                        itemApp_btnUninstall.setVisibility(0);
                    }
                } else {
                    CheckBox itemApp_btnUninstall2 = (AppCompatCheckBox) view3.findViewById(R.id.itemApp_btnUninstall);
                    if (itemApp_btnUninstall2 != null) {
                        itemApp_btnUninstall2.setVisibility(8);
                    }
                }
                CheckBox itemApp_btnUninstall3 = (AppCompatCheckBox) view3.findViewById(R.id.itemApp_btnUninstall);
                if (itemApp_btnUninstall3 != null) {
                    // The old listener is dropped before the row takes its app's check state, so a
                    // recycled row neither shows nor reports the previous app's state.
                    itemApp_btnUninstall3.setOnCheckedChangeListener(null);
                    // Comparing with TRUE makes a null flag show as unchecked.
                    itemApp_btnUninstall3.setChecked(Intrinsics.areEqual(appManagerUninstall2.getCheckBoxApp(), Boolean.TRUE));
                    itemApp_btnUninstall3.setOnCheckedChangeListener(new AppCheckedChangeListener(appManagerUninstall2, adapter2, viewHolderItem, 1));
                }
                // Only mode 1 makes the whole row clickable; mode 0 rows react through their check
                // box alone.
                view3.setOnClickListener(new ItemClickListener2(appManagerUninstall2, adapter2, 1));
                return;
        }
    }
}
