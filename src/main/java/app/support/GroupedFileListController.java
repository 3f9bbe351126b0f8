/*
 * Keeps groups of files and flattens them into the list shown by a grid RecyclerView. addGroup
 * records each group with its items in insertion order. rebuildDisplayList turns that map into
 * displayItems: each group header, followed by its items only when the header is expanded, and
 * then notifies the adapter. The adapter is built in the constructor over the same displayItems
 * list, so clearing and refilling that list is what changes the screen. When the context is null,
 * no adapter exists and rebuilding only updates the list.
 */
package app.support;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.controller.model.GroupItemFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class GroupedFileListController {
    /**
     * Maps each added group to itself; only addGroup writes to it.
     */
    public final HashMap groupLookup = new HashMap();
    /**
     * Maps each group to its item list; the insertion order here sets the order of headers on
     * screen.
     */
    public final LinkedHashMap groupItems = new LinkedHashMap();
    /**
     * Shared by reference with the adapter, so it is changed in place and never replaced.
     */
    public final ArrayList displayItems = new ArrayList();
    public final TagInterface clickAction;
    public PrivateAlbumAdapter adapter;
    public GroupItemFile currentGroup;
    public GroupItemFile currentHeader;

    public GroupedFileListController(Context context, RecyclerView recyclerView, FileActionListener albumListener, int spanCount, ItemStore2 itemStoreHolder, TagInterface selectionTracker) {
        new HashMap();
        this.clickAction = selectionTracker;
        new LinkedHashMap();
        GridLayoutManager itemLayoutManager = new GridLayoutManager((Context) context, spanCount);
        recyclerView.setLayoutManager(itemLayoutManager);
        PrivateAlbumAdapter privateAlbumAdapter2 = null;

        // Without a context no adapter is created, and the RecyclerView is given a null adapter.
        if (context != null) {
            privateAlbumAdapter2 = new PrivateAlbumAdapter(
                    (Context) context, displayItems, itemLayoutManager, albumListener,
                    new AlbumCallback(this));
        }
        adapter = privateAlbumAdapter2;
        recyclerView.setAdapter(privateAlbumAdapter2);
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void addGroup(GroupItemFile groupItemFile) {
        currentGroup = groupItemFile;
        groupLookup.put(groupItemFile, groupItemFile);
        // Adding a group equal to one already present replaces its item list but keeps its
        // original position, because LinkedHashMap keeps the order of first insertion.
        groupItems.put(currentGroup, groupItemFile.getItems());

    }

    public final void rebuildDisplayList() {
        displayItems.clear();
        for (Map.Entry entry : (Set<Map.Entry>) groupItems.entrySet()) {
            GroupItemFile header = (GroupItemFile) entry.getKey();
            ArrayList subItems = (ArrayList) entry.getValue();
            // A null key adds no header, and its items follow the expanded state of the last
            // non-null header, because currentHeader is a field that carries over between entries.
            // For example, entries [A expanded, null] show A, A's items, then the null entry's
            // items.
            if (header != null) {
                currentHeader = header;
            }
            if (header != null) {
                displayItems.add(header);
            }
            GroupItemFile currentHeader = this.currentHeader;
            boolean expanded = currentHeader != null && currentHeader.isExpanded();
            if (expanded) {
                displayItems.addAll(subItems);
            }
        }
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
