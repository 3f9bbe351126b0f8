/*
 * Drives a RecyclerView that shows file groups, each followed by its items. addGroup records each
 * group with its item list in insertion order. rebuildVisibleItems flattens that map into
 * visibleItems, which is the list handed to the DuplicateFilesAdapter, and then tells the adapter
 * to redraw. The constructor creates the collections, chooses the layout manager and attaches the
 * adapter, so it must complete before either method is useful.
 */
package app.support;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.controller.deepclean.model.GroupItemFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class DeepCleanGroupController {
    public long totalSize;

    public GroupItemFile expandedGroup;

    public Boolean selectable;

    public final LinkedHashMap groupItems;

    public final ArrayList visibleItems;

    public final HashMap selectedItems;

    public final HashMap groupByKey;

    public final LinkedHashMap selectionMap;

    public RecyclerView recyclerView;

    public DuplicateFilesAdapter adapter;

    public final DuplicateSelectionListener sectionListener;

    public final ConfigHolder deepCleanListener;

    public final void rebuildVisibleItems() {
        this.visibleItems.clear();
        // Walks the groups in the order addGroup inserted them, because groupItems is a
        // LinkedHashMap. The list is cleared first so each rebuild starts empty and no rows are
        // duplicated.
        for (Map.Entry entry : (Set<Map.Entry>) this.groupItems.entrySet()) {
            GroupItemFile group = (GroupItemFile) entry.getKey();
            ArrayList items = (ArrayList) entry.getValue();
            // A null key leaves expandedGroup pointing at the previous group, so its items follow
            // that group's expanded state. If the very first key is null, the check below throws.
            if (group != null) {
                this.expandedGroup = group;
            }

            if (group != null) {
                this.visibleItems.add(group);
            }

            // the items of a group are listed only while that group is expanded
            GroupItemFile expandedGroup = this.expandedGroup;
            Intrinsics.checkNotNull(expandedGroup);
            if (expandedGroup.isExpanded()) {
                this.visibleItems.addAll(items);
            }
        }
        this.adapter.notifyDataSetChanged();
    }

    public GroupItemFile currentGroup;

    /**
     * Registers the group under itself in groupByKey and maps it to its current item list. Adding
     * the same group again replaces its item list but keeps its original position in groupItems.
     */
    public final void addGroup(GroupItemFile group) {
        this.groupByKey.put(group, group);
        this.currentGroup = group;
        this.groupItems.put(this.currentGroup, group.getItems());
    }

    public DeepCleanGroupController(Boolean selectable, Context context, RecyclerView recyclerView, OnItemClickListener dataSource, int spanCount, DuplicateSelectionListener sectionStateChangeListener, ConfigHolder deepCleanChangeListener) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(sectionStateChangeListener, "sectionStateChangeListener");
        Intrinsics.checkNotNullParameter(deepCleanChangeListener, "deepCleanChangeListener");
        this.groupItems = new LinkedHashMap();
        this.visibleItems = new ArrayList();
        this.selectedItems = new HashMap();
        this.groupByKey = new HashMap();
        this.selectionMap = new LinkedHashMap();
        this.selectable = selectable;
        this.sectionListener = sectionStateChangeListener;
        this.deepCleanListener = deepCleanChangeListener;
        GridLayoutManager layoutManager;
        // Only a span count of 3 gets a three-column GridLayoutManager, which is set on the view.
        // For any other count the LinearLayoutManager is not kept, and the adapter receives null
        // as its layout manager.
        if (spanCount == 3) {
            layoutManager = new GridLayoutManager(context, 3);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            new LinearLayoutManager(context, 1, false);
            layoutManager = null;
        }

        Boolean selectableValue = this.selectable;
        // A null context or dataSource throws here, after the grid layout manager may already have
        // been set on the view.
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNull(dataSource);
        DuplicateItemListener selectionHandler = new DuplicateItemListener(this);
        // The adapter is given the visibleItems list object that rebuildVisibleItems refills, and
        // DuplicateItemListener receives this controller for item events.
        recyclerView.setAdapter(this.adapter = new DuplicateFilesAdapter(selectableValue, context, this.visibleItems, dataSource, spanCount, layoutManager, selectionHandler));
        this.recyclerView = recyclerView;
    }
}
