/*
 * Handles three kinds of click on a PrivateAlbumFragment, chosen by the id given at construction.
 * Id 0 leaves the screen through popSafely. Id 1 toggles select-all: it flips selectionMode, sets
 * checkImage the same way on every item in imageItems, updates the toolbar icon and the count
 * text, then passes the list back to the adapter. Any other id gathers the checked items into the
 * static PrivateAlbumFragment.selectedFiles and opens ImageCompressFragment, or shows a toast when
 * no item qualifies.
 */
package app.support;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calvetec.saver.base.HomeSubListDto;
import com.calvetec.saver.databinding.FragmentDetailFileImagesAlbumBinding;
import com.calvetec.saver.databinding.LayoutToolbarPrivateAlbumBinding;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionHandler implements View.OnClickListener {
    /**
     * 0 and 1 have their own cases; every other value runs the compress path.
     */
    public final int actionId;
    public final PrivateAlbumFragment fragment;

    public ClickActionHandler(PrivateAlbumFragment privateAlbumFragment, int i) {
        this.actionId = i;
        this.fragment = privateAlbumFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                BaseBindingFragment baseBindingFragment = this.fragment;
                // Throws NullPointerException if the handler was built with a null fragment; the
                // other cases do the same check.
                Intrinsics.checkNotNullParameter(baseBindingFragment, "this$0");
                baseBindingFragment.popSafely();
                return;
            case 1:
                PrivateAlbumFragment privateAlbumFragment = this.fragment;
                Intrinsics.checkNotNullParameter(privateAlbumFragment, "this$0");
                // When selection mode is on, this click turns it off and clears every item's check
                // mark; otherwise it turns it on and checks all of them.
                if (privateAlbumFragment.selectionMode) {
                    privateAlbumFragment.selectionMode = false;
                    // The cast assumes imageItems holds an ArrayList of MediaItem; any other list
                    // type throws ClassCastException here.
                    for (MediaItem fileItem : (ArrayList<MediaItem>) privateAlbumFragment.imageItems) {
                        fileItem.checkImage = false;
                    }
                    // The drawable lookup needs an attached activity, so when getActivity returns
                    // null the icon is left as it was, but the items and the text are still reset.
                    FragmentActivity activity = privateAlbumFragment.getActivity();
                    if (activity != null) {
                        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.ic_check_all_private_album);
                        if (drawable != null) {
                            privateAlbumFragment.setToolbarIcon(drawable);
                        }
                    }
                    FragmentDetailFileImagesAlbumBinding fragmentDetailFileImagesAlbumBinding = (FragmentDetailFileImagesAlbumBinding) privateAlbumFragment.binding;
                    TextView lockText;
                    if (!(fragmentDetailFileImagesAlbumBinding == null || (lockText = fragmentDetailFileImagesAlbumBinding.actDetailFileAlbumLock) == null)) {
                        String string = privateAlbumFragment.getString(R.string.optimize);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.optimize)");
                        // Formats the optimize string with a count of 0; Arrays.copyOf with length
                        // 1 just yields the one-element argument array.
                        String format = String.format(string, Arrays.copyOf(new Object[]{0}, 1));
                        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                        lockText.setText(format);
                    }
                } else {
                    privateAlbumFragment.selectionMode = true;
                    FragmentActivity activity2 = privateAlbumFragment.getActivity();
                    if (activity2 != null) {
                        FragmentDetailFileImagesAlbumBinding fragmentDetailFileImagesAlbumBinding2 = (FragmentDetailFileImagesAlbumBinding) privateAlbumFragment.binding;
                        LayoutToolbarPrivateAlbumBinding layoutToolbarPrivateAlbumBinding;
                        // Walks binding, toolbar binding and icon view, yielding null if any link
                        // is missing, so the icon change is skipped rather than failing.
                        ImageView imageView = (fragmentDetailFileImagesAlbumBinding2 == null || (layoutToolbarPrivateAlbumBinding = fragmentDetailFileImagesAlbumBinding2.layoutToolbarPrivateAlbum) == null) ? null : layoutToolbarPrivateAlbumBinding.idMenuToolbar;
                        if (imageView != null) {
                            imageView.setImageDrawable(ContextCompat.getDrawable(activity2, R.drawable.ic_check_item_header));
                        }
                    }
                    for (MediaItem fileItem2 : (ArrayList<MediaItem>) privateAlbumFragment.imageItems) {
                        fileItem2.checkImage = true;
                    }
                    FragmentDetailFileImagesAlbumBinding fragmentDetailFileImagesAlbumBinding3 = (FragmentDetailFileImagesAlbumBinding) privateAlbumFragment.binding;
                    TextView lockText2;
                    if (!(fragmentDetailFileImagesAlbumBinding3 == null || (lockText2 = fragmentDetailFileImagesAlbumBinding3.actDetailFileAlbumLock) == null)) {
                        // Both numbers are imageItems.size() because every item was just checked;
                        // with 5 items the text ends in "( 5/5)".
                        lockText2.setText(privateAlbumFragment.getString(R.string.optimize) + "( " + privateAlbumFragment.imageItems.size() + "/"
                                + privateAlbumFragment.imageItems.size() + ")");
                    }
                }
                // Runs after either branch so the adapter receives the updated check flags; a null
                // adapter skips this step.
                ImageAlbumAdapter fileItemHolder = privateAlbumFragment.adapter;
                if (fileItemHolder != null) {
                    fileItemHolder.setItems(privateAlbumFragment.imageItems);
                    return;
                }
                return;
            default:
                PrivateAlbumFragment privateAlbumFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(privateAlbumFragment2, "this$0");
                // selectedFiles is static, so it is emptied first to keep picks from an earlier
                // click from piling up.
                PrivateAlbumFragment.selectedFiles.clear();
                Iterator<MediaItem> it = ((ArrayList<MediaItem>) privateAlbumFragment2.imageItems).iterator();
                while (it.hasNext()) {
                    MediaItem next = it.next();
                    // An item is taken only when it is checked and has both a non-null title and a
                    // non-null path; other items are skipped without notice.
                    if (next.checkImage) {
                        String title = next.title;
                        if (title != null) {
                            String str = next.path;
                            HomeSubListDto homeSubListDto;
                            if (str != null) {
                                // HomeSubListDto takes the path first and the title second.
                                homeSubListDto = new HomeSubListDto(str, title);
                            } else {
                                homeSubListDto = null;
                            }
                            if (homeSubListDto != null) {
                                PrivateAlbumFragment.selectedFiles.add(homeSubListDto);
                            }
                        }
                    }
                }
                // Example: three checked items where one lacks a path give a list of two, so the
                // compress screen opens; when nothing qualifies the toast appears instead.
                if (PrivateAlbumFragment.selectedFiles.size() > 0) {
                    Bundle bundle = new Bundle();
                    // The new fragment receives an empty Bundle as its arguments.
                    Fragment imageCompressFragment = new ImageCompressFragment();
                    imageCompressFragment.setArguments(bundle);
                    privateAlbumFragment2.showScreen(imageCompressFragment, ImageCompressFragment.class.getName());
                } else {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(privateAlbumFragment2.getContext(), privateAlbumFragment2.getResourceString(R.string.empty_item_select), 0).show();
                }
                return;
        }
    }
}
