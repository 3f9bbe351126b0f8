/*
 * Grid adapter that shows one image per MediaItem path, loading each with Glide into the
 * gird_appOtherImage view of an inflated gridview_item_app_other row. The two viewType branches
 * differ only in the holder class they create: 0 yields ItemViewHolder4 and any other value yields
 * ItemViewHolder5. Binding casts to the matching holder, so viewType must stay fixed for the
 * adapter's life. onCreateViewHolder stores the parent's context in the shared context field, and
 * binding reads it back through the holder's adapter reference. While that field is still null, no
 * image is loaded.
 */
package app.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppOtherAdapter extends RecyclerView.Adapter {
    public Context context;
    // 0 creates ItemViewHolder4, any other value ItemViewHolder5
    public final int viewType;

    /**
     * Shared backing list: the constructor keeps the caller's list object rather than copying it,
     * so setItems clears and refills that same object and the caller sees every change.
     */
    public ArrayList items;

    /**
     * Replaces the contents in place, then redraws all rows with notifyDataSetChanged. If itemList
     * is the very object already held in items, clear empties it before addAll runs, so the
     * adapter ends up with no items.
     */
    public final void setItems(ArrayList itemList) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(itemList, "itemList");
                items.clear();
                items.addAll(itemList);
                notifyDataSetChanged();
                break;
            default:
                Intrinsics.checkNotNullParameter(itemList, "itemList");
                items.clear();
                items.addAll(itemList);
                notifyDataSetChanged();
                return;
        }
    }

    @Override
    public int getItemCount() {
        switch (this.viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        switch (this.viewType) {
            case 0:
                ItemViewHolder4 viewHolder2 = (ItemViewHolder4) viewHolder;
                Intrinsics.checkNotNullParameter(viewHolder2, "holder");
                MediaItem item = (MediaItem) items.get(index);
                String str = null;
                // Skips loading when the item is null or its path is null or empty; the ternary
                // checks the item for null before path is read.
                if (!((item != null ? item.path : null) == null || item.path.isEmpty())) {
                    try {
                        Context context = viewHolder2.adapter.context;

                        if (context != null) {
                            if (item != null) {
                                str = item.path;
                            }
                            // Looks up the image view by id on every bind and lets Glide load the
                            // path into it; any exception is only printed, and binding returns
                            // normally.
                            Glide.with(context).load(str)
                                    .into((ImageView) viewHolder2.itemView.findViewById(R.id.gird_appOtherImage));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                return;
            default:
                ItemViewHolder5 viewHolder3 = (ItemViewHolder5) viewHolder;
                Intrinsics.checkNotNullParameter(viewHolder3, "holder");
                MediaItem item2 = (MediaItem) items.get(index);
                String str2 = null;
                // Same null and empty checks as the viewType 0 branch, here for an
                // ItemViewHolder5.
                if (!((item2 != null ? item2.path : null) == null || item2.path.isEmpty())) {
                    try {
                        Context c = viewHolder3.adapter.context;

                        if (c != null) {
                            if (item2 != null) {
                                str2 = item2.path;
                            }
                            Glide.with(c).load(str2)
                                    .into((ImageView) viewHolder3.itemView.findViewById(R.id.gird_appOtherImage));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int index) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                Context context2 = parent.getContext();

                // Caches the parent's context for later binds; every new holder overwrites it with
                // its own parent's context.
                this.context = context2;
                // attachToRoot is false because RecyclerView attaches the row itself; attaching
                // here as well would throw when RecyclerView adds the view.
                View mView = LayoutInflater.from(context2).inflate(R.layout.gridview_item_app_other, parent, false);
                Intrinsics.checkNotNullExpressionValue(mView, "mView");
                return new ItemViewHolder4(this, mView);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                Context context = parent.getContext();

                this.context = context;
                View mView2 = LayoutInflater.from(context).inflate(R.layout.gridview_item_app_other, parent, false);
                Intrinsics.checkNotNullExpressionValue(mView2, "mView");
                return new ItemViewHolder5(this, mView2);
        }
    }

    /**
     * viewType is set before the switch and never changes, and both branches store the given list
     * unchanged.
     */
    public AppOtherAdapter(ArrayList items, int viewType) {
        this.viewType = viewType;
        switch (viewType) {
            case 1:
                this.items = items;
                return;
            default:
                this.items = items;
                return;
        }
    }
}
