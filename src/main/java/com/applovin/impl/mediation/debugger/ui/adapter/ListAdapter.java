/*
 * Turns a sectioned data source, supplied by subclasses through the abstract section and row
 * methods, into one flat list of ListItem rows for an Android list view. notifyDataSetChanged
 * rebuilds the list as an optional header item, then a header plus rows for each non-empty
 * section, then a spacer, and records where each section starts. getView inflates or reuses a row
 * view and binds it through a ViewHolder that records its flat position. A click maps that
 * position back to a section and row index with findRow and passes both to the ItemClickListener.
 */
package com.applovin.impl.mediation.debugger.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.impl.sdk.utils.CollectionUtils;
import com.applovin.sdk.AppLovinSdkUtils;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * List adapter that flattens sections and their rows into a single list.
 */
public abstract class ListAdapter
        extends BaseAdapter
        implements View.OnClickListener {
    public Context context;
    /**
     * Starts empty, so getCount is 0 until the first notifyDataSetChanged fills it.
     */
    private List<ListItem> listItems = new ArrayList<>();
    /**
     * Maps a section index to the flat index of that section's header; sections with no rows get
     * no entry.
     */
    private Map<Integer, Integer> sectionPositions = CollectionUtils.map();
    private ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(final ItemPosition position, final ListItem item);
    }

    public ListAdapter(final Context context) {
        // Keeps the application context, so the adapter does not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    public void setListener(final ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    public ListItem getListItem(final int position) {
        return listItems.get(position);
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Object getItem(final int position) {
        return getListItem(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public int getItemViewType(final int position) {
        // Reused views are matched by this type, so getViewTypeCount must cover every value it can
        // return.
        return getListItem(position).getItemType();
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        final ListItem listItem = getListItem(position);

        ViewHolder holder;
        // A recycled view already carries a ViewHolder tag and a click listener from an earlier
        // call.
        if (view == null) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(listItem.getLayoutId(), parent, false);

            holder = new ViewHolder();
            holder.titleTextView = (TextView) view.findViewById(android.R.id.text1);
            holder.detailTextView = (TextView) view.findViewById(android.R.id.text2);
            holder.imageView = (ImageView) view.findViewById(R.id.imageView);
            holder.detailImageView = (ImageView) view.findViewById(R.id.detailImageView);

            view.setTag(holder);
            view.setOnClickListener(this);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The holder is updated on every bind because a recycled view may now show a different
        // position.
        holder.setPosition(position);
        holder.bind(listItem);
        view.setEnabled(listItem.isEnabled());

        return view;
    }

    @Override
    public int getViewTypeCount() {
        return ListItem.getItemTypeCount();
    }

    @Override
    public boolean isEnabled(final int position) {
        return getListItem(position).isEnabled();
    }

    @Override
    public void notifyDataSetChanged() {
        // A fresh list and map are built, so the old ones are never changed in place.
        listItems = new ArrayList<>();
        final int sectionCount = getSectionCount();
        sectionPositions = CollectionUtils.map(sectionCount);

        int position = 0;
        final ListItem headerItem = getHeaderItem();
        if (headerItem != null) {
            listItems.add(headerItem);
            position++;
        }

        for (int i = 0; i < sectionCount; i++) {
            final int items = getRowCount(i);
            // Empty sections get no header and no sectionPositions entry, so findRow skips them.
            if (items == 0) continue;

            listItems.add(getSectionHeader(i));
            listItems.addAll(getSectionItems(i));

            sectionPositions.put(i, position);
            // The step assumes getSectionItems returns getRowCount items. With a header item, a
            // 2-row section 0 puts its header at 1, and section 1 then starts at 1 + 2 + 1 = 4.
            position += items + 1;
        }

        // Trailing empty section item used as spacing
        listItems.add(new SectionItem(""));

        // Observers are told only once the list is rebuilt, so they read the new count.
        super.notifyDataSetChanged();
    }

    public void notifyDataSetChangedOnMainThread() {
        // Observers must be told on the UI thread, so callers on other threads use this method.
        AppLovinSdkUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(final View view) {
        final ViewHolder holder = (ViewHolder) view.getTag();
        final ListItem listItem = holder.getListItem();
        // A null result, such as for the trailing spacer, means no listener call.
        final ItemPosition pos = findRow(holder.getPosition());

        if (listener != null && pos != null) {
            listener.onItemClick(pos, listItem);
        }
    }

    /**
     * Continuing the example, with section 1 holding 3 rows, position 6 fails 6 <= 1 + 2 for
     * section 0 and passes 6 <= 4 + 3, giving section 1, row 6 - 5 = 1.
     */
    private ItemPosition findRow(final int aPosition) {
        for (int i = 0; i < getSectionCount(); i++) {
            final Integer position = sectionPositions.get(i);
            if (position == null) continue;
            final int rowPosition = position;
            final int rowCount = getRowCount(i);
            // The first section whose last row is at or past the position is chosen, so sections
            // are checked in order.
            if (aPosition <= rowPosition + rowCount) return new ItemPosition(i, aPosition - (rowPosition + 1));
        }
        return null;
    }

    // Templated methods
    public ListItem getHeaderItem() {
        // Subclasses override this to put one item above all sections; the default adds none.
        return null;
    }

    public abstract int getSectionCount();

    public abstract ListItem getSectionHeader(int sectionIndex);

    public abstract int getRowCount(int sectionIndex);

    public abstract List<ListItem> getSectionItems(int sectionIndex);
}
