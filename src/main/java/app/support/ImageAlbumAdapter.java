/*
 * Binds a list of MediaItem entries into a RecyclerView, one item_app_image_album row per entry,
 * loading each item's path into the row icon with Glide and falling back to an error drawable.
 * onCreateViewHolder inflates a row and wraps it in an ItemViewHolder8 tied to this adapter.
 * onBindViewHolder then shows or hides the checkbox from showPrivateCheck, restores its checked
 * state from the item and attaches icon, checkbox and row listeners that carry the item. setItems
 * replaces the whole list and rebinds every row.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ImageAlbumAdapter extends RecyclerView.Adapter {

    /**
     * Untyped backing list; each entry is cast to MediaItem on bind, and a null entry skips every
     * step, so a recycled row keeps whatever the previous bind set.
     */
    public ArrayList items;

    public AlbumSelectionListener listener;
    public Context context;
    /**
     * Set from the RecyclerView parent in onCreateViewHolder, so it stays null until the first row
     * is created.
     */
    public Context parentContext;
    public boolean showPrivateCheck = false;

    /**
     * The constructor only checks lstApp for null; context and listener are stored as given.
     */
    public ImageAlbumAdapter(ArrayList lstApp, Context context, AlbumSelectionListener listener, boolean showPrivateCheck) {
        super();
        Intrinsics.checkNotNullParameter(lstApp, "lstApp");
        this.items = lstApp;
        this.context = context;
        this.listener = listener;
        this.showPrivateCheck = showPrivateCheck;

    }

    /**
     * Stores the given list itself and calls notifyDataSetChanged, so every visible row is bound
     * again against the new entries.
     */
    public final void setItems(ArrayList itemFIle) {
        Intrinsics.checkNotNullParameter(itemFIle, "itemFIle");
        this.items = itemFIle;
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return this.items.size();
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder8 h = (ItemViewHolder8) holder;
        Intrinsics.checkNotNullParameter(h, "holder");
        // A position past the end of items throws IndexOutOfBoundsException from get.
        MediaItem item = (MediaItem) this.items.get(position);
        if (!(item == null)) {
            // Context, flag and listener are read through the holder's adapter reference, which is
            // set when onCreateViewHolder creates the holder.
            ImageAlbumAdapter that = h.adapterItem;


            try {
                // lets the catch below declare the checked exception
                if (false) {
                    throw (PackageManager.NameNotFoundException) null;
                }

                ImageView iconImageView = (ImageView) h.itemView.findViewById(R.id.itemIcon_imIconAlbum);
                if (iconImageView != null) {
                    // Glide loads item.path into the icon and shows ic_error if that load fails.
                    com.bumptech.glide.Glide.with(that.context).load(item.path).error(R.drawable.ic_error).into(iconImageView);
                }

            } catch (PackageManager.NameNotFoundException ignored) {

                ignored.printStackTrace();
                ImageView iconImageView = (ImageView) h.itemView.findViewById(R.id.itemIcon_imIconAlbum);
                if (iconImageView != null) {
                    iconImageView.setImageResource(R.drawable.ic_error);
                }
            }

            if (that.showPrivateCheck) {

                AppCompatCheckBox checkBox = (AppCompatCheckBox) h.itemView.findViewById(R.id.ckItemImagePrivate);
                if (checkBox != null) {
                    checkBox.setVisibility(View.VISIBLE);
                }
            } else {

                AppCompatCheckBox checkBox = (AppCompatCheckBox) h.itemView.findViewById(R.id.ckItemImagePrivate);
                if (checkBox != null) {
                    checkBox.setVisibility(View.GONE);
                }

            }

            AppCompatCheckBox ckItem = (AppCompatCheckBox) h.itemView.findViewById(R.id.ckItemImagePrivate);
            // Clearing the listener first stops setChecked from firing a listener left on a
            // recycled row by an earlier bind.
            ckItem.setOnCheckedChangeListener(null);
            ckItem.setChecked(item.checkImage);


            ImageView iconImageView = (ImageView) h.itemView.findViewById(R.id.itemIcon_imIconAlbum);
            // Click handling gets the holder, this adapter, the item and code 2.
            iconImageView.setOnClickListener(new ClickActionListener2(h, that, item, 2));


            // Every bind reports the item's current checked state. A listener that is not a
            // ActionHolder throws ClassCastException here.
            if (that.listener != null) {
                Boolean checkImage = item.checkImage;
                ((ActionHolder) that.listener).updateItemChecked(item, checkImage);
            }

            AppCompatCheckBox checkBox = (AppCompatCheckBox) h.itemView.findViewById(R.id.ckItemImagePrivate);
            if (checkBox != null) {
                // Attached only after setChecked, so restoring the state during bind does not
                // trigger this listener.
                checkBox.setOnCheckedChangeListener(new CheckChangeListener(that, item, 1));
            }


            RelativeLayout parentView = (RelativeLayout) h.itemView.findViewById(R.id.actPrivateAlbum_Image);
            if (parentView != null) {
                // Clicks on the row container go to ClickDispatcher with the item and code 6.
                parentView.setOnClickListener(new ClickDispatcher(that, item, 6));
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Refreshed on every created row, so it follows whichever parent last inflated a row.
        this.parentContext = parent.getContext();

        LayoutInflater inflater = LayoutInflater.from(this.parentContext);
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View mView = inflater.inflate(R.layout.item_app_image_album, parent, false);
        Intrinsics.checkNotNullExpressionValue(mView, "mView");
        return (ItemViewHolder8) (new ItemViewHolder8(this, mView));
    }
}
