/*
 * Shows the private image album: setupData wires the camera and gallery buttons, builds a view
 * model through a factory, puts an adapter over the shared items list in a three-column grid,
 * registers an activity-result launcher and starts observing the view model's file list. A
 * progress animation runs while data loads; hideContent stops it and hides both the progress view
 * and the empty-state view. Selected entries live in an insertion-ordered map that is emptied on
 * view destruction and on clearCache. Each view access rereads the binding and checks it for null,
 * because it is absent when no view exists.
 */
package app.support;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.saver.MyBatteryApp;
import com.calvetec.saver.controller.model.GroupItemFile;
import com.calvetec.saver.databinding.FragmentImagePrivateAlbumBinding;
import com.calvetec.saver.viewmodel.LockFileViewModel;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;

public final class PrivateHostB extends BaseBindingFragment<FragmentImagePrivateAlbumBinding> implements FileActionListener {
    
    public static final int DEFAULT_MODE;
    public Uri albumUri;
    public ActivityResultLauncher pickerLauncher;
    public ImageAlbumAdapter adapter;
    public LockFileViewModel viewModel;
    /**
     * Insertion-ordered, so iteration follows the order entries were added; it is cleared by
     * onDestroyView and clearCache.
     */
    public Map selectedItems;
    /**
     * This same list object is passed to the adapter, so it is the list the grid is built from.
     */
    public ArrayList items = new ArrayList<>();
    public ArrayList pendingItems;
    
    static {
        DEFAULT_MODE = 0;
    }
    
    public PrivateHostB() {
        super();
        selectedItems = new LinkedHashMap<>();
        new LinkedHashMap<>();
        pendingItems = new ArrayList<>();
        focusKeyEnabled = false;
        loadingHidden = true;
    }
    
    @Override
    public void setupData() {
        FragmentImagePrivateAlbumBinding binding = (FragmentImagePrivateAlbumBinding) this.binding;
        if (binding != null) {
            ImageButton cameraButton = binding.actTabImageCamera;
            if (cameraButton != null) {
                cameraButton.setOnClickListener(new FragmentClickListener(this, 0));
            }
        }
        Context context;
        // Falls back to the application context held by the app class when the fragment is not
        // attached, so the factory always receives a context.
        viewModel = new ViewModelProvider(this, new ViewModelFactory((context = getContext()) == null ? MyBatteryApp.crashReporter.getAppContext() : context))
                .get(LockFileViewModel.class);
        FragmentImagePrivateAlbumBinding binding1 = (FragmentImagePrivateAlbumBinding) this.binding;
        if (binding1 != null) {
            LottieAnimationView googleProgress = binding1.actTabImageGoogleProgress;
            if (googleProgress != null) {
                googleProgress.playAnimation();
            }
        }
        FragmentActivity fragmentActivity = getActivity();
        RecyclerView recyclerView = null;
        // With no host activity the adapter stays null, and the setAdapter call below then
        // installs no adapter.
        adapter = fragmentActivity != null ? new ImageAlbumAdapter(items, fragmentActivity, new ActionHolder(this, 3), false) : null;
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        FragmentImagePrivateAlbumBinding binding2 = (FragmentImagePrivateAlbumBinding) this.binding;
        RecyclerView imageRecycler;
        if (binding2 != null) {
            imageRecycler = binding2.actImageAlbumPrivateRcv;
        } else {
            imageRecycler = null;
        }
        if (imageRecycler != null) {
            imageRecycler.setLayoutManager(manager);
        }
        FragmentImagePrivateAlbumBinding binding3 = (FragmentImagePrivateAlbumBinding) this.binding;
        if (binding3 != null) {
            recyclerView = binding3.actImageAlbumPrivateRcv;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        FragmentImagePrivateAlbumBinding binding4 = (FragmentImagePrivateAlbumBinding) this.binding;
        if (binding4 != null) {
            ImageButton galleryButton = binding4.actTabImageSellectGallery;
            if (galleryButton != null) {
                galleryButton.setOnClickListener(new FragmentClickListener(this, 1));
            }
        }
        // AndroidX requires this registration before the fragment reaches the started state;
        // moving it to a later callback would throw IllegalStateException.
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) new MultiCallback(this, 4));
        // Must run after viewModel is assigned above, since observeFiles reads it and would
        // otherwise hide the content immediately.
        observeFiles();
    }
    
    @Override
    public void loadData() {
        super.loadData();
        FragmentImagePrivateAlbumBinding binding = (FragmentImagePrivateAlbumBinding) this.binding;
        ImageView googleProgress;
        if (binding != null) {
            googleProgress = binding.actTabImageGoogleProgress;
        } else {
            googleProgress = null;
        }
        if (googleProgress != null) {
            // 0 is View.VISIBLE; the progress view is shown again and its animation restarted for
            // each load.
            googleProgress.setVisibility(0);
        }
        FragmentImagePrivateAlbumBinding binding1 = (FragmentImagePrivateAlbumBinding) this.binding;
        if (binding1 != null) {
            LottieAnimationView progressAnimation = binding1.actTabImageGoogleProgress;
            if (progressAnimation != null) {
                progressAnimation.playAnimation();
            }
        }
    }
    
    // Hides the content when there is no file list to observe.
    public final void observeFiles() {
        LockFileViewModel viewModel = this.viewModel;
        LiveData allPrivateVideoFile;
        Unit result;
        // result stays null when either the view model or the returned LiveData is null, which is
        // what triggers hideContent below.
        if (viewModel != null && (allPrivateVideoFile = viewModel.getAllPrivateVideoFile(getActivity())) != null) {
            // Passing the fragment as lifecycle owner makes the observer receive updates only
            // while the fragment is at least started.
            allPrivateVideoFile.observe(this, new FragmentObserver(this, 0));
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        if (result == null) {
            hideContent();
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears selections so a view recreated later does not start with stale selected entries.
        selectedItems.clear();
    }
    
    @Override
    public void hideContent() {
        setContentVisible(false);
        FragmentImagePrivateAlbumBinding binding = (FragmentImagePrivateAlbumBinding) this.binding;
        LinearLayout emptyView = null;
        ImageView googleProgress;
        if (binding != null) {
            googleProgress = binding.actTabImageGoogleProgress;
        } else {
            googleProgress = null;
        }
        if (googleProgress != null) {
            // 8 is View.GONE, so the progress view and the empty-state view below are removed from
            // layout rather than just made invisible.
            googleProgress.setVisibility(8);
        }
        FragmentImagePrivateAlbumBinding binding1 = (FragmentImagePrivateAlbumBinding) this.binding;
        if (binding1 != null) {
            emptyView = binding1.actTabImageNotFileEmpty;
        }
        if (emptyView != null) {
            emptyView.setVisibility(8);
        }
        FragmentImagePrivateAlbumBinding binding2 = (FragmentImagePrivateAlbumBinding) this.binding;
        if (binding2 != null) {
            LottieAnimationView progressAnimation = binding2.actTabImageGoogleProgress;
            if (progressAnimation != null) {
                // Cancelling stops the animation from continuing to run while its view is gone.
                progressAnimation.cancelAnimation();
            }
        }
    }
    
    @Override
    public void setupUi() {
    }
    
    @Override
    public void onGroupItemClick(GroupItemFile groupItemFile) {
    }
    
    @Override
    public void onItemClick(MediaItem event) {
    }
    
    @Override
    public void clearCache() {
        selectedItems.clear();
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_image_private_album;
    }
    
    @Override
    public void setupListeners() {
    }
}
