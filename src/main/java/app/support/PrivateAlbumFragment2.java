/*
 * Fragment for the private album tab. setupUi obtains the LockFileViewModel, observes its device
 * image list, and builds a grouped file list controller on the album RecyclerView. It then fills
 * the controller from fileList and rebuilds its display once. setupData shows the progress
 * animation and hides the "other" label. Every step tolerates a null binding by skipping the work.
 */
package app.support;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.saver.MyBatteryApp;
import com.calvetec.saver.controller.model.GroupItemFile;
import com.calvetec.saver.databinding.FragmentTabAlbumPrivateBinding;
import com.calvetec.saver.viewmodel.LockFileViewModel;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PrivateAlbumFragment2 extends BaseBindingFragment<FragmentTabAlbumPrivateBinding> implements View.OnClickListener {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Each entry is added to the controller as a group in setupUi.
     */
    public final ArrayList fileList = new ArrayList<>();

    public GroupedFileListController fileAdapter;
    public ArrayList tempItems = new ArrayList<>();
    public ArrayList pendingItems = new ArrayList<>();
    public ArrayList items = new ArrayList<>();

    /**
     * Cleared both when the view is destroyed and when clearCache is called.
     */
    public Map cache4 = new LinkedHashMap<>();

    public PrivateAlbumFragment2() {
        new LinkedHashMap<>();
        new ArrayList<>();
        this.focusKeyEnabled = false;
    }

    @Override
    public void setupUi() {
        Context context = this.getContext();
        ViewModelProvider holder = new ViewModelProvider(this,
                new ViewModelFactory(context == null ? MyBatteryApp.crashReporter.getAppContext() : context));
        LockFileViewModel lockFileViewModel = holder.get(LockFileViewModel.class);
        int index = 0;
        // The view model and its LiveData are null-checked, so a missing one only skips the
        // observer.
        if (lockFileViewModel != null) {
            LiveData observable = lockFileViewModel.loadListImageDevice(this.getContext());
            if (observable != null) {
                // The fragment's view is the lifecycle owner. The observer therefore stays
                // registered only until the view is destroyed.
                observable.observe(this.getViewLifecycleOwner(), new AlbumObserver(this, 1));
            }
        }

        FragmentTabAlbumPrivateBinding albumBinding = (FragmentTabAlbumPrivateBinding) this.binding;
        RecyclerView recyclerView;
        GroupedFileListController controller;
        if (albumBinding != null && (recyclerView = albumBinding.privateAlbumRecycler) != null) {
            // No file listener: a tap on a folder's preview image does nothing; the folder header
            // opens the folder (ItemClickListener2).
            controller = new GroupedFileListController(this.getActivity(), recyclerView, null, 3,
                    new CheckedChangeListener2(this, 1), new ActionHolder(this, 0));
        } else {
            // With no binding or RecyclerView the controller stays null, and the group loop and
            // rebuild below do nothing.
            controller = null;
        }

        this.fileAdapter = controller;
        int size = this.fileList.size();

        // Groups are added one at a time, and the display list is rebuilt once after all of them
        // rather than after each addition.
        while (index < size) {
            GroupItemFile it = (GroupItemFile) this.fileList.get(index);
            index++;
            GroupedFileListController adapter = this.fileAdapter;
            if (adapter != null) {
                adapter.addGroup(it);
            }
        }

        GroupedFileListController adapter = this.fileAdapter;
        if (adapter != null) {
            adapter.rebuildDisplayList();
        }

    }

    @Override
    public void setupData() {
        FragmentTabAlbumPrivateBinding albumBinding = (FragmentTabAlbumPrivateBinding) this.binding;
        LottieAnimationView progressView = null;
        if (albumBinding != null) {
            progressView = albumBinding.googleProgressAnimation;
        }

        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }

        // The binding is read again before each view access; each access is skipped independently
        // if it is null.
        albumBinding = (FragmentTabAlbumPrivateBinding) this.binding;
        if (albumBinding != null) {
            LottieAnimationView animationView = albumBinding.googleProgressAnimation;
            if (animationView != null) {
                // Starts the animation that the previous step made visible.
                animationView.playAnimation();
            }
        }

        albumBinding = (FragmentTabAlbumPrivateBinding) this.binding;
        TextView otherLabel = null;
        if (albumBinding != null) {
            otherLabel = albumBinding.lockFileOtherLabel;
        }

        if (otherLabel != null) {
            otherLabel.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        // The superclass is torn down first, then the cache is emptied so that it does not outlive
        // the view.
        super.onDestroyView();
        this.cache4.clear();
    }

    @Override
    public void clearCache() {
        this.cache4.clear();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public int getLayoutId() {
        // The long round trip leaves the resource id unchanged.
        return (int) ((long) R.layout.fragment_tab_album_private);
    }

    @Override
    public void setupListeners() {
    }
}
