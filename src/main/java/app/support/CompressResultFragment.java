/*
 * Shows the images from PrivateAlbumFragment.selectedFiles in a three-column grid under a
 * compress-photo title and reports their count in the description text. setupData does all the
 * work. It styles the toolbar, requests native ads into the nativeAds container, wires clicks to
 * NavClickListener and ResultScreenAction, and fills the ImageGridAdapter. Every view lookup goes
 * through the nullable binding, so missing views are skipped instead of failing. shareImages sends
 * the same list to other apps, and back presses go to ResultScreenAction.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.base.HomeSubListDto;
import com.calvetec.saver.databinding.FragmentResultCompressimgBinding;
import com.calvetec.saver.databinding.LayoutToolbarBinding;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType;
import com.huawei.jncell.jndcgj.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CompressResultFragment extends BaseBindingFragment<FragmentResultCompressimgBinding> {
    /**
     * Created in setupData and null before it, which is why the fill step checks it.
     */
    public ImageGridAdapter resultAdapter;
    public Map hiddenItems;
    /**
     * A copy of PrivateAlbumFragment.selectedFiles taken in setupData; later changes to that list
     * are not seen until setupData runs again. Both the grid and shareImages read this list.
     */
    public ArrayList<HomeSubListDto> imageFiles;

    public CompressResultFragment() {
        ArrayList<HomeSubListDto> arrayList = new ArrayList<>();
        this.imageFiles = arrayList;
        this.hiddenItems = new LinkedHashMap();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_result_compressimg;
    }

    @Override
    public void setupUi() {
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void setupData() {
        LayoutToolbarBinding layoutToolbarBinding;
        // Each step re-reads this.binding and checks every level for null, so setupData can run
        // without a bound view and only skips the UI work.
        FragmentResultCompressimgBinding screenBinding = (FragmentResultCompressimgBinding)
                this.binding;
        TextView textView = screenBinding != null && (layoutToolbarBinding = screenBinding.toolbar) != null ?
                layoutToolbarBinding.tvToolbar : null;
        if (textView != null) {
            textView.setText(getResources().getString(R.string.compress_photo));
        }
        FragmentResultCompressimgBinding screenBinding2 = (FragmentResultCompressimgBinding)
                this.binding;
        if (screenBinding2 != null && (layoutToolbarBinding = screenBinding2.toolbar) != null) {
            ImageView backButton = layoutToolbarBinding.imBackToolbar;
            if (backButton != null) {
                backButton.setOnClickListener(new NavClickListener(this, 1));
            }
        }
        FragmentResultCompressimgBinding screenBinding3 = (FragmentResultCompressimgBinding)
                this.binding;
        if (screenBinding3 != null && (layoutToolbarBinding = screenBinding3.toolbar) != null) {
            ImageView backButton = layoutToolbarBinding.imBackToolbar;
            if (backButton != null) {
                backButton.setImageResource(R.drawable.ic_arrow_back);
            }
        }
        FragmentResultCompressimgBinding screenBinding4 = (FragmentResultCompressimgBinding)
                this.binding;
        ImageView imageView = screenBinding4 != null && (layoutToolbarBinding = screenBinding4.toolbar) != null ?
                layoutToolbarBinding.imBackToolbar : null;
        if (imageView != null) {
            // 0 is View.VISIBLE.
            imageView.setVisibility(0);
        }
        FragmentResultCompressimgBinding screenBinding5 = (FragmentResultCompressimgBinding)
                this.binding;
        if (screenBinding5 != null && (layoutToolbarBinding = screenBinding5.toolbar) != null) {
            ImageView backButton = layoutToolbarBinding.imBackToolbar;
            if (backButton != null) {
                backButton.setOnClickListener(new NavClickListener(this, 2));
            }
        }
        // ContextCompat.getColor needs a Context, so the title colour is left as it is while the
        // fragment is detached.
        Context context = getContext();
        if (context != null) {
            FragmentResultCompressimgBinding screenBinding6 = (FragmentResultCompressimgBinding)
                    this.binding;
            if (screenBinding6 != null && (layoutToolbarBinding = screenBinding6.toolbar) != null) {
                TextView titleView = layoutToolbarBinding.tvToolbar;
                if (titleView != null) {
                    titleView.setTextColor(ContextCompat.getColor(context, R.color.color_blue_text));
                }
            }
        }
        setBackgroundColorRes(R.color.color_white_item);
        // Ads are requested only while attached to an activity. The nativeAds view is passed only
        // if it is a ViewGroup; otherwise loadNative gets null as the container.
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            AdsManager.Companion provider = AdsManager.Companion;
            AdsManager controller = provider.getInstance();
            FragmentResultCompressimgBinding adsBinding = (FragmentResultCompressimgBinding)
                    this.binding;
            View adsView = adsBinding == null ? null : adsBinding.nativeAds;
            // The first request passes the same key twice with ROUND_ALL_LAYOUT and takes
            // ResultScreenAction mode 1 as its callback; the second passes mode 2.
            controller.loadNative(fragmentActivity, adsView instanceof ViewGroup ? (ViewGroup) adsView : null, "resultScreenCompressImg_nativeAds", "resultScreenCompressImg_nativeAds", AdsLayoutType.ROUND_ALL_LAYOUT, new ResultScreenAction(this, 1), null);
            AdsManager controller2 = provider.getInstance();
            FragmentResultCompressimgBinding adsBinding2 = (FragmentResultCompressimgBinding)
                    this.binding;
            View adsView2 = adsBinding2 == null ? null : adsBinding2.nativeAds;
            // 24 is the mask of arguments left at their defaults
            controller2.loadNative(fragmentActivity, adsView2 instanceof ViewGroup ? (ViewGroup) adsView2 : null, "resultScreenCompressImg_nativeAds", null, null, new ResultScreenAction(this, 2), null);
        }
        // The adapter starts with an empty list. The RecyclerView then gets a 3-column
        // GridLayoutManager and this adapter, and the images are added to the adapter later.
        this.resultAdapter = new ImageGridAdapter(new ArrayList(), new ConfigHolder3(this));
        FragmentResultCompressimgBinding screenBinding7 = (FragmentResultCompressimgBinding)
                this.binding;
        RecyclerView recyclerView = screenBinding7 == null ? null : screenBinding7.compressImageList;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }
        FragmentResultCompressimgBinding screenBinding8 = (FragmentResultCompressimgBinding)
                this.binding;
        RecyclerView recyclerView2 = screenBinding8 == null ? null : screenBinding8.compressImageList;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(this.resultAdapter);
        }
        // Clearing first keeps repeated setupData calls from duplicating entries.
        this.imageFiles.clear();
        ArrayList<HomeSubListDto> arrayList = this.imageFiles;
        arrayList.addAll(PrivateAlbumFragment.selectedFiles);
        // With no files or no Context the grid stays empty. Otherwise the adapter's items list is
        // replaced in place, and notifyDataSetChanged redraws the whole grid.
        if (!this.imageFiles.isEmpty() && getContext() != null) {
            ImageGridAdapter adapter = this.resultAdapter;
            if (adapter != null) {
                ArrayList<HomeSubListDto> files = this.imageFiles;
                ArrayList items = adapter.items;
                if (items != null) {
                    items.clear();
                }
                ArrayList items2 = adapter.items;
                if (items2 != null) {
                    items2.addAll(files);
                }
                adapter.notifyDataSetChanged();
            }
        }
        FragmentResultCompressimgBinding screenBinding9 = (FragmentResultCompressimgBinding)
                this.binding;
        if (screenBinding9 != null) {
            LinearLayout linearLayout = screenBinding9.showContent;
            if (linearLayout != null) {
                // A tap on the showContent area goes to NavClickListener mode 0.
                linearLayout.setOnClickListener(new NavClickListener(this, 0));
            }
        }
        // The optimizing string is the format pattern and the file count is its only argument. For
        // example, a pattern with one %d and 5 files produces that text with 5 in place of %d. A
        // pattern with no specifier ignores the count.
        String resString = getResourceString(R.string.optimizing);
        Object[] formatArgs = {Integer.valueOf(this.imageFiles.size())};
        String format = String.format(resString, Arrays.copyOf(formatArgs, formatArgs.length));

        FragmentResultCompressimgBinding screenBinding10 = (FragmentResultCompressimgBinding)
                this.binding;
        TextView textView2 = screenBinding10 == null ? null : screenBinding10.tvDes;

        if (textView2 != null) {
            textView2.setText(format);
        }
    }

    @Override
    public View getToolbar() {
        // Returns the root of the included toolbar, or null when the binding or its toolbar is
        // absent.
        FragmentResultCompressimgBinding screenBinding = (FragmentResultCompressimgBinding) this
                .binding;
        if (screenBinding != null) {
            ViewDataBinding toolbarBinding = screenBinding.toolbar;
            if (toolbarBinding != null) {
                return toolbarBinding.getRoot();
            }
        }
        return null;
    }

    @Override
    public boolean shouldHandleBack() {
        // ResultScreenAction mode 0 runs on every back press, and the method returns true whatever
        // that action does.
        new ResultScreenAction(this, 0).invoke();
        return true;
    }

    @Override
    public void clearCache() {
        // Only hiddenItems is emptied; imageFiles and the adapter keep their contents.
        this.hiddenItems.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The base teardown runs first. imageFiles survives until the next setupData clears it.
        this.hiddenItems.clear();
    }

    /**
     * Offers every file in imageFiles to other apps as content Uris of the app's FileProvider
     * (package name plus ".provider") in one SEND_MULTIPLE intent typed image/jpeg, with read
     * permission granted. An empty list still starts the intent. If no app can handle it,
     * startActivity throws ActivityNotFoundException.
     */
    public final void shareImages() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND_MULTIPLE");
        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, so the receiver can read the Uris.
        intent.addFlags(1);
        intent.putExtra("android.intent.extra.SUBJECT", "Here are some files.");
        intent.setType("image/jpeg");
        ArrayList arrayList = new ArrayList();
        arrayList.clear();
        for (HomeSubListDto homeSubListDto : this.imageFiles) {
            // Each path is wrapped in a File and mapped through FileProvider; a path outside the
            // provider's configured roots makes getUriForFile throw IllegalArgumentException.
            Uri fromFile = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", new File(homeSubListDto.path));
            arrayList.add(fromFile);
        }
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
        startActivity(intent);
    }
}
