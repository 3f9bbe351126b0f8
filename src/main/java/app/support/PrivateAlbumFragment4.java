/*
 * Shows one gallery folder's images or videos, loaded through LockFileViewModel, in a three-column
 * grid under a custom toolbar. setupData styles the toolbar, reads the screen type and folder from
 * the arguments, and creates the adapter over the items list. setupUi gets the view model, clears
 * items and observes the matching image or video LiveData. setupListeners wires the menu button
 * and the lock text. Most view work is skipped when the binding, its toolbar include or the
 * activity is missing.
 */
package app.support;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.MyBatteryApp;
import com.calvetec.saver.databinding.FragmentDetailFileImagesAlbumBinding;
import com.calvetec.saver.databinding.LayoutToolbarPrivateAlbumBinding;
import com.calvetec.saver.viewmodel.LockFileViewModel;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Grid of device images or videos from one folder. albumType picks the media kind and folderType
 * the folder. Both start as "images" and "Camera" and are replaced from the arguments in
 * setupData.
 */
public final class PrivateAlbumFragment4 extends BaseBindingFragment<FragmentDetailFileImagesAlbumBinding> {
    /**
     * A single instance shared by all fragments, built with no fragment and second argument 0. The
     * adapter instead gets a per-fragment ActionHolder with argument 1.
     */
    public static final ActionHolder sharedHelper = new ActionHolder(null, 0);
    public ImageAlbumAdapter adapter;
    public String albumType;
    public String folderType;
    public boolean hasLoaded;
    /**
     * The adapter is given this same ArrayList in setupData, and setupUi clears it before each
     * load. Assigning a new list after the adapter exists would detach the two.
     */
    public ArrayList items;
    /**
     * Insertion-ordered map, emptied both when the view is destroyed and by clearCache.
     */
    public Map itemStates;
    public int pendingPosition;
    public ArrayList selectedItems;
    public LockFileViewModel viewModel;

    /**
     * The grid of one gallery folder: type "images" or "videos", folder the bucket name.
     */
    public static PrivateAlbumFragment4 newInstance(String type, String folder) {
        PrivateAlbumFragment4 fragment = new PrivateAlbumFragment4();
        Bundle args = new Bundle();
        // setupData reads back these two keys, with the same defaults as the constructor when a
        // key is absent.
        args.putString("option_screen", type);
        args.putString("type_folder_private", folder);
        fragment.setArguments(args);
        return fragment;
    }

    public PrivateAlbumFragment4() {
        super();
        this.items = new ArrayList();
        this.albumType = "images";
        this.folderType = "Camera";
        this.selectedItems = new ArrayList();
        this.itemStates = new LinkedHashMap();
    }

    /**
     * Builds the LockFileViewModel, falling back to the application context when getContext() is
     * null, then starts one load chosen by albumType. albumType and folderType hold what setupData
     * last read, or the constructor defaults if it has not run. Any other albumType, including the
     * string "null", loads nothing and leaves the title unchanged.
     */
    @Override
    public void setupUi() {
        Context context;
        this.viewModel = new ViewModelProvider(this,
                new ViewModelFactory((context = getContext()) == null ? MyBatteryApp.crashReporter.getAppContext() : context)).get(LockFileViewModel.class);
        // Cleared before observing, so items from an earlier load do not stay in the adapter's
        // list.
        this.items.clear();
        TextView title = null;
        if (Intrinsics.areEqual(albumType, "images")) {
            FragmentDetailFileImagesAlbumBinding binding = (FragmentDetailFileImagesAlbumBinding) this.binding;
            if (binding != null) {
                LayoutToolbarPrivateAlbumBinding toolbar = binding.layoutToolbarPrivateAlbum;
                if (toolbar != null) {
                    title = toolbar.tvToolbar;
                }
            }
            if (title != null) {
                title.setText(getResourceString(R.string.images));
            }
            LockFileViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // folderType is the bucket name, for example the default Camera.
                LiveData data = viewModel.loadListImageDeviceWithBucket(getContext(), folderType);
                if (data != null) {
                    // Observed with the fragment's view as lifecycle owner. The second argument (0
                    // here, 1 for videos) tells the observer which load it serves.
                    data.observe(getViewLifecycleOwner(), new AlbumObserver2(this, 0));
                }
            }
        } else if (Intrinsics.areEqual(albumType, "videos")) {
            FragmentDetailFileImagesAlbumBinding binding = (FragmentDetailFileImagesAlbumBinding) this.binding;
            if (binding != null) {
                LayoutToolbarPrivateAlbumBinding toolbar = binding.layoutToolbarPrivateAlbum;
                if (toolbar != null) {
                    title = toolbar.tvToolbar;
                }
            }
            if (title != null) {
                title.setText(getResourceString(R.string.videos));
            }
            LockFileViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                LiveData data = viewModel.loadListVideoDeviceSub(getContext(), folderType);
                if (data != null) {
                    data.observe(getViewLifecycleOwner(), new AlbumObserver2(this, 1));
                }
            }
        }
    }

    /**
     * Returns the root of the included toolbar layout, or null when the binding or the include is
     * missing.
     */
    @Override
    public View getToolbar() {
        FragmentDetailFileImagesAlbumBinding binding = (FragmentDetailFileImagesAlbumBinding) this.binding;
        if (binding != null) {
            ViewDataBinding toolbar = binding.layoutToolbarPrivateAlbum;
            if (toolbar != null) {
                return toolbar.getRoot();
            }
        }
        return null;
    }

    /**
     * Prepares the toolbar (back arrow, menu icon, blue title, white status bar), reads the
     * arguments, and builds the adapter and the three-column grid. Because the arguments are read
     * here, setupUi sees them only if it runs after this method.
     */
    @Override
    public void setupData() {
        FragmentDetailFileImagesAlbumBinding binding = (FragmentDetailFileImagesAlbumBinding) this.binding;
        RecyclerView recyclerView = null;
        LayoutToolbarPrivateAlbumBinding toolbar;
        ImageView backButton;
        if (binding != null && (toolbar = binding.layoutToolbarPrivateAlbum) != null) {
            backButton = toolbar.imBackToolbar;
        } else {
            backButton = null;
        }
        if (backButton != null) {
            backButton.setVisibility(View.VISIBLE);
        }
        FragmentDetailFileImagesAlbumBinding menuBinding = (FragmentDetailFileImagesAlbumBinding) this.binding;
        LayoutToolbarPrivateAlbumBinding menuToolbar;
        ImageView menuButton;
        if (menuBinding != null && (menuToolbar = menuBinding.layoutToolbarPrivateAlbum) != null) {
            menuButton = menuToolbar.idMenuToolbar;
        } else {
            menuButton = null;
        }
        if (menuButton != null) {
            menuButton.setVisibility(View.VISIBLE);
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The check-all drawable is the initial menu icon; this step is skipped when the
            // fragment has no activity.
            Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.ic_check_all_private_album);
            if (drawable != null) {
                setMenuIcon(drawable);
            }
        }
        FragmentDetailFileImagesAlbumBinding iconBinding = (FragmentDetailFileImagesAlbumBinding) this.binding;
        if (iconBinding != null) {
            LayoutToolbarPrivateAlbumBinding iconToolbar = iconBinding.layoutToolbarPrivateAlbum;
            if (iconToolbar != null) {
                ImageView backIcon = iconToolbar.imBackToolbar;
                if (backIcon != null) {
                    backIcon.setImageResource(R.drawable.ic_arrow_back);
                }
            }
        }
        FragmentDetailFileImagesAlbumBinding clickBinding = (FragmentDetailFileImagesAlbumBinding) this.binding;
        if (clickBinding != null) {
            LayoutToolbarPrivateAlbumBinding clickToolbar = clickBinding.layoutToolbarPrivateAlbum;
            if (clickToolbar != null) {
                ImageView backIcon = clickToolbar.imBackToolbar;
                if (backIcon != null) {
                    // The back button gets AlbumClickListener variant 2; setupListeners registers
                    // variants 0 and 1 on the menu button and the lock text.
                    backIcon.setOnClickListener(new AlbumClickListener(this, 2));
                }
            }
        }
        FragmentDetailFileImagesAlbumBinding titleBinding = (FragmentDetailFileImagesAlbumBinding) this.binding;
        LayoutToolbarPrivateAlbumBinding titleToolbar;
        TextView title;
        if (titleBinding != null && (titleToolbar = titleBinding.layoutToolbarPrivateAlbum) != null) {
            title = titleToolbar.tvToolbar;
        } else {
            title = null;
        }
        if (title != null) {
            title.setVisibility(View.VISIBLE);
        }
        FragmentDetailFileImagesAlbumBinding colorBinding = (FragmentDetailFileImagesAlbumBinding) this.binding;
        if (colorBinding != null) {
            LayoutToolbarPrivateAlbumBinding colorToolbar = colorBinding.layoutToolbarPrivateAlbum;
            if (colorToolbar != null) {
                TextView titleText = colorToolbar.tvToolbar;
                if (titleText != null) {
                    titleText.setTextColor(resolveColor(R.color.color_blue_light));
                }
            }
        }
        if (getActivity() != null) {
            getActivity().getWindow().setStatusBarColor(resolveColor(com.huawei.jncell.jndcgj.R.color.white));
        }
        Bundle arguments = getArguments();
        // getString returns "images" when the key is absent. With no arguments Bundle at all,
        // String.valueOf(null) stores the literal "null", which matches neither branch of setupUi.
        albumType = String.valueOf(arguments != null ? arguments.getString("option_screen", "images") : null);
        Bundle folderArguments = getArguments();
        // Same pattern for the folder: Camera by default, or "null" when there are no arguments.
        folderType = String.valueOf(folderArguments != null
                ? folderArguments.getString("type_folder_private", "Camera") : null);
        Log.d("initViews", "initViews: typeFolder " + folderType);
        FragmentActivity hostActivity = getActivity();
        ImageAlbumAdapter fileAdapter;
        // Without a host activity no adapter is created, and the list receives a null adapter.
        if (hostActivity != null) {
            fileAdapter = new ImageAlbumAdapter(items, hostActivity, new ActionHolder(this, 1), true);
        } else {
            fileAdapter = null;
        }
        adapter = fileAdapter;
        FragmentDetailFileImagesAlbumBinding listBinding = (FragmentDetailFileImagesAlbumBinding) this.binding;
        RecyclerView list;
        if (listBinding != null) {
            list = listBinding.actDetailFileAlbumRcv;
        } else {
            list = null;
        }
        if (list != null) {
            list.setAdapter(fileAdapter);
        }
        FragmentDetailFileImagesAlbumBinding layoutBinding = (FragmentDetailFileImagesAlbumBinding) this.binding;
        if (layoutBinding != null) {
            recyclerView = layoutBinding.actDetailFileAlbumRcv;
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        }
    }

    /**
     * Sets the menu button drawable only while attached to an activity, and only when the binding,
     * the toolbar include and the button all exist.
     */
    public final void setMenuIcon(Drawable drawable) {
        if (getActivity() != null) {
            FragmentDetailFileImagesAlbumBinding binding = (FragmentDetailFileImagesAlbumBinding) this.binding;
            if (binding != null) {
                LayoutToolbarPrivateAlbumBinding toolbar = binding.layoutToolbarPrivateAlbum;
                if (toolbar != null) {
                    ImageView menuButton = toolbar.idMenuToolbar;
                    if (menuButton != null) {
                        menuButton.setImageDrawable(drawable);
                    }
                }
            }
        }
    }

    /**
     * Per-item state is dropped with the view, so a recreated view starts with no remembered
     * states.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        itemStates.clear();
    }

    /**
     * Registers AlbumClickListener variant 0 on the toolbar menu button and variant 1 on the lock
     * text. Each registration is skipped if its view is missing.
     */
    @Override
    public void setupListeners() {
        FragmentDetailFileImagesAlbumBinding binding = (FragmentDetailFileImagesAlbumBinding) this.binding;
        if (binding != null) {
            LayoutToolbarPrivateAlbumBinding toolbar = binding.layoutToolbarPrivateAlbum;
            if (toolbar != null) {
                ImageView menuButton = toolbar.idMenuToolbar;
                if (menuButton != null) {
                    menuButton.setOnClickListener(new AlbumClickListener(this, 0));
                }
            }
        }
        FragmentDetailFileImagesAlbumBinding lockBinding = (FragmentDetailFileImagesAlbumBinding) this.binding;
        if (lockBinding != null) {
            TextView lockText = lockBinding.actDetailFileAlbumLock;
            if (lockText != null) {
                lockText.setOnClickListener(new AlbumClickListener(this, 1));
            }
        }
    }

    /**
     * Same reset as onDestroyView, but callable while the view is still alive.
     */
    @Override
    public void clearCache() {
        itemStates.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_file_images_album;
    }

    /** Shows the select-all state icon in the toolbar's menu slot. */
    public final void setToolbarIcon(Drawable icon) {
        // Unlike setMenuIcon, this runs whether or not the fragment is attached to an activity.
        FragmentDetailFileImagesAlbumBinding binding = (FragmentDetailFileImagesAlbumBinding) this.binding;
        if (binding != null && binding.layoutToolbarPrivateAlbum != null) {
            binding.layoutToolbarPrivateAlbum.idMenuToolbar.setImageDrawable(icon);
        }
    }
}
