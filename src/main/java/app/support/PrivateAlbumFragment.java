/*
 * Fragment listing device images in a three-column grid with a toolbar and a lock button. setupUi
 * starts the progress animation, builds LockFileViewModel and observes its image-list LiveData
 * through AlbumObserver. setupData styles the toolbar and binds ImageAlbumAdapter over the shared
 * imageItems list. setupListeners wires the menu icon and lock text to ClickActionHandler modes 1
 * and 2; the back arrow gets mode 0 in setupData. itemCache is emptied whenever the view is
 * destroyed.
 */
package app.support;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.MyBatteryApp;
import com.calvetec.saver.databinding.FragmentDetailFileImagesAlbumBinding;
import com.calvetec.saver.viewmodel.LockFileViewModel;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 私密相册
 */
public final class PrivateAlbumFragment extends BaseBindingFragment<FragmentDetailFileImagesAlbumBinding> {
    public static final FragmentKey syncLock = new FragmentKey();

    /**
     * Static, so every instance shares it and it outlives any one fragment.
     */
    public static ArrayList selectedFiles = new ArrayList<>();

    /**
     * The adapter is built over this very list object, so it must be changed in place, never
     * reassigned, or the grid stops seeing updates.
     */
    public ArrayList imageItems = new ArrayList<>();
    /**
     * Stays null if setupData runs while no activity is attached.
     */
    public ImageAlbumAdapter adapter;
    public LockFileViewModel viewModel;
    public boolean selectionMode = false;
    /**
     * Starts at 0, matching the 0 formatted into the lock button text in setupData.
     */
    public int selectedCount = 0;
    /**
     * LinkedHashMap keeps insertion order; clearCache empties it, and onDestroyView calls
     * clearCache.
     */
    public Map itemCache = new LinkedHashMap<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_file_images_album;
    }

    @Override
    public void setupUi() {
        // binding may be null, so every view access in this fragment is guarded.
        FragmentDetailFileImagesAlbumBinding binding = (FragmentDetailFileImagesAlbumBinding) this.binding;
        if (binding != null && binding.actCompressImgGoogleProgress != null) {
            binding.actCompressImgGoogleProgress.playAnimation();
        }
        Context context = getContext();
        // Falls back to the application context from MyBatteryApp.crashReporter when the fragment
        // is detached. Passing this as owner scopes the view model to the fragment.
        viewModel = new ViewModelProvider(this, new ViewModelFactory(context != null ? context : MyBatteryApp.crashReporter.getAppContext())).get(LockFileViewModel.class);
        // Cleared, not replaced: this same list object is handed to ImageAlbumAdapter in setupData.
        imageItems.clear();
        if (viewModel != null) {
            // If the view model returns no LiveData, nothing is observed and the list stays empty.
            LiveData done = viewModel.loadListImageDeviceWithModel(getContext());
            if (done != null) {
                // The owner is the fragment's view, so the observer is removed when the view is
                // destroyed.
                done.observe(getViewLifecycleOwner(), new AlbumObserver(this,0));
            }
        }

    }

    @Override
    public View getToolbar() {
        FragmentDetailFileImagesAlbumBinding binding = (FragmentDetailFileImagesAlbumBinding) this.binding;
        // Returns the included toolbar's root view, or null when binding or toolbar is missing.
        return binding != null && binding.layoutToolbarPrivateAlbum != null ?
                binding.layoutToolbarPrivateAlbum.getRoot() : null;
    }

    @Override
    public void setupData() {
        FragmentDetailFileImagesAlbumBinding binding = (FragmentDetailFileImagesAlbumBinding) this.binding;
        ImageView imageView;

        if (binding != null && binding.layoutToolbarPrivateAlbum != null) {
            imageView = binding.layoutToolbarPrivateAlbum.imBackToolbar;
        } else {
            imageView = null;
        }

        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }

        if (binding != null && binding.layoutToolbarPrivateAlbum != null) {
            imageView = binding.layoutToolbarPrivateAlbum.idMenuToolbar;
        } else {
            imageView = null;
        }

        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }

        // getDrawable may return null, in which case the menu icon is left unchanged.
        if (getActivity() != null) {
            Drawable setIc = ContextCompat.getDrawable(getActivity(), R.drawable.ic_check_all_private_album);
            if(setIc != null ) {
                setToolbarIcon(setIc);
            }
        }
        if (binding != null && binding.layoutToolbarPrivateAlbum != null && binding.layoutToolbarPrivateAlbum.imBackToolbar != null) {
            imageView = binding.layoutToolbarPrivateAlbum.imBackToolbar;
        } else {
            imageView = null;
        }

        if (imageView != null) {
            imageView.setImageResource(R.drawable.ic_arrow_back);
        }

        if (binding != null && binding.layoutToolbarPrivateAlbum != null && binding.layoutToolbarPrivateAlbum.imBackToolbar != null) {
            ImageView closeImage = binding.layoutToolbarPrivateAlbum.imBackToolbar;
            // Back arrow uses handler mode 0; modes 1 and 2 are attached in setupListeners.
            closeImage.setOnClickListener(new ClickActionHandler(this, 0) );
        }

        TextView textView;
        if (binding != null  && binding.layoutToolbarPrivateAlbum != null) {
            textView = binding.layoutToolbarPrivateAlbum.tvToolbar;
        } else {
            textView = null;
        }

        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }

        if (binding != null  && binding.layoutToolbarPrivateAlbum != null) {
            textView = binding.layoutToolbarPrivateAlbum.tvToolbar;
        } else {
            textView = null;
        }

        if (textView != null) {
            // The title is set only after the view is made visible, and each step looks the view
            // up again.
            textView.setText(getResourceString(R.string.sellect_photo));
        }

        if (binding != null  && binding.layoutToolbarPrivateAlbum != null) {
            textView = binding.layoutToolbarPrivateAlbum.tvToolbar;
        } else {
            textView = null;
        }

        if (textView != null) {
            textView.setTextColor(resolveColor(R.color.color_blue_light));
        }

        setBackgroundColorRes(com.huawei.jncell.jndcgj.R.color.white);
        if (binding != null) {
            TextView lockTextView = binding.actDetailFileAlbumLock;
            if (lockTextView != null) {
                // Fills the string's format argument with 0, the selection count at start.
                lockTextView.setText(String.format(getString(R.string.optimize), 0));
            }
        }

        RecyclerView recyclerView;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The adapter receives imageItems itself, ActionHolder mode 0 for item events and the
            // flag true. Without an activity, the grid is given a null adapter.
            adapter = new ImageAlbumAdapter(imageItems, activity, new ActionHolder(this,0) , true);
        } else {
            adapter = null;
        }

        if (binding != null) {
            recyclerView = binding.actDetailFileAlbumRcv;
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }

        if (binding != null) {
            recyclerView = binding.actDetailFileAlbumRcv;
        } else {
            recyclerView = null;
        }

        if (recyclerView != null) {
            // Three columns per row.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        }
    }

    public final void setToolbarIcon(Drawable icon) {
        FragmentDetailFileImagesAlbumBinding binding = (FragmentDetailFileImagesAlbumBinding) this.binding;
        // Changes the icon only while an activity is attached and the menu view exists.
        if (getActivity() != null && binding != null && binding.layoutToolbarPrivateAlbum != null &&
                binding.layoutToolbarPrivateAlbum.idMenuToolbar != null) {
            binding.layoutToolbarPrivateAlbum.idMenuToolbar.setImageDrawable(icon);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown, so a recreated view starts with an empty itemCache.
        clearCache();
    }

    @Override
    public void setupListeners() {
        FragmentDetailFileImagesAlbumBinding binding = (FragmentDetailFileImagesAlbumBinding) this.binding;
        if (binding != null && binding.layoutToolbarPrivateAlbum != null && binding.layoutToolbarPrivateAlbum.idMenuToolbar != null) {
            ImageView toolbarImageView = binding.layoutToolbarPrivateAlbum.idMenuToolbar;
            // Mode 1 on the menu icon, the check-all icon set in setupData.
            toolbarImageView.setOnClickListener(
                    new ClickActionHandler(this, 1));
        }
        if (binding != null && binding.actDetailFileAlbumLock != null) {
            TextView lockTextView = binding.actDetailFileAlbumLock;
            // Mode 2 on the lock text.
            lockTextView.setOnClickListener(
                    new ClickActionHandler(this, 2));
        }

    }

    @Override
    public void clearCache() {
        // Only itemCache is cleared; imageItems and selectedFiles keep their contents.
        itemCache.clear();
    }
}
