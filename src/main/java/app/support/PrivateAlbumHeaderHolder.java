/*
 * A RecyclerView view holder for a private album header that keeps a reference to its adapter and
 * to the header layout binding.
 */
package app.support;

import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.databinding.LayoutPrivateAlbumHeaderBinding;

public final class PrivateAlbumHeaderHolder extends RecyclerView.ViewHolder {
    public final PrivateAlbumAdapter adapter;
    public LayoutPrivateAlbumHeaderBinding binding;

    public PrivateAlbumHeaderHolder(PrivateAlbumAdapter adapter, LayoutPrivateAlbumHeaderBinding binding, int variant) {
        // The binding's root view becomes this holder's itemView.
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
