/*
 * Sets up a photo-compression screen. setupData fills the toolbar title, back icon and colours,
 * sets the background, obtains a LockFileViewModel and attaches click listeners to the back icon
 * and the compress button. Every binding access is null-checked, so running setupData before the
 * view exists skips those UI steps.
 */
package app.support;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.calvetec.saver.MyBatteryApp;
import com.calvetec.saver.databinding.FragmentSellectPhotoBinding;
import com.calvetec.saver.viewmodel.LockFileViewModel;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SelectPhotoFragment extends BaseScreenFragment<FragmentSellectPhotoBinding> {

    /**
     * Map keyed by views; it is emptied whenever the view is destroyed.
     */
    public Map<View, Integer> cachedViews;

    public SelectPhotoFragment() {
        super();
        cachedViews = new LinkedHashMap();
        new ArrayList<>();
    }

	@Override
	public int getLayoutId() {
		return R.layout.fragment_sellect_photo;
	}

	@Override
	public void setupUi() {
	}

    public static final int MAX_COUNT = 0;

    @Override
    public View getToolbar() {
        // Returns the toolbar root, or null when the binding or its toolbar layout is absent.
        FragmentSellectPhotoBinding fragmentSellectPhotoBinding = binding;
        if (fragmentSellectPhotoBinding != null && fragmentSellectPhotoBinding.toolbarLayout != null) {
            return binding.toolbarLayout.getRoot();
        }
        return null;
    }

    @Override
    public void setupData() {
        if (binding != null && binding.toolbarLayout != null && binding.toolbarLayout.tvToolbar != null) {
            binding.toolbarLayout.tvToolbar.setText(getResources().getString(R.string.compress_photo));
        }

        if (binding != null && binding.toolbarLayout != null && binding.toolbarLayout.imBackToolbar != null) {
            // Index 1 goes with the back icon and index 0 with the compress button; both listeners
            // receive this fragment.
            binding.toolbarLayout.imBackToolbar.setOnClickListener(new SelectPhotoClickListener(this, 1));
        }
        if (binding != null && binding.toolbarLayout != null && binding.toolbarLayout.imBackToolbar != null) {
            binding.toolbarLayout.imBackToolbar.setImageResource(R.drawable.ic_arrow_back);
        }
        if (binding != null && binding.toolbarLayout != null && binding.toolbarLayout.imBackToolbar != null) {
            binding.toolbarLayout.imBackToolbar.setVisibility(View.VISIBLE);
        }
        if (getContext() != null && binding != null && binding.toolbarLayout != null && binding.toolbarLayout.tvToolbar != null) {
            binding.toolbarLayout.tvToolbar.setTextColor(ContextCompat.getColor(getContext(), R.color.color_blue_text));
        }
        setBackgroundColorRes(R.color.color_white_item);
        if (getContext() != null) {
            getContext().getContentResolver();
        }

        // When the fragment is detached, getContext() is null and the factory gets the context
        // from MyBatteryApp.crashReporter instead. A provider scoped to this fragment returns the
        // same view model instance on later calls while the fragment lives.
        LockFileViewModel lockFileViewModel = new ViewModelProvider(this, new ViewModelFactory(getContext() == null ? MyBatteryApp.crashReporter.getAppContext() : getContext())).get(LockFileViewModel.class);
        if (binding != null && binding.compressSellectPhoto != null) {
            binding.compressSellectPhoto.setOnClickListener(new SelectPhotoClickListener(this, 0));
        }
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so that, once the view is destroyed, the map drops its references to
        // that layout's views.
        clearCache();
    }

    @Override
    public void clearCache() {
        cachedViews.clear();
    }
}
