/*
 * Album tab that fills a grouped file list. setupData gets a LockFileViewModel through
 * ViewModelFactory and shows and plays the progress animation. It observes the LiveData from
 * loadListVideoDevice with AlbumObserver and hides the other-files label. It then builds a
 * GroupedFileListController over the private album RecyclerView, adds each element of files as a
 * group, and rebuilds the display list once. itemMap is cleared on cache clear and when the view
 * is destroyed, and the click callbacks do nothing.
 */
package app.support;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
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

public final class PrivateAlbumFragment3 extends BaseBindingFragment<FragmentTabAlbumPrivateBinding> implements View.OnClickListener, FileActionListener {
    public static final int LAYOUT_FLAG = 0;

    public LockFileViewModel lockFileViewModel;

    public GroupedFileListController fileListController;
    public ArrayList pendingItems = new ArrayList();
    public Map itemMap;

    public ArrayList groupFiles;
    /**
     * setupData casts each element to GroupItemFile and hands it to the controller in order; an
     * element of another type throws ClassCastException.
     */
    public final ArrayList files;

    public PrivateAlbumFragment3() {
        this.itemMap = new LinkedHashMap();
        new LinkedHashMap();
        new ArrayList();
        this.groupFiles = new ArrayList();
        this.files = new ArrayList();
        new ArrayList();
        this.focusKeyEnabled = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_album_private;
    }

    @Override
    public void setupUi() {
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void clearCache() {
        this.itemMap.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.itemMap.clear();
    }

    @Override
    public void setupData() {
        // While detached, the app context from MyBatteryApp.crashReporter is used, so the
        // ViewModel factory always receives a Context.
        Context context = getContext();
        if (context == null) {
            context = MyBatteryApp.crashReporter.getAppContext();
        }
        // A ViewModelProvider scoped to this fragment returns the same LockFileViewModel across
        // setupData calls; the factory builds one only when none exists yet.
        this.lockFileViewModel = (LockFileViewModel) new ViewModelProvider(
                this,
                new ViewModelFactory(context))
                .get(LockFileViewModel.class);
        FragmentTabAlbumPrivateBinding albumBinding = (FragmentTabAlbumPrivateBinding)
                this.binding;
        GroupedFileListController controller = null;
        // The progress view is read as an ImageView to make it visible (0 is View.VISIBLE) and
        // then as a LottieAnimationView to start playback.
        ImageView progressView = albumBinding == null ? null : albumBinding.googleProgressAnimation;
        if (progressView != null) {
            progressView.setVisibility(0);
        }
        FragmentTabAlbumPrivateBinding albumBinding2 = (FragmentTabAlbumPrivateBinding)
                this.binding;
        if (albumBinding2 != null) {
            LottieAnimationView lottieAnimationView = albumBinding2.googleProgressAnimation;
            if (lottieAnimationView != null) {
                lottieAnimationView.playAnimation();
            }
        }
        LockFileViewModel lockFileViewModel2 = this.lockFileViewModel;
        if (lockFileViewModel2 != null) {
            // Loading is observed only when the ViewModel returns a LiveData; AlbumObserver mode 2
            // receives each emitted value.
            LiveData liveData = lockFileViewModel2.loadListVideoDevice(getContext());
            if (liveData != null) {
                // The observer is bound to the view's lifecycle, so it is removed when the view is
                // destroyed.
                liveData.observe(getViewLifecycleOwner(), new AlbumObserver(this, 2));
            }
        }
        FragmentTabAlbumPrivateBinding albumBinding3 = (FragmentTabAlbumPrivateBinding)
                this.binding;
        TextView textView2 = albumBinding3 == null ? null : albumBinding3.lockFileOtherLabel;
        if (textView2 != null) {
            // 8 is View.GONE, so the label takes no space in the layout.
            textView2.setVisibility(8);
        }
        FragmentTabAlbumPrivateBinding albumBinding4 = (FragmentTabAlbumPrivateBinding)
                this.binding;
        if (albumBinding4 != null) {
            RecyclerView recyclerView = albumBinding4.privateAlbumRecycler;
            if (recyclerView != null) {
                // The controller is created only when the binding and its RecyclerView exist, with
                // 3, CheckedChangeListener2 mode 2 and ActionHolder mode 1. Otherwise
                // fileListController becomes null and the later steps skip it.
                controller = new GroupedFileListController(
                        getActivity(),
                        recyclerView,
                        this,
                        3,
                        new CheckedChangeListener2(this, 2),
                        new ActionHolder(this, 1)
                );
            }
        }
        this.fileListController = controller;

        // The size is read once before the loop. Groups are added in list order, and the display
        // list is rebuilt once at the end rather than after each group.
        int size = this.files.size();
        for (int i = 0; i < size; i++) {
            GroupItemFile it = (GroupItemFile) this.files.get(i);
            GroupedFileListController groupedFileListController2 = this.fileListController;
            if (groupedFileListController2 != null) {
                groupedFileListController2.addGroup(it);
            }
        }
        GroupedFileListController groupedFileListController3 = this.fileListController;
        if (groupedFileListController3 != null) {
            groupedFileListController3.rebuildDisplayList();
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onGroupItemClick(GroupItemFile fileItem) {
    }

    @Override
    public void onItemClick(MediaItem list) {
    }
}
