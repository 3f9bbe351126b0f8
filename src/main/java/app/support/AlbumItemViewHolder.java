/*
 * Wraps one inflated album image cell: the binding's root becomes the recycled item view, while
 * binding gives PrivateAlbumAdapter typed access to the cell's children and adapter points back to
 * it.
 */
package app.support;

import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.databinding.LayoutItemPrivateAlbumBinding;

/**
 * Image cell of PrivateAlbumAdapter; its item view is the binding's root.
 */
public final class AlbumItemViewHolder extends RecyclerView.ViewHolder {
    public final PrivateAlbumAdapter adapter;
    public LayoutItemPrivateAlbumBinding binding;

    public AlbumItemViewHolder(PrivateAlbumAdapter adapter, LayoutItemPrivateAlbumBinding binding, int viewType) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
