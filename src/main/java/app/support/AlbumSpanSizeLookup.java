/*
 * Tells a GridLayoutManager how many columns each position of a grouped file list takes, judged by
 * the item's view type.
 */
package app.support;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.jncell.jndcgj.R;

/**
 * Span sizes of the grouped file grids (kind 0 PrivateAlbumAdapter, 1 CleanItemAdapter): a group
 * header fills the whole row, a file takes one cell.
 */
public final class AlbumSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final RecyclerView.Adapter adapter;
    public final GridLayoutManager layoutManager;
    public final int kind;

    public AlbumSpanSizeLookup(RecyclerView.Adapter adapter, GridLayoutManager layoutManager, int kind) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int position) {
        // The header's layout id doubles as its view type; every kind other than 0 uses the
        // clean-app header.
        int header = this.kind == 0 ? R.layout.layout_private_album_header : R.layout.layout_clean_app_header;
        // With a span count of 4, a header position returns 4 and fills its row, while every other
        // view type returns 1.
        return this.adapter.getItemViewType(position) == header ? this.layoutManager.getSpanCount() : 1;
    }
}
