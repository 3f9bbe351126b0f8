package app.support;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.controller.deepclean.model.DuplicateOb;
import com.calvetec.saver.controller.deepclean.model.GroupItemFile;
import com.calvetec.saver.databinding.ActivityDuplicateBinding;
import com.huawei.jncell.jndcgj.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for the duplicate-file screen. It keeps item checks, group checks, the path-to-size map
 * listItemCheck and childItems in step, then refreshes the clean button's label and background.
 */
public final class DuplicateItemListener implements DuplicateSelectionListener {
    public final DuplicateListHelper helper;

    public DuplicateItemListener(DuplicateListHelper listHelper) {
        this.helper = listHelper;
    }

    @Override
    public void onItemChecked(DuplicateOb item, boolean z) {
        this.helper.itemListener.onItemCheckChanged(item, z);
        if (z) {
            String path = item.getPath();
            if (path != null) {
                // Keyed by path, so items sharing a path share one entry; an item with a null path
                // is never stored.
                Long previous = (Long) this.helper.listItemCheck.put(path, item.getSizeFile());
            }
        } else if (this.helper.listItemCheck.containsKey(item.getPath())) {
            HashMap hashMap = this.helper.listItemCheck;
            String path2 = item.getPath();
            MapCasts.asMutableMap(hashMap).remove(path2);
        }
        DuplicateListHelper listHelper = this.helper;
        // One running sum for the whole call. It is not reset between groups and drops for every
        // unchecked item. Example: items of 100 and 200 bytes with a group total of 300. Both
        // checked gives 100, then 300, so the group is marked checked. With the first unchecked it
        // gives -100, then 100, so the group stays unchecked.
        long checkedSize = 0L;
        for (Map.Entry entry : (Set<Map.Entry>) listHelper.groups.entrySet()) {
            GroupItemFile group = (GroupItemFile) listHelper.groups.get(entry.getKey());
            ArrayList<DuplicateOb> arrayList;
            if (group != null) {
                arrayList = group.getItems();
            } else {
                arrayList = null;
            }
            Intrinsics.checkNotNull(arrayList);
            for (DuplicateOb next : arrayList) {
                if (Intrinsics.areEqual(next, item)) {
                    Object foundGroup = listHelper.groups.get(entry.getKey());
                    Intrinsics.checkNotNull(foundGroup);
                    // The group holding the item becomes the helper's current group; the lookups
                    // and childItems updates below all go through it.
                    listHelper.groupItemFile = (GroupItemFile) foundGroup;
                    // Both the passed item and the stored entry get the flag, so the state holds
                    // even when they are separate objects.
                    item.setCheckImage(z);
                    next.setCheckImage(z);
                    GroupItemFile groupInMap = (GroupItemFile) listHelper.groups.get(listHelper.groupItemFile);
                    Long groupTotal;
                    if (groupInMap != null) {
                        groupTotal = groupInMap.getTotalSize();
                    } else {
                        groupTotal = null;
                    }
                    GroupItemFile groupItemFile = listHelper.groupItemFile;
                    Intrinsics.checkNotNull(groupItemFile);
                    int size = groupItemFile.getItems().size();
                    for (int i = 0; i < size; i++) {
                        GroupItemFile groupItemFile2 = listHelper.groupItemFile;
                        Intrinsics.checkNotNull(groupItemFile2);
                        boolean checkImage = ((DuplicateOb) groupItemFile2.getItems().get(i)).getCheckImage();
                        int sameChild = 1;
                        if (!checkImage) {
                            // childItems holds one child per group. An unchecked item clears that
                            // entry only when its path equals the stored child's path.
                            if (listHelper.childItems.containsKey(listHelper.groupItemFile)) {
                                DuplicateOb duplicateOb = (DuplicateOb) listHelper.childItems.get(listHelper.groupItemFile);
                                if (duplicateOb != null) {
                                    String path3 = duplicateOb.getPath();
                                    if (path3 != null) {
                                        GroupItemFile groupItemFile3 = listHelper.groupItemFile;
                                        Intrinsics.checkNotNull(groupItemFile3);
                                        if (!path3.equals(groupItemFile3.getItems().get(i).getPath())) {
                                            sameChild = 0;
                                        }
                                    } else {
                                        sameChild = 0;
                                    }
                                } else {
                                    sameChild = 0;
                                }
                                if (sameChild != 0) {
                                    listHelper.childItems.remove(listHelper.groupItemFile);
                                }
                            }
                            GroupItemFile groupItemFile4 = listHelper.groupItemFile;
                            Intrinsics.checkNotNull(groupItemFile4);
                            checkedSize -= ((DuplicateOb) groupItemFile4.getItems().get(i)).getSizeFile();
                            GroupItemFile groupItemFile5 = (GroupItemFile) listHelper.groups.get(listHelper.groupItemFile);
                            if (groupItemFile5 != null) {
                                groupItemFile5.setCheck(false);
                            }
                            GroupItemFile groupItemFile6 = listHelper.groupItemFile;
                            if (groupItemFile6 != null) {
                                groupItemFile6.setCheck(false);
                            }
                            RecyclerView.Adapter adapter = listHelper.adapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // Each checked item overwrites the group's entry, so after the loop it
                            // holds the last checked item in list order.
                            Map map = listHelper.childItems;
                            GroupItemFile groupItemFile7 = listHelper.groupItemFile;
                            Intrinsics.checkNotNull(groupItemFile7);
                            Object child = groupItemFile7.getItems().get(i);
                            Intrinsics.checkNotNullExpressionValue(child, "groupItemFile!!.items[j]");
                            map.put(groupItemFile7, child);
                            GroupItemFile groupItemFile8 = listHelper.groupItemFile;
                            Intrinsics.checkNotNull(groupItemFile8);
                            checkedSize = ((DuplicateOb) groupItemFile8.getItems().get(i)).getSizeFile() + checkedSize;
                            if (groupTotal != null && checkedSize == groupTotal.longValue()) {
                                GroupItemFile groupItemFile9 = (GroupItemFile) listHelper.groups.get(listHelper.groupItemFile);
                                if (groupItemFile9 != null) {
                                    groupItemFile9.setCheck(true);
                                }
                                GroupItemFile groupItemFile10 = listHelper.groupItemFile;
                                if (groupItemFile10 != null) {
                                    groupItemFile10.setCheck(true);
                                }
                                RecyclerView.Adapter adapter2 = listHelper.adapter;
                                if (adapter2 != null) {
                                    adapter2.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Recomputed from scratch over every group, so it does not depend on the running sum
        // above.
        long totalChecked = 0L;
        for (Map.Entry entry2 : (Set<Map.Entry>) listHelper.groups.entrySet()) {
            GroupItemFile group2 = (GroupItemFile) listHelper.groups.get(entry2.getKey());
            ArrayList<DuplicateOb> arrayList2;
            if (group2 != null) {
                arrayList2 = group2.getItems();
            } else {
                arrayList2 = null;
            }
            Intrinsics.checkNotNull(arrayList2);
            for (DuplicateOb duplicateOb2 : arrayList2) {
                if (duplicateOb2.getCheckImage()) {
                    totalChecked += duplicateOb2.getSizeFile();
                }
            }
        }
        DuplicateScreenCallback callback = listHelper.callback;
        LinkedHashMap linkedHashMap = listHelper.childItems;
        Objects.requireNonNull(callback);
        Intrinsics.checkNotNullParameter(linkedHashMap, "mChildItems");
        DuplicateScreen screen = callback.screen;
        // The screen receives this same map object, so later changes made here are visible there.
        screen.childItems = linkedHashMap;
        String string = screen.getString(R.string.clean);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.clean)");
        DuplicateScreen screen2 = callback.screen;
        screen2.selectedSize = totalChecked;
        if (totalChecked > 0L) {
            ActivityDuplicateBinding binding = (ActivityDuplicateBinding) screen2.binding;
            if (binding != null) {
                TextView clearFileButton = binding.clearFileButton;
                if (clearFileButton != null) {
                    clearFileButton.setBackgroundResource(R.drawable.btn_primary_round_battery_blur);
                }
            }
            ActivityDuplicateBinding binding2 = (ActivityDuplicateBinding) callback.screen.binding;
            TextView textView;
            if (binding2 != null) {
                textView = binding2.clearFileButton;
            } else {
                textView = null;
            }
            if (textView != null) {
                String zero = "0";
                String sizeText;
                if (totalChecked <= 0L) {
                    sizeText = "0";
                } else {
                    // The exponent is floor(log base 1024 of the byte count): 1536 bytes gives 1,
                    // and 3,145,728 bytes gives 2.
                    double d = totalChecked;
                    sizeText = TextJoin.concat(SizeFormat.formatScaled(1024.0, (int) (Math.log10(d) / Math.log10(1024.0)), d, new DecimalFormat("#,##0.#")),
                            " ");
                }
                Iterator iterator = callback.screen.groups.iterator();
                long allGroupsSize = 0L;
                while (iterator.hasNext()) {
                    allGroupsSize += ((GroupItemFile) iterator.next()).getTotalSize();
                }
                textView.setText(TextBuilder.builderOf(string, " ( ", sizeText, " ",
                        allGroupsSize > 0L
                        ? (new String[]{"B", "KB", "MB", "GB", "TB"})[(int) (Math.log10(allGroupsSize) / Math.log10(1024.0))] : zero)
                        .append(")").toString());
            }
        } else {
            // With nothing selected, the label is the fixed "( 0 GB )" text and the background
            // turns gray.
            ActivityDuplicateBinding binding3 = (ActivityDuplicateBinding) screen2.binding;
            TextView textView2;
            if (binding3 != null) {
                textView2 = binding3.clearFileButton;
            } else {
                textView2 = null;
            }
            if (textView2 != null) {
                textView2.setText(string + " ( 0 GB )");
            }
            ActivityDuplicateBinding binding4 = (ActivityDuplicateBinding) callback.screen.binding;
            if (binding4 != null) {
                TextView textView3 = binding4.clearFileButton;
                if (textView3 != null) {
                    textView3.setBackgroundResource(R.drawable.btn_primary_round_battery_gray);
                }
            }
        }
        DuplicateListHelper listHelper2 = this.helper;
        DuplicateScreenCallback callback2 = listHelper2.callback;
        HashMap hashMap2 = listHelper2.listItemCheck;
        Objects.requireNonNull(callback2);
        Intrinsics.checkNotNullParameter(hashMap2, "listItemCheck");
    }

    @Override
    public void onGroupExpanded(GroupItemFile item, boolean z) {
        RecyclerView recyclerView = this.helper.recyclerView;
        // recyclerView must be set before any expand click; when it is null, throw null ends the
        // method.
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
            throw null;
        } else if (!recyclerView.isComputingLayout()) {
            if (item != null) {
                item.setExpanded(z);
            }
            this.helper.refreshList();
        }
    }

    @Override
    public void onGroupChecked(GroupItemFile groupItem, boolean z) {
        Intrinsics.checkNotNullParameter(groupItem, "groupItem");
        DuplicateListHelper listHelper = this.helper;
        Objects.requireNonNull(listHelper);
        GroupItemFile group = (GroupItemFile) listHelper.groups.get(groupItem);
        Long groupSize;
        if (group != null) {
            groupSize = group.getTotalSize();
        } else {
            groupSize = null;
        }
        // There is no guard against repeats: checking the same group twice adds its size to
        // checkedSize twice. A group missing from groups leaves checkedSize unchanged.
        if (z) {
            if (groupSize != null) {
                long current = listHelper.checkedSize;
                listHelper.checkedSize = groupSize + current;
            }
        } else if (groupSize != null) {
            listHelper.checkedSize -= groupSize;
        }
        GroupItemFile group2 = (GroupItemFile) listHelper.groups.get(groupItem);
        if (group2 != null) {
            group2.setCheck(z);
        }
        Object foundGroup = listHelper.groups.get(groupItem);
        Intrinsics.checkNotNull(foundGroup);
        for (DuplicateOb duplicateOb : ((GroupItemFile) foundGroup).getItems()) {
            duplicateOb.setCheckImage(z);
            listHelper.childItems.put(listHelper.groupItemFile, duplicateOb);
            if (duplicateOb.getCheckImage()) {
                String path = duplicateOb.getPath();
                if (path != null) {
                    Long previous = (Long) listHelper.listItemCheck.put(path, duplicateOb.getSizeFile());
                }
                continue;
            }
            if (listHelper.listItemCheck.containsKey(duplicateOb.getPath())) {
                HashMap hashMap = listHelper.listItemCheck;
                String path2 = duplicateOb.getPath();
                MapCasts.asMutableMap(hashMap).remove(path2);
            }
        }
        DuplicateScreenCallback callback = listHelper.callback;
        Objects.requireNonNull(callback);
        callback.screen.checkedGroups.add(groupItem);
        DuplicateScreenCallback callback2 = listHelper.callback;
        HashMap hashMap2 = listHelper.listItemCheck;
        Objects.requireNonNull(callback2);
        Intrinsics.checkNotNullParameter(hashMap2, "listItemCheck");
        // adapter is used here without a null check, unlike in onItemChecked, so it must be set
        // before any group toggle.
        listHelper.adapter.notifyDataSetChanged();
    }
}
