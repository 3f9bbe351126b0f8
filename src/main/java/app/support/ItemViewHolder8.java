/*
 * Recycler row holder that keeps a reference to the album adapter that created it. ITEM_TYPE is a
 * constant 0, set in a static block.
 */
package app.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder8 extends RecyclerView.ViewHolder {
    public static final int ITEM_TYPE;
    public final ImageAlbumAdapter adapterItem;

    static {
        int i = 0;
        ITEM_TYPE = i;
    }

    public ItemViewHolder8(ImageAlbumAdapter imageAlbumAdapter, View view) {
        super(view);
        this.adapterItem = imageAlbumAdapter;
    }
}
