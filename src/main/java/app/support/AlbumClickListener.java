/*
 * Click handler shared by three controls of a private album screen, chosen by clickAction: 0
 * toggles selection of every item, 1 either opens the premium screen or shows a confirm dialog,
 * and any other value pops the screen. The toggle uses the fragment's hasLoaded flag as the
 * select-all state, rewrites checkImage on all items, swaps the toolbar icon and updates the lock
 * label with the selected count. It then hands the same list back to the adapter so the rows
 * redraw.
 */
package app.support;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calvetec.saver.databinding.FragmentDetailFileImagesAlbumBinding;
import com.calvetec.saver.databinding.LayoutToolbarPrivateAlbumBinding;
import com.calvetec.saver.ui.premium.PremiumActivity;
import com.huawei.jncell.jndcgj.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumClickListener implements View.OnClickListener {
    public final PrivateAlbumFragment4 albumFragment;
    /**
     * Fixed at construction; 0 and 1 have their own branches and any other value falls to default.
     */
    public final int clickAction;

    public AlbumClickListener(PrivateAlbumFragment4 fragment, int clickAction) {
        this.clickAction = clickAction;
        this.albumFragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Read only when no preferences are available, so that case counts as not purchased and
        // leads to the premium screen.
        boolean purchased = false;
        int flag = this.clickAction;
        switch (flag) {
            case 0: {
                PrivateAlbumFragment4 fragment = this.albumFragment;
                ActionHolder helper = PrivateAlbumFragment4.sharedHelper;
                String paramName = "this$0";
                Intrinsics.checkNotNullParameter(fragment, paramName);
                Drawable drawable;
                TextView lockText;
                Iterator iterator;
                // hasLoaded true means everything is currently selected, so this branch deselects;
                // the flag is flipped first and the items follow.
                if (fragment.hasLoaded) {
                    fragment.hasLoaded = false;
                    iterator = fragment.items.iterator();

                    while (iterator.hasNext()) {
                        ((MediaItem) iterator.next()).checkImage = false;
                    }

                    // getActivity can return null once the fragment is detached; the icon change
                    // is then skipped, but the items and label still update.
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        drawable = ContextCompat.getDrawable(activity, R.drawable.ic_check_all_private_album);
                        if (drawable != null) {
                            fragment.setToolbarIcon(drawable);
                        }
                    }

                    // Each view step is null-checked, so a missing binding or label only skips the
                    // text update.
                    FragmentDetailFileImagesAlbumBinding binding = (FragmentDetailFileImagesAlbumBinding) fragment.binding;
                    if (binding != null) {
                        lockText = binding.actDetailFileAlbumLock;
                        if (lockText != null) {
                            String format = fragment.getString(R.string.lock);
                            Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.lock)");
                            // The lock label's format gets 0 as its single argument because no
                            // item is checked after this branch.
                            String text = String.format(format, Arrays.copyOf(new Object[]{0}, 1));
                            Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                            lockText.setText((CharSequence) text);
                        }
                    }
                } else {
                    // Selects all; the header icon changes only when the activity, binding,
                    // toolbar binding and icon view all exist.
                    fragment.hasLoaded = true;
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        FragmentDetailFileImagesAlbumBinding toolbarBinding = (FragmentDetailFileImagesAlbumBinding) fragment.binding;
                        if (toolbarBinding != null) {
                            LayoutToolbarPrivateAlbumBinding toolbar = toolbarBinding.layoutToolbarPrivateAlbum;
                            if (toolbar != null) {
                                ImageView menuIcon = toolbar.idMenuToolbar;
                                if (menuIcon != null) {
                                    menuIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check_item_header));
                                }
                            }
                        }
                    }

                    iterator = fragment.items.iterator();

                    while (iterator.hasNext()) {
                        ((MediaItem) iterator.next()).checkImage = true;
                    }

                    FragmentDetailFileImagesAlbumBinding albumBinding = (FragmentDetailFileImagesAlbumBinding) fragment.binding;
                    if (albumBinding != null) {
                        lockText = albumBinding.actDetailFileAlbumLock;
                        if (lockText != null) {
                            String format = fragment.getString(R.string.lock);
                            Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.lock)");
                            // The argument is the full list size, so 12 items give 12, since every
                            // item was just checked.
                            String text = String.format(format, Arrays.copyOf(new Object[]{fragment.items.size()}, 1));
                            Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                            lockText.setText((CharSequence) text);
                        }
                    }
                }

                // Runs after both branches; the adapter gets the same items list whose checkImage
                // flags were changed in place.
                ImageAlbumAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    ArrayList itemList = fragment.items;
                    adapter.setItems(itemList);
                }

                return;
            }
            case 1: {
                Fragment host = this.albumFragment;
                ActionHolder helper = PrivateAlbumFragment4.sharedHelper;
                Intrinsics.checkNotNullParameter(host, "this$0");
                SharedPreferences preferences = SharedPrefsManager.getInstance().getPreferences();
                // KEY_APP_PURCHASE defaults to false, so a missing key also opens PremiumActivity;
                // only a stored true shows the dialog.
                if (preferences != null ? !preferences.getBoolean("KEY_APP_PURCHASE", false) : !purchased) {
                    host.startActivity(new Intent(host.getActivity(), PremiumActivity.class));
                } else {
                    // QuestionCallback gets the holder while its value is still unset; the dialog
                    // is stored into it before show is called.
                    SerializableValue dialogRef = new SerializableValue();
                    QuestionCallback action = new QuestionCallback(host, dialogRef, 14);
                    PrivateAlbumConfirmDialog dialog = new PrivateAlbumConfirmDialog();
                    dialog.listener = action;
                    dialogRef.value = dialog;
                    FragmentActivity activity = host.getActivity();
                    if (activity != null) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            // The dialog is shown with the ConnectDialogFragment class name as its
                            // tag, not its own class name.
                            String tag = ConnectDialogFragment.class.getName();
                            ((PrivateAlbumConfirmDialog) dialogRef.value).show(fragmentManager, tag);
                        }
                    }
                }

                return;
            }
            default: {
                BaseScreenFragment host = this.albumFragment;
                ActionHolder helper = PrivateAlbumFragment4.sharedHelper;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.popSafely();
                return;
            }
        }
    }
}
