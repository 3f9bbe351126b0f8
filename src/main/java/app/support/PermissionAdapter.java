/*
 * A RecyclerView adapter that shows permission data in one of two row styles, fixed for the
 * adapter's lifetime by the final viewType field. With viewType 0, each item is a Pair of a
 * numeric permission code and a collection of apps, drawn as a titled row with up to five app
 * icons and a "more" label. With any other value, each item is an AppManagerDto drawn as a single
 * app row with logo, title, permission count and suggestion label. onCreateViewHolder and
 * onBindViewHolder switch on the same field, so the holder class created matches the branch that
 * binds it. setItems swaps the whole list and triggers a full rebind.
 */
package app.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.controller.model.AppManagerDto;
import com.huawei.jncell.jndcgj.R;

import java.util.Collection;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionAdapter extends RecyclerView.Adapter {
    /**
     * Backing list, held by reference and replaced as a whole by setItems. Its element type
     * depends on viewType (Pair for 0, AppManagerDto otherwise), and a mismatch throws
     * ClassCastException while binding.
     */
    public List items;
    /**
     * Handed out unchanged by getCallback whatever the viewType.
     */
    public final Tagged3 callback;
    // 1 selects the per-app list layout, anything else the grouped permission layout
    public final int viewType;

    /**
     * Both branches store the same two references, so viewType only matters later through the
     * switches in the other methods. Neither argument is null-checked here, so a null list first
     * fails at getItemCount.
     */
    public PermissionAdapter(List items, Tagged3 callback, int viewType) {
        this.viewType = viewType;
        if (viewType != 1) {
            this.items = items;
            this.callback = callback;
            return;
        }
        this.items = items;
        this.callback = callback;
    }

    public final Tagged3 getCallback() {
        // Both cases return the same field; the switch does not change the result.
        switch (viewType) {
            case 0:
                return callback;
            default:
                return callback;
        }
    }

    /**
     * A null list makes checkNotNullParameter throw before any state changes. Otherwise
     * notifyDataSetChanged makes RecyclerView rebind every visible row from the new list. Both
     * cases behave the same way.
     */
    public final void setItems(List items) {
        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(items, "list");
                this.items = items;
                notifyDataSetChanged();
                return;
            default:
                Intrinsics.checkNotNullParameter(items, "list");
                this.items = items;
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * The row count is the size of the current list in either mode, so 4 permission groups give 4
     * rows.
     */
    @Override
    public int getItemCount() {
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    /**
     * Binds one row according to this.viewType. A holder of the wrong class for the mode is left
     * untouched. View work runs inside try blocks whose exceptions are swallowed, so a failure
     * leaves the row partly bound instead of crashing the list.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "holder");
                // Only PermissionItemViewHolder rows are bound here; any other holder returns
                // without changes.
                if (holder instanceof PermissionItemViewHolder) {
                    PermissionItemViewHolder permissionHolder = (PermissionItemViewHolder) holder;
                    // This cast sits outside the try blocks, so an element that is not a Pair
                    // throws out of onBindViewHolder instead of being swallowed.
                    Pair taskInfo = (Pair) this.items.get(position);
                    Intrinsics.checkNotNullParameter(taskInfo, "mTaskInfo");
                    try {
                        // The pair's first component, read as a Number, is the code passed to
                        // CommonUtils.permissionInfo. The first component of that result is then
                        // used as a string resource id for the title.
                        Pair info = CommonUtils.permissionInfo(((Number) taskInfo.getFirst()).intValue());
                        // A null lookup result leaves the title view as it was; the title is set
                        // only when both the lookup and the view are present.
                        if (info != null) {
                            int titleRes = ((Number) info.getFirst()).intValue();
                            TextView titleView = (TextView) permissionHolder.itemView.findViewById(R.id.itemPermission_tv_title);
                            if (titleView != null) {
                                Context context = permissionHolder.itemView.getContext();
                                // Without a context, the title is set to null text.
                                titleView.setText(context != null ? context.getString(titleRes) : null);
                            }
                        }
                    } catch (Exception e) {
                    }
                    // This try is separate from the title's, so a failed title lookup still lets
                    // the "more" handler and the app icons be set.
                    try {
                        TextView moreView = (TextView) permissionHolder.itemView.findViewById(R.id.itemPermissionMoreApp);
                        if (moreView != null) {
                            PermissionAdapter adapter = permissionHolder.adapter;
                            // The listener is built from the holder's adapter field and this row's
                            // pair, so it acts on this group's data.
                            moreView.setOnClickListener(new PermissionClickListener2(adapter, taskInfo, 0));
                        }
                        View itemView = permissionHolder.itemView;
                        // The number of apps in the group decides how many of the five icon slots
                        // are filled. For example, 3 apps fill slots 1 to 3 and hide slots 4 and 5
                        // and the "more" label. Each count sets the visibility of every unused
                        // slot, so a reused row drops icons left from a larger group.
                        int size = ((Collection) taskInfo.getSecond()).size();
                        if (size != 1) {
                            if (size != 2) {
                                if (size != 3) {
                                    if (size != 4) {
                                        if (size != 5) {
                                            // Above 5 (groups are never empty): all five slots
                                            // are bound and the "more" label is shown.
                                            CardView card1 = (CardView) itemView.findViewById(R.id.itemPermission_cardApp1);
                                            // checkNotNullExpressionValue throws when findViewById
                                            // finds no view with that id. The surrounding catch
                                            // takes the exception, so the remaining slots of this
                                            // row are skipped without any error being shown.
                                            Intrinsics.checkNotNullExpressionValue(card1, "itemPermission_cardApp1");
                                            ImageView icon1 = (ImageView) itemView.findViewById(R.id.itemPermission_app1);
                                            Intrinsics.checkNotNullExpressionValue(icon1, "itemPermission_app1");
                                            // Slot numbers start at 1 and app indices start at 0,
                                            // so slot 1 shows the app at index 0.
                                            permissionHolder.bindAppIcon(card1, taskInfo, 0, icon1);
                                            CardView card2 = (CardView) itemView.findViewById(R.id.itemPermission_cardApp2);
                                            Intrinsics.checkNotNullExpressionValue(card2, "itemPermission_cardApp2");
                                            ImageView icon2 = (ImageView) itemView.findViewById(R.id.itemPermission_app2);
                                            Intrinsics.checkNotNullExpressionValue(icon2, "itemPermission_app2");
                                            permissionHolder.bindAppIcon(card2, taskInfo, 1, icon2);
                                            CardView card3 = (CardView) itemView.findViewById(R.id.itemPermission_cardApp3);
                                            Intrinsics.checkNotNullExpressionValue(card3, "itemPermission_cardApp3");
                                            ImageView icon3 = (ImageView) itemView.findViewById(R.id.itemPermission_app3);
                                            Intrinsics.checkNotNullExpressionValue(icon3, "itemPermission_app3");
                                            permissionHolder.bindAppIcon(card3, taskInfo, 2, icon3);
                                            CardView card4 = (CardView) itemView.findViewById(R.id.itemPermission_cardApp4);
                                            Intrinsics.checkNotNullExpressionValue(card4, "itemPermission_cardApp4");
                                            ImageView icon4 = (ImageView) itemView.findViewById(R.id.itemPermission_app4);
                                            Intrinsics.checkNotNullExpressionValue(icon4, "itemPermission_app4");
                                            permissionHolder.bindAppIcon(card4, taskInfo, 3, icon4);
                                            CardView card5 = (CardView) itemView.findViewById(R.id.itemPermission_cardApp5);
                                            Intrinsics.checkNotNullExpressionValue(card5, "itemPermission_cardApp5");
                                            ImageView icon5 = (ImageView) itemView.findViewById(R.id.itemPermission_app5);
                                            Intrinsics.checkNotNullExpressionValue(icon5, "itemPermission_app5");
                                            // Apps at index 5 and above are never drawn; with 8
                                            // apps, only the first five appear.
                                            permissionHolder.bindAppIcon(card5, taskInfo, 4, icon5);
                                            ((TextView) itemView.findViewById(R.id.itemPermission_tvAppMore)).setVisibility(0);
                                        } else {
                                            // Exactly five apps fill every slot, so no card is
                                            // hidden, but the "more" label is set to View.GONE (8)
                                            // because no app is left over.
                                            CardView card1 = (CardView) itemView.findViewById(R.id.itemPermission_cardApp1);
                                            Intrinsics.checkNotNullExpressionValue(card1, "itemPermission_cardApp1");
                                            ImageView icon1 = (ImageView) itemView.findViewById(R.id.itemPermission_app1);
                                            Intrinsics.checkNotNullExpressionValue(icon1, "itemPermission_app1");
                                            permissionHolder.bindAppIcon(card1, taskInfo, 0, icon1);
                                            CardView card2 = (CardView) itemView.findViewById(R.id.itemPermission_cardApp2);
                                            Intrinsics.checkNotNullExpressionValue(card2, "itemPermission_cardApp2");
                                            ImageView icon2 = (ImageView) itemView.findViewById(R.id.itemPermission_app2);
                                            Intrinsics.checkNotNullExpressionValue(icon2, "itemPermission_app2");
                                            permissionHolder.bindAppIcon(card2, taskInfo, 1, icon2);
                                            CardView card3 = (CardView) itemView.findViewById(R.id.itemPermission_cardApp3);
                                            Intrinsics.checkNotNullExpressionValue(card3, "itemPermission_cardApp3");
                                            ImageView icon3 = (ImageView) itemView.findViewById(R.id.itemPermission_app3);
                                            Intrinsics.checkNotNullExpressionValue(icon3, "itemPermission_app3");
                                            permissionHolder.bindAppIcon(card3, taskInfo, 2, icon3);
                                            CardView card4 = (CardView) itemView.findViewById(R.id.itemPermission_cardApp4);
                                            Intrinsics.checkNotNullExpressionValue(card4, "itemPermission_cardApp4");
                                            ImageView icon4 = (ImageView) itemView.findViewById(R.id.itemPermission_app4);
                                            Intrinsics.checkNotNullExpressionValue(icon4, "itemPermission_app4");
                                            permissionHolder.bindAppIcon(card4, taskInfo, 3, icon4);
                                            CardView card5 = (CardView) itemView.findViewById(R.id.itemPermission_cardApp5);
                                            Intrinsics.checkNotNullExpressionValue(card5, "itemPermission_cardApp5");
                                            ImageView icon5 = (ImageView) itemView.findViewById(R.id.itemPermission_app5);
                                            Intrinsics.checkNotNullExpressionValue(icon5, "itemPermission_app5");
                                            // The app at index 4 is the last one in a five-app
                                            // group.
                                            permissionHolder.bindAppIcon(card5, taskInfo, 4, icon5);
                                            ((TextView) itemView.findViewById(R.id.itemPermission_tvAppMore)).setVisibility(8);
                                        }
                                    } else {
                                        // Four apps fill slots 1 to 4. Card 5 and the "more" label
                                        // are set to GONE, so a reused row that showed five icons
                                        // loses its stale fifth one.
                                        CardView card1 = (CardView) itemView.findViewById(R.id.itemPermission_cardApp1);
                                        Intrinsics.checkNotNullExpressionValue(card1, "itemPermission_cardApp1");
                                        ImageView icon1 = (ImageView) itemView.findViewById(R.id.itemPermission_app1);
                                        Intrinsics.checkNotNullExpressionValue(icon1, "itemPermission_app1");
                                        permissionHolder.bindAppIcon(card1, taskInfo, 0, icon1);
                                        CardView card2 = (CardView) itemView.findViewById(R.id.itemPermission_cardApp2);
                                        Intrinsics.checkNotNullExpressionValue(card2, "itemPermission_cardApp2");
                                        ImageView icon2 = (ImageView) itemView.findViewById(R.id.itemPermission_app2);
                                        Intrinsics.checkNotNullExpressionValue(icon2, "itemPermission_app2");
                                        permissionHolder.bindAppIcon(card2, taskInfo, 1, icon2);
                                        CardView card3 = (CardView) itemView.findViewById(R.id.itemPermission_cardApp3);
                                        Intrinsics.checkNotNullExpressionValue(card3, "itemPermission_cardApp3");
                                        ImageView icon3 = (ImageView) itemView.findViewById(R.id.itemPermission_app3);
                                        Intrinsics.checkNotNullExpressionValue(icon3, "itemPermission_app3");
                                        permissionHolder.bindAppIcon(card3, taskInfo, 2, icon3);
                                        CardView card4 = (CardView) itemView.findViewById(R.id.itemPermission_cardApp4);
                                        Intrinsics.checkNotNullExpressionValue(card4, "itemPermission_cardApp4");
                                        ImageView icon4 = (ImageView) itemView.findViewById(R.id.itemPermission_app4);
                                        Intrinsics.checkNotNullExpressionValue(icon4, "itemPermission_app4");
                                        // Index 3 is the last app of a four-app group, and the
                                        // hidden card 5 is not bound.
                                        permissionHolder.bindAppIcon(card4, taskInfo, 3, icon4);
                                        ((CardView) itemView.findViewById(R.id.itemPermission_cardApp5)).setVisibility(8);
                                        ((TextView) itemView.findViewById(R.id.itemPermission_tvAppMore)).setVisibility(8);
                                    }
                                } else {
                                    // Three apps fill slots 1 to 3, and cards 4 and 5 and the
                                    // "more" label are set to GONE.
                                    CardView card1 = (CardView) itemView.findViewById(R.id.itemPermission_cardApp1);
                                    Intrinsics.checkNotNullExpressionValue(card1, "itemPermission_cardApp1");
                                    ImageView icon1 = (ImageView) itemView.findViewById(R.id.itemPermission_app1);
                                    Intrinsics.checkNotNullExpressionValue(icon1, "itemPermission_app1");
                                    permissionHolder.bindAppIcon(card1, taskInfo, 0, icon1);
                                    CardView card2 = (CardView) itemView.findViewById(R.id.itemPermission_cardApp2);
                                    Intrinsics.checkNotNullExpressionValue(card2, "itemPermission_cardApp2");
                                    ImageView icon2 = (ImageView) itemView.findViewById(R.id.itemPermission_app2);
                                    Intrinsics.checkNotNullExpressionValue(icon2, "itemPermission_app2");
                                    permissionHolder.bindAppIcon(card2, taskInfo, 1, icon2);
                                    CardView card3 = (CardView) itemView.findViewById(R.id.itemPermission_cardApp3);
                                    Intrinsics.checkNotNullExpressionValue(card3, "itemPermission_cardApp3");
                                    ImageView icon3 = (ImageView) itemView.findViewById(R.id.itemPermission_app3);
                                    Intrinsics.checkNotNullExpressionValue(icon3, "itemPermission_app3");
                                    permissionHolder.bindAppIcon(card3, taskInfo, 2, icon3);
                                    ((CardView) itemView.findViewById(R.id.itemPermission_cardApp4)).setVisibility(8);
                                    ((CardView) itemView.findViewById(R.id.itemPermission_cardApp5)).setVisibility(8);
                                    ((TextView) itemView.findViewById(R.id.itemPermission_tvAppMore)).setVisibility(8);
                                }
                            } else {
                                // Two apps fill slots 1 and 2, and cards 3 to 5 and the "more"
                                // label are hidden.
                                CardView card1 = (CardView) itemView.findViewById(R.id.itemPermission_cardApp1);
                                Intrinsics.checkNotNullExpressionValue(card1, "itemPermission_cardApp1");
                                ImageView icon1 = (ImageView) itemView.findViewById(R.id.itemPermission_app1);
                                Intrinsics.checkNotNullExpressionValue(icon1, "itemPermission_app1");
                                permissionHolder.bindAppIcon(card1, taskInfo, 0, icon1);
                                CardView card2 = (CardView) itemView.findViewById(R.id.itemPermission_cardApp2);
                                Intrinsics.checkNotNullExpressionValue(card2, "itemPermission_cardApp2");
                                ImageView icon2 = (ImageView) itemView.findViewById(R.id.itemPermission_app2);
                                Intrinsics.checkNotNullExpressionValue(icon2, "itemPermission_app2");
                                permissionHolder.bindAppIcon(card2, taskInfo, 1, icon2);
                                ((CardView) itemView.findViewById(R.id.itemPermission_cardApp3)).setVisibility(8);
                                ((CardView) itemView.findViewById(R.id.itemPermission_cardApp4)).setVisibility(8);
                                ((CardView) itemView.findViewById(R.id.itemPermission_cardApp5)).setVisibility(8);
                                ((TextView) itemView.findViewById(R.id.itemPermission_tvAppMore)).setVisibility(8);
                            }
                        } else {
                            // One app fills slot 1, and cards 2 to 5 and the "more" label are
                            // hidden.
                            CardView card1 = (CardView) itemView.findViewById(R.id.itemPermission_cardApp1);
                            Intrinsics.checkNotNullExpressionValue(card1, "itemPermission_cardApp1");
                            ImageView icon1 = (ImageView) itemView.findViewById(R.id.itemPermission_app1);
                            Intrinsics.checkNotNullExpressionValue(icon1, "itemPermission_app1");
                            // GONE, unlike INVISIBLE, also frees the hidden cards' space in the
                            // layout, so the empty slots take up no room beside the single icon.
                            permissionHolder.bindAppIcon(card1, taskInfo, 0, icon1);
                            ((CardView) itemView.findViewById(R.id.itemPermission_cardApp2)).setVisibility(8);
                            ((CardView) itemView.findViewById(R.id.itemPermission_cardApp3)).setVisibility(8);
                            ((CardView) itemView.findViewById(R.id.itemPermission_cardApp4)).setVisibility(8);
                            ((CardView) itemView.findViewById(R.id.itemPermission_cardApp5)).setVisibility(8);
                            ((TextView) itemView.findViewById(R.id.itemPermission_tvAppMore)).setVisibility(8);
                        }
                    } catch (Exception e) {
                    }
                }
                // Mode 0 ends here whether the binding succeeded or not.
                return;
            // Every viewType other than 0, including 1, uses the per-app rows below.
            default:
                Intrinsics.checkNotNullParameter(holder, "holder");
                // Only AppItemViewHolder rows are bound; other holders are left unchanged.
                if (holder instanceof AppItemViewHolder) {
                    AppItemViewHolder appHolder = (AppItemViewHolder) holder;
                    // This cast is also outside the try, so an element that is not an
                    // AppManagerDto throws instead of being swallowed.
                    AppManagerDto dto = (AppManagerDto) this.items.get(position);
                    Intrinsics.checkNotNullParameter(dto, "mTaskInfo");
                    try {
                        View itemView = appHolder.itemView;
                        // The holder's adapter reference is cast back to PermissionAdapter and
                        // handed to the click dispatcher below.
                        PermissionAdapter adapter = (PermissionAdapter) appHolder.adapter;
                        // Each lookup is null-checked, so a layout without one of these ids only
                        // skips that field.
                        ImageView view = (ImageView) itemView.findViewById(R.id.itemPermissionList_logo);
                        if (view != null) {
                            view.setImageDrawable(dto.getIcon());
                        }
                        TextView view1 = (TextView) itemView.findViewById(R.id.itemPermissionList_tv_title);
                        if (view1 != null) {
                            view1.setText(dto.getTitle());
                        }
                        TextView view2 = (TextView) itemView.findViewById(R.id.itemPermissionList_tv_des);
                        if (view2 != null) {
                            // The description is the dangerous-permission count, a space and then
                            // a localized string, so a count of 3 shows "3 " followed by that
                            // text.
                            view2.setText(dto.getDangerousPermissionsCount() + " " + itemView.getContext().getString(R.string.txt_sensitive_permissions_count));
                        }
                        // Makes the whole row clickable, with the dispatcher given the adapter and
                        // this row's dto. Setting it on every bind replaces the listener from the
                        // row's previous item.
                        itemView.setOnClickListener(new ClickDispatcher(adapter, dto, 8));
                        // Both branches set the suggestion label's visibility (0 is View.VISIBLE,
                        // 8 is View.GONE), so a reused row never keeps the previous item's label
                        // state.
                        if (dto.getHasSuggestPkg()) {
                            TextView view3 = (TextView) itemView.findViewById(R.id.itemPermissionList_tv_suggest);
                            if (view3 != null) {
                                view3.setVisibility(0);
                            }
                        } else {
                            TextView view3 = (TextView) itemView.findViewById(R.id.itemPermissionList_tv_suggest);
                            if (view3 != null) {
                                view3.setVisibility(8);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                return;
        }
    }

    /**
     * The framework's viewType argument is ignored, and this.viewType picks the layout. This
     * adapter does not override getItemViewType, so RecyclerView passes its default of 0 for every
     * row anyway.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        switch (this.viewType) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(group, "parent");
                    // Inflated against the parent with attachToRoot false, so the row gets the
                    // parent's layout params while RecyclerView does the attaching.
                    View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_permission_normal, group, false);
                    Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026on_normal, parent, false)");
                    return new PermissionItemViewHolder(this, view);
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(group, "parent");
                    // Per-app rows use the list layout and an AppItemViewHolder, which matches the
                    // default branch of onBindViewHolder.
                    View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_permission_normal_list, group, false);
                    Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026rmal_list, parent, false)");
                    return new AppItemViewHolder(this, view);
                }
        }
    }
}
