/*
 * Pushes a newly observed list of album items into a PrivateAlbumFragment4. It replaces the
 * contents of the fragment's items list, sizes the RecyclerView's view cache to the item count and
 * hands the list to the adapter. In mode 0 a non-empty list also shows the list frame and hides
 * the empty view; an empty list does the reverse and leaves items and adapter untouched. Binding,
 * each view and the adapter are null-checked one by one, so a change that arrives while the
 * fragment has no binding only updates the data.
 */
package app.support;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.databinding.FragmentDetailFileImagesAlbumBinding;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

// Mode 0 also toggles between the list and the empty view; other modes only refresh the list.
public final class AlbumObserver2 implements Observer {
    /**
     * Selects the branch in onChanged: 0 also switches visibility, and any other value only
     * refreshes the data.
     */
    public final int mode;
    public final PrivateAlbumFragment4 fragment;

    public AlbumObserver2(PrivateAlbumFragment4 privateAlbumFragment4, int i) {
        super();
        this.mode = i;
        this.fragment = privateAlbumFragment4;
    }

    @Override
    public final void onChanged(Object value) {
        // The observed value is cast to ArrayList in both branches, so a value of another type
        // throws ClassCastException.
        switch (mode) {
            case 0: {
                PrivateAlbumFragment4 owner = this.fragment;
                ArrayList list = (ArrayList) value;
                ActionHolder helper = PrivateAlbumFragment4.sharedHelper;
                // Throws with the name "this$0" if the observer was built with a null fragment.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                LinearLayout emptyView = null;
                // Visibility codes are the View constants: 0 is VISIBLE and 8 is GONE. For
                // example, three items show the frame and hide the empty view.
                if (list.size() > 0) {
                    FragmentDetailFileImagesAlbumBinding binding = (FragmentDetailFileImagesAlbumBinding) owner.binding;
                    ViewGroup frame = binding != null ? binding.actDetailFileAlbumRcyFrame : null;
                    if (frame != null) {
                        frame.setVisibility(0);
                    }
                    FragmentDetailFileImagesAlbumBinding binding2 = (FragmentDetailFileImagesAlbumBinding) owner.binding;
                    if (binding2 != null) {
                        emptyView = binding2.actDetailFileAlbumNotFileDataEmpty;
                    }
                    if (emptyView != null) {
                        emptyView.setVisibility(8);
                    }
                    // The contents are replaced in place, so owner.items stays the same list
                    // object while the observed elements are copied into it.
                    owner.items.clear();
                    owner.items.addAll(list);
                    FragmentDetailFileImagesAlbumBinding binding3 = (FragmentDetailFileImagesAlbumBinding) owner.binding;
                    if (binding3 != null) {
                        RecyclerView recycler = binding3.actDetailFileAlbumRcv;
                        if (recycler != null) {
                            // The cache size matches the item count, so 12 items keep up to 12
                            // off-screen views for reuse without rebinding.
                            recycler.setItemViewCacheSize(owner.items.size());
                        }
                    }
                    ImageAlbumAdapter adapter = owner.adapter;
                    if (adapter != null) {
                        adapter.setItems(owner.items);
                    }
                } else {
                    // Empty list: hides the frame and shows the empty view. The previous items and
                    // adapter contents are kept.
                    FragmentDetailFileImagesAlbumBinding binding = (FragmentDetailFileImagesAlbumBinding) owner.binding;
                    ViewGroup frame = binding != null ? binding.actDetailFileAlbumRcyFrame : null;
                    if (frame != null) {
                        frame.setVisibility(8);
                    }
                    FragmentDetailFileImagesAlbumBinding binding2 = (FragmentDetailFileImagesAlbumBinding) owner.binding;
                    if (binding2 != null) {
                        emptyView = binding2.actDetailFileAlbumNotFileDataEmpty;
                    }
                    if (emptyView != null) {
                        emptyView.setVisibility(0);
                    }
                }
                break;
            }
            // Every non-zero mode refreshes items and adapter without touching visibility, even
            // when the list is empty.
            default: {
                PrivateAlbumFragment4 owner = this.fragment;
                ArrayList list = (ArrayList) value;
                ActionHolder helper = PrivateAlbumFragment4.sharedHelper;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.items.clear();
                owner.items.addAll(list);
                FragmentDetailFileImagesAlbumBinding binding = (FragmentDetailFileImagesAlbumBinding) owner.binding;
                if (binding != null) {
                    RecyclerView recycler = binding.actDetailFileAlbumRcv;
                    if (recycler != null) {
                        recycler.setItemViewCacheSize(owner.items.size());
                    }
                }
                ImageAlbumAdapter adapter = owner.adapter;
                if (adapter != null) {
                    adapter.setItems(owner.items);
                }
                break;
            }
        }
    }
}
