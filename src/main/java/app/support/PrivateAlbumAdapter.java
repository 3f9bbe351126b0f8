/*
 * Backs a grid RecyclerView with one flat list that mixes GroupItemFile section headers and media
 * items. A layout resource id doubles as each view type. getItemViewType picks the header or item
 * layout, onCreateViewHolder inflates that layout into the matching holder, and onBindViewHolder
 * fills the holder according to its type. The constructor also installs an AlbumSpanSizeLookup on
 * the given GridLayoutManager, and that lookup holds a reference to this adapter.
 */
package app.support;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.MyBatteryApp;
import com.calvetec.saver.controller.model.GroupItemFile;
import com.calvetec.saver.databinding.LayoutItemPrivateAlbumBinding;
import com.calvetec.saver.databinding.LayoutPrivateAlbumHeaderBinding;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PrivateAlbumAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final FileActionListener listener;
    /**
     * Held by reference and not copied, and adapter positions index straight into it. Changes to
     * it need the matching RecyclerView notify call.
     */
    public ArrayList items;
    public AlbumCallback callback;

    public PrivateAlbumAdapter(Context context, ArrayList items, GridLayoutManager gridLayoutManager, FileActionListener listener, AlbumCallback callback) {
        this.context = context;
        this.listener = listener;
        this.items = items;
        this.callback = callback;

        gridLayoutManager.setSpanSizeLookup(new AlbumSpanSizeLookup(this, gridLayoutManager, 0));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a GroupItemFile gets the item layout, even an object that is not a
        // MediaItem.
        return this.items.get(position) instanceof GroupItemFile
                ? R.layout.layout_private_album_header
                : R.layout.layout_item_private_album;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        boolean isHeaderOrImage = this.items.get(position) instanceof GroupItemFile;
        int type = holder.getItemViewType();

        AlbumItemViewHolder itemViewHolder;
        ImageView imageView;
        MediaItem imageItem;

        // Branches on the holder's own view type rather than testing the item's class again.
        if (type == R.layout.layout_item_private_album) {
            // getOrNull gives null for an out-of-range position. That case, and an item that is
            // not a MediaItem, skip binding, so the recycled view keeps its old content.
            Object item = CollectionsKt.getOrNull(this.items, position);
            imageItem = item instanceof MediaItem ? (MediaItem) item : null;

            if (imageItem != null) {
                itemViewHolder = holder instanceof AlbumItemViewHolder ? (AlbumItemViewHolder) holder : null;

                if (itemViewHolder != null) {
                    imageView = itemViewHolder.binding.appImage;
                    // Glide loads from the item's path using the application context, so the
                    // request is not tied to an activity lifecycle. ic_item_clean_error is shown
                    // if the load fails.
                    com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(MyBatteryApp.crashReporter.getAppContext()).load(imageItem.path).error(R.drawable.ic_item_clean_error);
                    request.into(imageView);
                    // A new click listener is attached on every bind, so a recycled view always
                    // acts on the item it now shows.
                    itemViewHolder.binding.getRoot().setOnClickListener(new ClickDispatcher(itemViewHolder.adapter, imageItem, 7));
                }
            }
        } else if (type == R.layout.layout_private_album_header) {
            Object item = CollectionsKt.getOrNull(this.items, position);
            GroupItemFile groupItemFile = item instanceof GroupItemFile ? (GroupItemFile) item : null;

            if (groupItemFile != null) {
                PrivateAlbumHeaderHolder headerHolder = holder instanceof PrivateAlbumHeaderHolder ? (PrivateAlbumHeaderHolder) holder : null;
                if (headerHolder != null) {
                    final LayoutPrivateAlbumHeaderBinding headerBinding = headerHolder.binding;
                    final PrivateAlbumAdapter adapter = headerHolder.adapter;

                    headerBinding.textSection.setText(groupItemFile.getTitle());
                    // The total is shown as a plain number through String.valueOf, with no unit
                    // formatting.
                    headerBinding.textTotalFile.setText(String.valueOf(groupItemFile.getTotalSize()));
                    ItemClickListener2 listener = new ItemClickListener2(groupItemFile, adapter, 0);
                    headerBinding.getRoot().setOnClickListener(listener);
                }

                this.items.lastIndexOf(groupItemFile);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder;
        // Any view type other than the item layout is built as a header holder, which mirrors the
        // two-way choice in getItemViewType.
        if (viewType == R.layout.layout_item_private_album) {
            // bindingInflate returns a generic ViewDataBinding, which is cast to the generated
            // binding class of the layout just inflated.
            ViewDataBinding binding = ThrowableUtils.bindingInflate(parent, R.layout.layout_item_private_album);
            Intrinsics.checkNotNullExpressionValue(binding, "parent.bindingInflate(R.…ayout_item_private_album)");
            LayoutItemPrivateAlbumBinding itemBinding = (LayoutItemPrivateAlbumBinding) binding;
            holder = new AlbumItemViewHolder(this, itemBinding, viewType);
        } else {
            ViewDataBinding binding = ThrowableUtils.bindingInflate(parent, R.layout.layout_private_album_header);
            Intrinsics.checkNotNullExpressionValue(binding, "parent.bindingInflate(R.…out_private_album_header)");
            LayoutPrivateAlbumHeaderBinding privateAlbumHeaderBinding = (LayoutPrivateAlbumHeaderBinding) binding;
            holder = new PrivateAlbumHeaderHolder(this, privateAlbumHeaderBinding, viewType);
        }
        return holder;
    }
}
