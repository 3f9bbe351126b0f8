/*
 * Shows the private image files from LockFileViewModel in a three-column grid. setupData does the
 * wiring in a set order: it creates the view model, attaches click listeners to two buttons,
 * starts the progress animation, builds the adapter over the images list, attaches grid and
 * adapter, registers the activity-result launcher and only then starts observing the file
 * LiveData. loadData shows and plays the progress indicator. hideContent hides it and the
 * empty-state layout and stops the animation. itemsCache is emptied by clearCache and when the
 * view is destroyed.
 */
package app.support;

import android.content.Context;
import android.net.Uri;
import android.view.View;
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

/**
 * Fragment that shows the private image album in a three-column grid.
 */
public final class PrivateAlbumFragment7 extends BaseScreenFragment<FragmentImagePrivateAlbumBinding> implements FileActionListener,
        View.OnClickListener {

    public Uri pendingImageUri;
    /**
     * This list is passed to the adapter when setupData builds it.
     */
    public ArrayList images = new ArrayList<>();
    /**
     * Stays null until setupData registers it.
     */
    public ActivityResultLauncher pickImageLauncher;
    public ImageAlbumAdapter albumAdapter;
    public LockFileViewModel lockFileViewModel;
    /**
     * A LinkedHashMap keeps entries in insertion order. It is cleared in both onDestroyView and
     * clearCache.
     */
    public Map itemsCache = new LinkedHashMap<>();
    public ArrayList selectedFiles;
    public static final int DEFAULT_POSITION = 0;

    public PrivateAlbumFragment7() {
        new LinkedHashMap<>();
        selectedFiles = new ArrayList<>();
        // These two base-class flags are set before any lifecycle callback can read them.
        focusKeyEnabled = false;
        loadingHidden = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_image_private_album;
    }

    @Override
    public void setupData() {
        Context ctx = getContext();
        // When the fragment has no context, the application context from MyBatteryApp is used so
        // the view-model factory still receives one.
        if (ctx == null) {
            ctx = MyBatteryApp.crashReporter.getAppContext();
        }
        // Scoped to this fragment, so the same LockFileViewModel instance comes back for as long
        // as the fragment lives.
        lockFileViewModel = new ViewModelProvider(this, new ViewModelFactory(ctx))
                .get(LockFileViewModel.class);
        FragmentImagePrivateAlbumBinding binding = (FragmentImagePrivateAlbumBinding) this.binding;
        if (binding != null) {
            ImageButton imageButton = binding.actTabImageCamera;
            if (imageButton != null) {
                // The number 2 chooses which action FragmentClickListener runs for this button;
                // the gallery button below uses 3.
                imageButton.setOnClickListener(new FragmentClickListener(this, 2));
            }
        }

        FragmentImagePrivateAlbumBinding binding2 = (FragmentImagePrivateAlbumBinding) this.binding;
        if (binding2 != null) {
            LottieAnimationView progressView = binding2.actTabImageGoogleProgress;
            if (progressView != null) {
                progressView.playAnimation();
            }
        }

        // The adapter needs the hosting activity. Without one, albumAdapter stays null and the
        // RecyclerView is given a null adapter below.
        FragmentActivity act = getActivity();
        if (act != null) {
            this.albumAdapter = new ImageAlbumAdapter(images, (FragmentActivity)(act), new ActionHolder(this, 2), false);
        } else {
            this.albumAdapter = null;
        }
        ImageAlbumAdapter ialb = albumAdapter;

        // Initialize RecyclerView
        GridLayoutManager gridData = new GridLayoutManager(getActivity(), 3);
        // Each binding read is null-checked separately, so a missing binding or view skips only
        // that step and not the rest of setup.
        FragmentImagePrivateAlbumBinding binding3 = (FragmentImagePrivateAlbumBinding) this.binding;
        if (binding3 != null) {
            RecyclerView recyclerView = binding3.actImageAlbumPrivateRcv;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(gridData);
            }
        }

        FragmentImagePrivateAlbumBinding binding4 = (FragmentImagePrivateAlbumBinding) this.binding;
        RecyclerView recyclerView2 = null;
        if (binding4 != null) {
            recyclerView2 = binding4.actImageAlbumPrivateRcv;
        }
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(ialb);
        }

        FragmentImagePrivateAlbumBinding binding5 = (FragmentImagePrivateAlbumBinding) this.binding;
        if (binding5 != null) {
            ImageButton imageButton3 = binding5.actTabImageSellectGallery;
            if (imageButton3 != null) {
                imageButton3.setOnClickListener(new FragmentClickListener(this, 3));
            }
        }

        // AndroidX only accepts activity-result registration before the fragment reaches the
        // started state, so this must stay in the early setup path.
        pickImageLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) new MultiCallback(this, 3));

        // Must come after the view model is assigned above, because observeFiles does nothing when
        // lockFileViewModel is null.
        observeFiles();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void setupUi() {
    }

    @Override
    public void loadData() {
        super.loadData();
        FragmentImagePrivateAlbumBinding binding = (FragmentImagePrivateAlbumBinding) this.binding;
        ImageView imageView = null;
        // The progress view is read here as an ImageView, which LottieAnimationView extends. This
        // lets it be shown before playAnimation runs.
        if (binding != null) {
            imageView = binding.actTabImageGoogleProgress;
        }
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }

        FragmentImagePrivateAlbumBinding binding2 = (FragmentImagePrivateAlbumBinding) this.binding;
        if (binding2 != null) {
            LottieAnimationView progressView = binding2.actTabImageGoogleProgress;
            if (progressView != null) {
                progressView.playAnimation();
            }
        }
    }

    // Observes the private image files of the view model
    public final void observeFiles() {
        LockFileViewModel lockFileViewModel = this.lockFileViewModel;
        if (lockFileViewModel != null) {
            // Observed with the fragment as lifecycle owner, so PrivateAlbumObserver gets updates
            // only while the fragment is at least started.
            LiveData allPrivateImageFile = lockFileViewModel.getAllPrivateImageFile(getActivity());
            if (allPrivateImageFile != null) {
                allPrivateImageFile.observe(this, new PrivateAlbumObserver(this, 0));
            }
        }
    }

    @Override
    public void onGroupItemClick(GroupItemFile groupItemFile) {
    }

    @Override
    public void onItemClick(MediaItem mediaItem) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping cached items with the view means they are not kept across a view rebuild.
        this.itemsCache.clear();
    }

    @Override
    public void hideContent() {
        // Besides hiding content through the base class, this also hides the progress and
        // empty-state views and stops the Lottie animation.
        setContentVisible(false);

        FragmentImagePrivateAlbumBinding binding = (FragmentImagePrivateAlbumBinding) this.binding;
        ImageView imageView = null;
        if (binding != null) {
            imageView = binding.actTabImageGoogleProgress;
        }
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }

        FragmentImagePrivateAlbumBinding binding2 = (FragmentImagePrivateAlbumBinding) this.binding;
        LinearLayout linearLayout = null;
        if (binding2 != null) {
            linearLayout = binding2.actTabImageNotFileEmpty;
        }
        if (linearLayout != null) {
            linearLayout.setVisibility(View.GONE);
        }

        FragmentImagePrivateAlbumBinding binding3 = (FragmentImagePrivateAlbumBinding) this.binding;
        if (binding3 != null) {
            LottieAnimationView progressView = binding3.actTabImageGoogleProgress;
            if (progressView != null) {
                progressView.cancelAnimation();
            }
        }

    }

    @Override
    public void clearCache() {
        this.itemsCache.clear();
    }

    @Override
    public void setupListeners() {
    }
}
