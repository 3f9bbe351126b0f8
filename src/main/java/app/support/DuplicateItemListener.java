/*
 * Handles tick and expand events from the duplicate-file list and keeps the selection state of a
 * DeepCleanGroupController in step. Ticking one file updates the controller's path-to-size map and
 * its one-file-per-group selection, and decides whether the file's group now counts as fully
 * ticked. It then totals every ticked file and pushes the selection and byte total to the
 * duplicate screen, whose clean button shows the size or a zero label. Ticking a whole group sets
 * all its files alike, adjusts the controller's total and adds or removes the group in the
 * screen's pending list. Expanding a group sets its flag and asks the controller to rebuild the
 * rows.
 */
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

public final class DuplicateItemListener implements DuplicateSelectionListener {
    /**
     * The controller whose maps, current group and adapter every handler below reads and changes.
     */
    public final DeepCleanGroupController helper;

    public DuplicateItemListener(DeepCleanGroupController listHelper) {
        this.helper = listHelper;
    }

    @Override
    public void onDuplicateChecked(DuplicateOb item, boolean z) {
        // The section listener hears of the tick before any local state changes.
        this.helper.sectionListener.onDuplicateChecked(item, z);
        if (z) {
            String path = item.getPath();
            // A file with no path is left out of selectedItems when ticked.
            if (path != null) {
                Long previous = (Long) this.helper.selectedItems.put(path, item.getSizeFile());
            }
        } else if (this.helper.selectedItems.containsKey(item.getPath())) {
            HashMap hashMap = this.helper.selectedItems;
            String path2 = item.getPath();
            hashMap.remove(path2);
        }
        DeepCleanGroupController listHelper = this.helper;
        // A running sum over the found group's files in KB: ticked files add and unticked ones
        // subtract. It starts at zero once per call.
        long checkedSize = 0L;
        // Walks every group to find the one holding item; the match uses DuplicateOb.equals, so
        // each group holding an equal file is processed.
        for (Map.Entry entry : (Set<Map.Entry>) listHelper.groupByKey.entrySet()) {
            GroupItemFile group = (GroupItemFile) listHelper.groupByKey.get(entry.getKey());
            ArrayList<DuplicateOb> arrayList;
            if (group != null) {
                arrayList = group.getItems();
            } else {
                arrayList = null;
            }
            // Every value in groupByKey must be non-null; a null group throws here.
            Intrinsics.checkNotNull(arrayList);
            for (DuplicateOb next : arrayList) {
                if (Intrinsics.areEqual(next, item)) {
                    Object foundGroup = listHelper.groupByKey.get(entry.getKey());
                    Intrinsics.checkNotNull(foundGroup);
                    listHelper.currentGroup = (GroupItemFile) foundGroup;
                    // Both the argument and the list's element get the new tick, in case they are
                    // distinct but equal objects.
                    item.setCheckImage(z);
                    next.setCheckImage(z);
                    // Looks the group up with itself as key. groupTotal is null when the group is
                    // not a key, and then the group is never marked fully ticked.
                    GroupItemFile groupInMap = (GroupItemFile) listHelper.groupByKey.get(listHelper.currentGroup);
                    Long groupTotal;
                    if (groupInMap != null) {
                        groupTotal = groupInMap.getTotalSize();
                    } else {
                        groupTotal = null;
                    }
                    GroupItemFile groupItemFile = listHelper.currentGroup;
                    Intrinsics.checkNotNull(groupItemFile);
                    int size = groupItemFile.getItems().size();
                    for (int i = 0; i < size; i++) {
                        GroupItemFile groupItemFile2 = listHelper.currentGroup;
                        Intrinsics.checkNotNull(groupItemFile2);
                        boolean checkImage = ((DuplicateOb) groupItemFile2.getItems().get(i)).getCheckImage();
                        int sameChild = 1;
                        if (!checkImage) {
                            // selectionMap keeps one file per group. The entry is dropped only
                            // when it names this unticked file by path, so an entry for another
                            // ticked file stays.
                            if (listHelper.selectionMap.containsKey(listHelper.currentGroup)) {
                                DuplicateOb duplicateOb = (DuplicateOb) listHelper.selectionMap.get(listHelper.currentGroup);
                                if (duplicateOb != null) {
                                    String path3 = duplicateOb.getPath();
                                    if (path3 != null) {
                                        GroupItemFile groupItemFile3 = listHelper.currentGroup;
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
                                    listHelper.selectionMap.remove(listHelper.currentGroup);
                                }
                            }
                            GroupItemFile groupItemFile4 = listHelper.currentGroup;
                            Intrinsics.checkNotNull(groupItemFile4);
                            // The size is subtracted, and then any unticked file clears the
                            // group's own tick and refreshes the whole list.
                            checkedSize -= ((DuplicateOb) groupItemFile4.getItems().get(i)).getSizeFile();
                            GroupItemFile groupItemFile5 = (GroupItemFile) listHelper.groupByKey.get(listHelper.currentGroup);
                            if (groupItemFile5 != null) {
                                groupItemFile5.setCheck(false);
                            }
                            GroupItemFile groupItemFile6 = listHelper.currentGroup;
                            if (groupItemFile6 != null) {
                                groupItemFile6.setCheck(false);
                            }
                            RecyclerView.Adapter adapter = listHelper.adapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            Map map = listHelper.selectionMap;
                            GroupItemFile groupItemFile7 = listHelper.currentGroup;
                            Intrinsics.checkNotNull(groupItemFile7);
                            Object child = groupItemFile7.getItems().get(i);
                            Intrinsics.checkNotNullExpressionValue(child, "groupItemFile!!.items[j]");
                            // Each ticked file replaces the group's entry, so after the loop the
                            // last ticked file in list order is the one kept.
                            map.put(groupItemFile7, child);
                            GroupItemFile groupItemFile8 = listHelper.currentGroup;
                            Intrinsics.checkNotNull(groupItemFile8);
                            checkedSize = ((DuplicateOb) groupItemFile8.getItems().get(i)).getSizeFile() + checkedSize;
                            // The group is marked fully ticked when the running sum reaches its
                            // total. With files of 10 and 20 KB and a total of 30, ticking both
                            // gives 10 and then 30, which matches. With the first file unticked it
                            // gives -10 and then 10, which does not.
                            if (groupTotal != null && checkedSize == groupTotal.longValue()) {
                                GroupItemFile groupItemFile9 = (GroupItemFile) listHelper.groupByKey.get(listHelper.currentGroup);
                                if (groupItemFile9 != null) {
                                    groupItemFile9.setCheck(true);
                                }
                                GroupItemFile groupItemFile10 = listHelper.currentGroup;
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
        // above. The items hold KB; the sum is kept in bytes for the button and the result.
        long totalChecked = 0L;
        for (Map.Entry entry2 : (Set<Map.Entry>) listHelper.groupByKey.entrySet()) {
            GroupItemFile group2 = (GroupItemFile) listHelper.groupByKey.get(entry2.getKey());
            ArrayList<DuplicateOb> arrayList2;
            if (group2 != null) {
                arrayList2 = group2.getItems();
            } else {
                arrayList2 = null;
            }
            Intrinsics.checkNotNull(arrayList2);
            for (DuplicateOb duplicateOb2 : arrayList2) {
                if (duplicateOb2.getCheckImage()) {
                    totalChecked += duplicateOb2.getSizeFile() * 1024;
                }
            }
        }
        // From here the controller's selection and byte total go to the duplicate screen; a null
        // listener throws.
        ConfigHolder callback = listHelper.deepCleanListener;
        LinkedHashMap linkedHashMap = listHelper.selectionMap;
        Objects.requireNonNull(callback);
        Intrinsics.checkNotNullParameter(linkedHashMap, "mChildItems");
        DuplicateFragment screen = callback.config;
        // The screen receives the controller's own selectionMap reference, so later changes to the
        // map are visible there.
        screen.groupsByDate = linkedHashMap;
        String string = screen.getString(R.string.clean);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.clean)");
        DuplicateFragment screen2 = callback.config;
        // The byte total is stored on the screen whether or not it is zero.
        screen2.lastUpdate = totalChecked;
        if (totalChecked > 0L) {
            ActivityDuplicateBinding binding = (ActivityDuplicateBinding) screen2.binding;
            if (binding != null) {
                TextView clearFileButton = binding.btnClearFile;
                if (clearFileButton != null) {
                    clearFileButton.setBackgroundResource(R.drawable.btn_primary_round_battery_blur);
                }
            }
            ActivityDuplicateBinding binding2 = (ActivityDuplicateBinding) callback.config.binding;
            TextView textView;
            if (binding2 != null) {
                textView = binding2.btnClearFile;
            } else {
                textView = null;
            }
            if (textView != null) {
                String zero = "0";
                String sizeText;
                if (totalChecked <= 0L) {
                    sizeText = "0";
                } else {
                    double d = totalChecked;
                    // Scales the total to the largest power of 1024 not above it, with at most one
                    // decimal. For 1,572,864 bytes the log ratio is 2.06, so the exponent is 2,
                    // and 1572864 / 1024^2 = 1.5 is shown as "1.5".
                    sizeText = new DecimalFormat("#,##0.#").format(d / Math.pow(1024.0, (int) (Math.log10(d) / Math.log10(1024.0)))) + " ";
                }
                Iterator iterator = callback.config.groupItems.iterator();
                long allGroupsSize = 0L;
                while (iterator.hasNext()) {
                    allGroupsSize += ((GroupItemFile) iterator.next()).getTotalSize();
                }
                // The unit comes from the same exponent, so index 2 gives MB in the example.
                textView.setText(new StringBuilder().append(string).append(" ( ").append(sizeText).append(" ").append(
                        totalChecked > 0L
                        ? (new String[]{"B", "KB", "MB", "GB", "TB"})[(int) (Math.log10(totalChecked) / Math.log10(1024.0))] : zero)
                        .append(")").toString());
            }
        } else {
            ActivityDuplicateBinding binding3 = (ActivityDuplicateBinding) screen2.binding;
            TextView textView2;
            if (binding3 != null) {
                textView2 = binding3.btnClearFile;
            } else {
                textView2 = null;
            }
            if (textView2 != null) {
                // With nothing ticked the label shows a fixed zero, and the button gets the gray
                // background instead of the blur one.
                textView2.setText(string + " ( 0 GB )");
            }
            ActivityDuplicateBinding binding4 = (ActivityDuplicateBinding) callback.config.binding;
            if (binding4 != null) {
                TextView textView3 = binding4.btnClearFile;
                if (textView3 != null) {
                    textView3.setBackgroundResource(R.drawable.btn_primary_round_battery_gray);
                }
            }
        }
        DeepCleanGroupController listHelper2 = this.helper;
        ConfigHolder callback2 = listHelper2.deepCleanListener;
        HashMap hashMap2 = listHelper2.selectedItems;
        Objects.requireNonNull(callback2);
        Intrinsics.checkNotNullParameter(hashMap2, "listItemCheck");
    }

    @Override
    public void onGroupItemSelected(GroupItemFile item, boolean z) {
        // recyclerView is a late-initialized property, and reading it before it is set throws
        // UninitializedPropertyAccessException.
        RecyclerView recyclerView = this.helper.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
            throw null;
        } else if (!recyclerView.isComputingLayout()) {
            // A null group skips the flag but still triggers the rebuild.
            if (item != null) {
                item.setExpanded(z);
            }
            this.helper.rebuildVisibleItems();
        }
    }

    @Override
    public void onGroupItemDeselected(GroupItemFile groupItem, boolean z) {
        Intrinsics.checkNotNullParameter(groupItem, "groupItem");
        DeepCleanGroupController listHelper = this.helper;
        Objects.requireNonNull(listHelper);
        GroupItemFile group = (GroupItemFile) listHelper.groupByKey.get(groupItem);
        Long groupSize;
        if (group != null) {
            groupSize = group.getTotalSize();
        } else {
            groupSize = null;
        }
        // totalSize moves by the group's full total on every call, whatever its earlier state. A
        // group missing from groupByKey leaves it unchanged.
        if (z) {
            if (groupSize != null) {
                long current = listHelper.totalSize;
                listHelper.totalSize = groupSize + current;
            }
        } else if (groupSize != null) {
            listHelper.totalSize -= groupSize;
        }
        GroupItemFile group2 = (GroupItemFile) listHelper.groupByKey.get(groupItem);
        if (group2 != null) {
            group2.setCheck(z);
        }
        Object foundGroup = listHelper.groupByKey.get(groupItem);
        // groupItem must be a key of groupByKey. Otherwise this throws after totalSize was left
        // alone and before any file changes.
        Intrinsics.checkNotNull(foundGroup);
        for (DuplicateOb duplicateOb : ((GroupItemFile) foundGroup).getItems()) {
            duplicateOb.setCheckImage(z);
            if (z) {
                // Each file overwrites the group's single entry, so a ticked group ends up mapped
                // to its last file; unticking removes the entry.
                listHelper.selectionMap.put((GroupItemFile) foundGroup, duplicateOb);
            } else {
                listHelper.selectionMap.remove((GroupItemFile) foundGroup);
            }
            // The tick was just set to z, so this copies the whole group into selectedItems or
            // removes it, skipping files with no path when adding.
            if (duplicateOb.getCheckImage()) {
                String path = duplicateOb.getPath();
                if (path != null) {
                    Long previous = (Long) listHelper.selectedItems.put(path, duplicateOb.getSizeFile());
                }
                continue;
            }
            if (listHelper.selectedItems.containsKey(duplicateOb.getPath())) {
                HashMap hashMap = listHelper.selectedItems;
                String path2 = duplicateOb.getPath();
                hashMap.remove(path2);
            }
        }
        ConfigHolder callback = listHelper.deepCleanListener;
        Objects.requireNonNull(callback);
        // A ticked group is deleted whole; unticking it takes it back out.
        if (z) {
            callback.config.tempItems.add(groupItem);
        } else {
            callback.config.tempItems.remove(groupItem);
        }
        ConfigHolder callback2 = listHelper.deepCleanListener;
        HashMap hashMap2 = listHelper.selectedItems;
        Objects.requireNonNull(callback2);
        Intrinsics.checkNotNullParameter(hashMap2, "listItemCheck");
        // The whole list is refreshed, since the group row and all its file rows changed.
        listHelper.adapter.notifyDataSetChanged();
    }
}
