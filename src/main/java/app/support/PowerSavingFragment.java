/*
 * Power saving screen fragment. In setupData it loads a banner ad into the native banner
 * container, styles the header toolbar with a title, back icon and click handler, and sets the
 * status bar color. It then builds two child fragments, a PowerSavingFragment2 and a
 * SwitchModeFragment, hands them to a ViewPager2 adapter and joins the pager to a TabLayout
 * through TabLayoutMediator. Each binding access is null-checked, so any step whose binding or
 * view is missing is skipped. setupListeners and setupUi do nothing, and cache is cleared when the
 * view is destroyed or when clearCache is called.
 */
package app.support;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.calvetec.saver.databinding.ActivityPowerSavingBinding;
import com.calvetec.saver.databinding.BaseHeaderLayoutBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PowerSavingFragment extends BaseScreenFragment<ActivityPowerSavingBinding> {
    /**
     * Child fragments shown by the pager, in tab order; replaced on each setupData call.
     */
    public ArrayList fragments = new ArrayList<>();
    /**
     * Set in setupData and placed first in fragments.
     */
    public PowerSavingFragment2 powerSavingFragment;
    public Map cache = new LinkedHashMap<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_power_saving;
    }

    @Override
    public View getToolbar() {
        // Returns the header layout's root view, or null when the binding or the header is absent.
        ActivityPowerSavingBinding binding = (ActivityPowerSavingBinding) this.binding;
        if (binding != null) {
            BaseHeaderLayoutBinding header = binding.header;
            if (header != null) {
                return header.getRoot();
            }
        }
        return null;
    }

    @Override
    public void setupListeners() {
        // Empty implementation
    }

    @Override
    public void setupData() {
        FragmentActivity activity2 = getActivity();
        ViewPager2 pager = null;
        if (activity2 != null) {
            // The banner only loads while the fragment is attached to an activity; a banner view
            // that is not a ViewGroup is passed as a null container.
            AdsManager adController = AdsManager.getInstance();
            ActivityPowerSavingBinding binding = (ActivityPowerSavingBinding) this.binding;
            View nativeBanner = binding != null ? binding.appPowerSavingNativeBanner : null;
            adController.loadBanner(activity2, nativeBanner instanceof ViewGroup ? (ViewGroup) nativeBanner : null, "ac_power_saving_tool", null, null, new ActionLambda2(this, 9), null);
        }
        ActivityPowerSavingBinding powerSavingBinding = (ActivityPowerSavingBinding) this.binding;
        if (powerSavingBinding != null) {
            BaseHeaderLayoutBinding header = powerSavingBinding.header;
            if (header != null) {
                TextView textView = header.tvToolbar;
                if (textView != null) {
                    // The title color is applied before its text, which is set a few steps below.
                    textView.setTextColor(resolveColor(R.color.color_text_toolkit));
                }
            }
        }
        FragmentActivity activity3 = getActivity();
        if (activity3 != null) {
            Window window = activity3.getWindow();
            if (window != null) {
                // The color is set on the whole activity window, so it stays white after this
                // fragment leaves unless other code changes it.
                window.setStatusBarColor(ContextCompat.getColor(activity3, com.huawei.jncell.jndcgj.R.color.white));
            }
        }
        ActivityPowerSavingBinding powerSavingBinding2 = (ActivityPowerSavingBinding) this.binding;
        BaseHeaderLayoutBinding baseHeaderLayoutBinding;
        TextView textView2;
        if (powerSavingBinding2 != null && (baseHeaderLayoutBinding = powerSavingBinding2.header) != null) {
            textView2 = baseHeaderLayoutBinding.tvToolbar;
        } else {
            textView2 = null;
        }
        if (textView2 != null) {
            textView2.setText(getResourceString(R.string.power_saving));
        }
        ActivityPowerSavingBinding activityPowerSaving = (ActivityPowerSavingBinding) this.binding;
        if (activityPowerSaving != null) {
            BaseHeaderLayoutBinding baseHeaderLayoutBinding2 = activityPowerSaving.header;
            if (baseHeaderLayoutBinding2 != null) {
                ImageView imageView = baseHeaderLayoutBinding2.imBackToolbar;
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_arrow_back);
                }
            }
        }
        ActivityPowerSavingBinding baseHeader1 = (ActivityPowerSavingBinding) this.binding;
        BaseHeaderLayoutBinding header3;
        ImageView imageView3;
        if (baseHeader1 != null && (header3 = baseHeader1.header) != null) {
            imageView3 = header3.imBackToolbar;
        } else {
            imageView3 = null;
        }
        if (imageView3 != null) {
            // 0 is View.VISIBLE, which makes the back icon visible.
            imageView3.setVisibility(0);
        }
        ActivityPowerSavingBinding baseHeader2 = (ActivityPowerSavingBinding) this.binding;
        BaseHeaderLayoutBinding header4;
        TextView textView4;
        if (baseHeader2 != null && (header4 = baseHeader2.header) != null) {
            textView4 = header4.tvToolbar;
        } else {
            textView4 = null;
        }
        if (textView4 != null) {
            textView4.setVisibility(0);
        }
        ActivityPowerSavingBinding activityPowerSaving3 = (ActivityPowerSavingBinding) this.binding;
        if (activityPowerSaving3 != null) {
            BaseHeaderLayoutBinding header5 = activityPowerSaving3.header;
            if (header5 != null) {
                ImageView imageView5 = header5.imBackToolbar;
                if (imageView5 != null) {
                    imageView5.setOnClickListener(new BackClickListener(this, 14));
                }
            }
        }
        FragmentActivity activity5 = getActivity();
        new FragmentTabAdapter(activity5 != null ? activity5.getSupportFragmentManager() : null);
        Bundle bundle = new Bundle();
        // Each child gets an empty Bundle as arguments, so its arguments are non-null when it
        // reads them.
        PowerSavingFragment2 newPowerSavingFragment = new PowerSavingFragment2();
        newPowerSavingFragment.setArguments(bundle);
        this.powerSavingFragment = newPowerSavingFragment;
        Bundle bundle2 = new Bundle();
        Fragment item = new SwitchModeFragment();
        item.setArguments(bundle2);
        // Reads back the field assigned just above, so this null check passes.
        PowerSavingFragment2 fragmentPowerSaving2 = this.powerSavingFragment;
        if (fragmentPowerSaving2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFragmentPowerSaving");
            throw null;
        }
        // PowerSavingFragment2 goes at position 0 and SwitchModeFragment at position 1; the pager
        // and the tabs follow this order.
        this.fragments = CollectionsKt.arrayListOf(new Fragment[]{fragmentPowerSaving2, item});
        FragmentActivity activity6 = getActivity();
        // Without an activity no adapter is built, and the pager is left without one.
        ViewPagerAdapter powerSavingPagerAdapter = activity6 != null ? new ViewPagerAdapter(activity6, this.fragments) : null;
        if (powerSavingPagerAdapter != null) {
            ActivityPowerSavingBinding baseHeader3 = (ActivityPowerSavingBinding) this.binding;
            ViewPager2 viewPager2 = baseHeader3 != null ? baseHeader3.appManagerViewPager : null;
            if (viewPager2 != null) {
                // A limit of 2 with two pages keeps both children alive, so switching tabs does
                // not recreate either fragment's view.
                viewPager2.setOffscreenPageLimit(2);
            }
            ActivityPowerSavingBinding activityPower3 = (ActivityPowerSavingBinding) this.binding;
            if (activityPower3 != null) {
                pager = activityPower3.appManagerViewPager;
            }
            if (pager != null) {
                pager.setAdapter(powerSavingPagerAdapter);
            }
        }
        ActivityPowerSavingBinding activityPower4 = (ActivityPowerSavingBinding) this.binding;
        if (activityPower4 != null) {
            TabLayout tabLayout = activityPower4.appPowerTabLayout;
            if (tabLayout != null) {
                ViewPager2 viewPager = activityPower4.appManagerViewPager;
                if (viewPager != null) {
                    // attach needs the ViewPager2 to already have an adapter, which is why it
                    // follows setAdapter; the mediator then builds one tab per adapter item.
                    new TabLayoutMediator(tabLayout, viewPager, new MultiCallback(this, 12)).attach();
                }
            }
        }
    }

    @Override
    public void setupUi() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base class has torn down the view.
        cache.clear();
    }

    @Override
    public void clearCache() {
        cache.clear();
    }
}
