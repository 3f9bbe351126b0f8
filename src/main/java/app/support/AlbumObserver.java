/*
 * Updates one of three private-album fragments whenever a new list of media items arrives, with
 * the kind fixed at construction picking the branch and the class that target is cast to. Kind 0
 * copies the items into a flat list and hands it to the fragment's ImageAlbumAdapter. Kind 1 and
 * the default kind group the items by bucketName into GroupItemFile entries, each holding up to
 * three previews and the group's full count. They sort the groups, add them one by one to a
 * GroupedFileListController and then rebuild its display list. An empty list posts a delayed
 * runnable to the main looper for kinds 0 and 1; the default kind instead shows its empty-state
 * layout at once.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.saver.controller.model.GroupItemFile;
import com.calvetec.saver.databinding.FragmentDetailFileImagesAlbumBinding;
import com.calvetec.saver.databinding.FragmentTabAlbumPrivateBinding;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumObserver implements Observer {
    /**
     * Selects the branch of onChanged: 0 and 1 have their own cases and any other value falls to
     * the default case. It also fixes which fragment class target must be.
     */
    public final int kind;
    /**
     * The fragment whose views and lists each update changes. It is held as Object and cast per
     * kind on every update, so a kind that does not match the fragment's class throws
     * ClassCastException at the first delivery.
     */
    public final Object target;

    /**
     * Kind 0 expects a PrivateAlbumFragment, kind 1 a PrivateAlbumFragment2, and any other value a
     * PrivateAlbumFragment3.
     */
    public AlbumObserver(BaseScreenFragment baseScreenFragment, int i2) {
        this.kind = i2;
        this.target = baseScreenFragment;
    }

    /**
     * The delivered value is cast to ArrayList, so a value of another type fails the cast, and a
     * null value fails at the size check that every branch makes first.
     */
    @Override
    public final void onChanged(Object it) {
        int $kind = this.kind;
        switch ($kind) {
            case 0:
                PrivateAlbumFragment this$0 = (PrivateAlbumFragment) this.target;
                ArrayList fileList = (ArrayList) it;
                FragmentKey actionHolder = PrivateAlbumFragment.syncLock;
                // Fails fast with a Kotlin null-check error if target was constructed as null,
                // before any view is touched.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Non-empty path: stop and hide the progress animation, show the list frame, hide
                // the empty-state layout, then replace the items and push them to the adapter.
                if (fileList.size() > 0) {
                    FragmentDetailFileImagesAlbumBinding fragmentDetailFileImagesAlbumBiding = (FragmentDetailFileImagesAlbumBinding) this$0.binding;
                    // The binding is read again for each view and may be null, for example when
                    // the fragment has no view. Each step is then skipped quietly instead of
                    // throwing.
                    LottieAnimationView lottieAnimationView = fragmentDetailFileImagesAlbumBiding == null ? null : fragmentDetailFileImagesAlbumBiding.actCompressImgGoogleProgress;
                    if (lottieAnimationView != null) {
                        // The same binding field is used as a LottieAnimationView here and as an
                        // ImageView below, so the animation is cancelled before the view is
                        // hidden.
                        lottieAnimationView.cancelAnimation();
                    }
                    FragmentDetailFileImagesAlbumBinding fragmentDetailFileImagesAlbumBiding2 = (FragmentDetailFileImagesAlbumBinding) this$0.binding;
                    ImageView imageView = fragmentDetailFileImagesAlbumBiding2 == null ? null : fragmentDetailFileImagesAlbumBiding2.actCompressImgGoogleProgress;
                    if (imageView != null) {
                        // 8 is View.GONE, so the progress view stops taking layout space.
                        imageView.setVisibility(8);
                    }
                    FragmentDetailFileImagesAlbumBinding fragmentDetailFileImagesAlbumBiding3 = (FragmentDetailFileImagesAlbumBinding) this$0.binding;
                    ViewGroup viewGroup = fragmentDetailFileImagesAlbumBiding3 == null ? null : fragmentDetailFileImagesAlbumBiding3.actDetailFileAlbumRcyFrame;
                    if (viewGroup != null) {
                        // 0 is View.VISIBLE, revealing the frame that holds the RecyclerView.
                        viewGroup.setVisibility(0);
                    }
                    FragmentDetailFileImagesAlbumBinding fragmentDetailFileImagesAlbumBiding4 = (FragmentDetailFileImagesAlbumBinding) this$0.binding;
                    LinearLayout linearLayout = fragmentDetailFileImagesAlbumBiding4 == null ? null : fragmentDetailFileImagesAlbumBiding4.actDetailFileAlbumNotFileDataEmpty;
                    if (linearLayout != null) {
                        linearLayout.setVisibility(8);
                    }
                    // Clearing before addAll makes every delivery replace the earlier contents
                    // rather than append. A list of 12 followed by a list of 5 leaves 5 items, in
                    // the delivered order, in the same list object.
                    this$0.imageItems.clear();
                    this$0.imageItems.addAll(fileList);
                    FragmentDetailFileImagesAlbumBinding fragmentDetailFileImagesAlbumBiding5 = (FragmentDetailFileImagesAlbumBinding) this$0.binding;
                    RecyclerView recyclerView = fragmentDetailFileImagesAlbumBiding5 == null ? null : fragmentDetailFileImagesAlbumBiding5.actDetailFileAlbumRcv;
                    if (recyclerView != null) {
                        // The view cache is sized to the item count, so with 40 items up to 40
                        // rows that scroll off screen stay bound instead of going back to the
                        // shared recycled pool.
                        recyclerView.setItemViewCacheSize(this$0.imageItems.size());
                    }
                    ImageAlbumAdapter imageAlbumAdapter = this$0.adapter;
                    // When the adapter is null, imageItems still holds the new data but nothing is
                    // pushed to the list.
                    if (imageAlbumAdapter != null) {
                        imageAlbumAdapter.setItems(this$0.imageItems);
                    }
                } else {
                    // Empty list: the views are left as they are, and after 2500 ms
                    // ActionRunnable2 kind 20 runs with the fragment. Because the Handler uses the
                    // main looper, it runs on the UI thread whatever thread delivered the update.
                    new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable2(this$0, 20), 2500L);
                }
                return;
            case 1:
                PrivateAlbumFragment2 this$02 = (PrivateAlbumFragment2) this.target;
                ArrayList listFile = (ArrayList) it;
                int i2 = PrivateAlbumFragment2.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                if (listFile.size() > 0) {
                    if (listFile.size() > 0) {
                        // As in kind 0, the fragment's pendingItems list is refilled in place with
                        // exactly this delivery's items.
                        this$02.pendingItems.clear();
                        this$02.pendingItems.addAll(listFile);
                        Iterable list = this$02.pendingItems;
                        GroupedFileListController privateGroupedFileController = this$02.fileAdapter;
                        if (privateGroupedFileController != null) {
                            // Both controller collections are emptied before regrouping, so the
                            // addGroup calls below start from an empty controller. Groups from an
                            // earlier delivery therefore do not remain beside the new ones.
                            privateGroupedFileController.groupLookup.clear();
                            privateGroupedFileController.groupItems.clear();
                        }
                        Intrinsics.checkNotNullParameter(list, "itemList");
                        // Group the items by bucket name, keeping up to three previews per group
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        // LinkedHashMap keeps buckets in the order each name first appears, and
                        // items keep their input order inside a bucket. For items in buckets A, B,
                        // A, B, A this gives A with items 1, 3 and 5, then B with items 2 and 4.
                        // Items whose bucketName is null form a group of their own, because the
                        // map accepts a null key.
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            Object element$iv$iv = it2.next();
                            String key$iv = ((MediaItem) element$iv$iv).bucketName;
                            Object value$iv$iv = linkedHashMap.get(key$iv);
                            if (value$iv$iv == null) {
                                ArrayList arrayList = new ArrayList();
                                linkedHashMap.put(key$iv, arrayList);
                                value$iv$iv = arrayList;
                            }
                            ((List) value$iv$iv).add(element$iv$iv);
                        }
                        // The fragment's group list is emptied so it holds only the groups built
                        // from this delivery.
                        this$02.fileList.clear();
                        Iterator it3 = linkedHashMap.entrySet().iterator();
                        while (it3.hasNext()) {
                            Map.Entry pathFile = (Map.Entry) it3.next();
                            GroupItemFile groupFile = new GroupItemFile();
                            ArrayList list2 = new ArrayList();
                            // A bucket of more than three items keeps only its first three as
                            // previews. A bucket of 5 gives items 0, 1 and 2, while a bucket of 3
                            // or fewer keeps all of its items. getOrNull also drops any null
                            // element found at those positions.
                            if (((Collection) pathFile.getValue()).size() > 3) {
                                for (int i3 = 0; i3 < 3; i3++) {
                                    MediaItem mediaItem = (MediaItem) CollectionsKt.getOrNull((List) pathFile.getValue(), i3);
                                    if (mediaItem != null) {
                                        list2.add(mediaItem);
                                    }
                                }
                            } else {
                                list2.addAll((Collection) pathFile.getValue());
                            }
                            groupFile.setTitle((String) pathFile.getKey());
                            // totalSize is the bucket's full size, not the preview count, so a
                            // bucket of 5 shows 5 while holding 3 previews.
                            groupFile.setTotalSize(((List) pathFile.getValue()).size());
                            groupFile.setCheck(false);
                            groupFile.setType(1);
                            groupFile.setItems(list2);
                            groupFile.setExpanded(true);
                            groupFile.setLastModifi((String) pathFile.getKey());
                            this$02.fileList.add(groupFile);
                        }
                        // Logs each preview's path under the tag sortHeaderItemGallery. It runs
                        // before sorting, so the paths appear in bucket first-appearance order.
                        Iterator it4 = this$02.fileList.iterator();
                        while (it4.hasNext()) {
                            Iterator it5 = ((GroupItemFile) it4.next()).getItems().iterator();
                            while (it5.hasNext()) {
                                String str = ((MediaItem) it5.next()).path;
                                Log.d("sortHeaderItemGallery", "listFileTemp: " + str);
                            }
                        }
                        this$02.tempItems.clear();
                        List list3 = this$02.fileList;
                        // Sorting is skipped for zero or one group. sortWith is a stable sort, so
                        // groups that SortComparator2 kind 19 rates as equal keep their
                        // first-appearance order.
                        if (list3.size() > 1) {
                            CollectionsKt.sortWith(list3, new SortComparator2(19));
                        }
                        int size = this$02.fileList.size();
                        // Groups are added in the sorted order. If fileAdapter is null they are
                        // built and sorted in fileList but never reach a controller.
                        for (int i4 = 0; i4 < size; i4++) {
                            GroupItemFile elem = (GroupItemFile) this$02.fileList.get(i4);
                            GroupedFileListController privateGroupedFileController2 = this$02.fileAdapter;
                            if (privateGroupedFileController2 != null) {
                                Intrinsics.checkNotNullExpressionValue(elem, "it");
                                privateGroupedFileController2.addGroup(elem);
                            }
                        }
                        GroupedFileListController privateGroupedFileController3 = this$02.fileAdapter;
                        if (privateGroupedFileController3 != null) {
                            // The display list is rebuilt once, after every group has been added,
                            // rather than after each addGroup call.
                            privateGroupedFileController3.rebuildDisplayList();
                        }
                    } else {
                        Toast.makeText(this$02.getActivity(), this$02.getResourceString(R.string.file_empty), 0).show();
                    }
                    // After a non-empty delivery, both the progress animation and the empty-state
                    // layout are hidden.
                    FragmentTabAlbumPrivateBinding fragmentTabPrivateBiding = (FragmentTabAlbumPrivateBinding) this$02.binding;
                    ImageView imageView2 = fragmentTabPrivateBiding == null ? null : fragmentTabPrivateBiding.googleProgressAnimation;
                    if (imageView2 != null) {
                        imageView2.setVisibility(8);
                    }
                    FragmentTabAlbumPrivateBinding fragmentTabPrivateBiding2 = (FragmentTabAlbumPrivateBinding) this$02.binding;
                    LinearLayout linearLayout2 = fragmentTabPrivateBiding2 == null ? null : fragmentTabPrivateBiding2.notFileEmptyLayout;
                    if (linearLayout2 != null) {
                        linearLayout2.setVisibility(8);
                    }
                } else {
                    // Empty list: the views are left untouched, and after 1000 ms ActionRunnable2
                    // kind 23 runs on the main looper with this fragment.
                    new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable2(this$02, 23), 1000L);
                }
                return;
            default:
                PrivateAlbumFragment3 this$03 = (PrivateAlbumFragment3) this.target;
                ArrayList imageFileList = (ArrayList) it;
                int i5 = PrivateAlbumFragment3.LAYOUT_FLAG;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Same grouping pipeline as kind 1, but it uses this fragment's files list and
                // fileListController and skips the path logging. It hides the empty-state layout
                // before building.
                if (imageFileList.size() > 0) {
                    FragmentTabAlbumPrivateBinding fragmentTabPrivateBiding3 = (FragmentTabAlbumPrivateBinding) this$03.binding;
                    LinearLayout linearLayout3 = fragmentTabPrivateBiding3 == null ? null : fragmentTabPrivateBiding3.notFileEmptyLayout;
                    if (linearLayout3 != null) {
                        linearLayout3.setVisibility(8);
                    }
                    // pendingItems is replaced in place, so a delivery never adds to the items of
                    // an earlier one.
                    this$03.pendingItems.clear();
                    this$03.pendingItems.addAll(imageFileList);
                    GroupedFileListController privateGroupedFileController4 = this$03.fileListController;
                    if (privateGroupedFileController4 != null) {
                        privateGroupedFileController4.groupLookup.clear();
                        privateGroupedFileController4.groupItems.clear();
                    }
                    Iterable list4 = this$03.pendingItems;
                    // Buckets again follow first-appearance order, with items kept in input order
                    // inside each bucket.
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    Iterator it6 = list4.iterator();
                    while (it6.hasNext()) {
                        Object element$iv$iv2 = it6.next();
                        String key$iv2 = ((MediaItem) element$iv$iv2).bucketName;
                        Object value$iv$iv2 = linkedHashMap2.get(key$iv2);
                        if (value$iv$iv2 == null) {
                            ArrayList arrayList2 = new ArrayList();
                            linkedHashMap2.put(key$iv2, arrayList2);
                            value$iv$iv2 = arrayList2;
                        }
                        ((List) value$iv$iv2).add(element$iv$iv2);
                    }
                    // Emptied so the groups built below are the only ones in files.
                    this$03.files.clear();
                    Iterator it7 = linkedHashMap2.entrySet().iterator();
                    while (it7.hasNext()) {
                        Map.Entry pathFile2 = (Map.Entry) it7.next();
                        GroupItemFile groupFile2 = new GroupItemFile();
                        ArrayList list5 = new ArrayList();
                        // Previews follow the same rule as kind 1: at most the first three items
                        // of each bucket.
                        if (((Collection) pathFile2.getValue()).size() > 3) {
                            for (int i6 = 0; i6 < 3; i6++) {
                                MediaItem mediaItem2 = (MediaItem) CollectionsKt.getOrNull((List) pathFile2.getValue(), i6);
                                if (mediaItem2 != null) {
                                    list5.add(mediaItem2);
                                }
                            }
                        } else {
                            list5.addAll((Collection) pathFile2.getValue());
                        }
                        groupFile2.setTitle((String) pathFile2.getKey());
                        groupFile2.setTotalSize(((List) pathFile2.getValue()).size());
                        groupFile2.setCheck(false);
                        groupFile2.setType(1);
                        groupFile2.setItems(list5);
                        groupFile2.setExpanded(true);
                        groupFile2.setLastModifi((String) pathFile2.getKey());
                        this$03.files.add(groupFile2);
                    }
                    List list6 = this$03.files;
                    if (list6.size() > 1) {
                        // Comparator kind 20 is used here, unlike kind 19 in case 1. Lists with
                        // fewer than two groups are left unsorted.
                        CollectionsKt.sortWith(list6, new SortComparator2(20));
                    }
                    int size2 = this$03.files.size();
                    for (int i7 = 0; i7 < size2; i7++) {
                        GroupItemFile elem2 = (GroupItemFile) this$03.files.get(i7);
                        GroupedFileListController privateGroupedFileController5 = this$03.fileListController;
                        if (privateGroupedFileController5 != null) {
                            Intrinsics.checkNotNullExpressionValue(elem2, "it");
                            privateGroupedFileController5.addGroup(elem2);
                        }
                    }
                    GroupedFileListController privateGroupedFileController6 = this$03.fileListController;
                    if (privateGroupedFileController6 != null) {
                        privateGroupedFileController6.rebuildDisplayList();
                    }
                    // Runs only after the controller rebuild, so the progress view disappears once
                    // the grouped list is in place.
                    FragmentTabAlbumPrivateBinding fragmentTabPrivateBiding4 = (FragmentTabAlbumPrivateBinding) this$03.binding;
                    ImageView imageView3 = fragmentTabPrivateBiding4 == null ? null : fragmentTabPrivateBiding4.googleProgressAnimation;
                    if (imageView3 != null) {
                        imageView3.setVisibility(8);
                    }
                    FragmentTabAlbumPrivateBinding fragmentTabPrivateBiding5 = (FragmentTabAlbumPrivateBinding) this$03.binding;
                    LinearLayout linearLayout4 = fragmentTabPrivateBiding5 == null ? null : fragmentTabPrivateBiding5.notFileEmptyLayout;
                    if (linearLayout4 != null) {
                        linearLayout4.setVisibility(8);
                    }
                } else {
                    // Unlike kinds 0 and 1, an empty list ends loading at once. The progress view
                    // is hidden and the empty-state layout is set VISIBLE (0), with no delayed
                    // retry.
                    FragmentTabAlbumPrivateBinding fragmentTabPrivateBiding6 = (FragmentTabAlbumPrivateBinding) this$03.binding;
                    ImageView imageView4 = fragmentTabPrivateBiding6 == null ? null : fragmentTabPrivateBiding6.googleProgressAnimation;
                    if (imageView4 != null) {
                        imageView4.setVisibility(8);
                    }
                    FragmentTabAlbumPrivateBinding fragmentTabPrivateBiding7 = (FragmentTabAlbumPrivateBinding) this$03.binding;
                    LinearLayout linearLayout5 = fragmentTabPrivateBiding7 == null ? null : fragmentTabPrivateBiding7.notFileEmptyLayout;
                    if (linearLayout5 != null) {
                        linearLayout5.setVisibility(0);
                    }
                }
                return;
        }
    }
}
