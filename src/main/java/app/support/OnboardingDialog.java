/*
 * Dialog fragment that shows a four-page widget setup guide. createBinding inflates the layout,
 * and setupViews then fills a ViewPager with one TextCountPair per step, links the TabLayout to
 * that pager and sets a click handler on the description text. Every view lookup goes through the
 * nullable binding, so a step is skipped when the binding or its view is absent. onActivityCreated
 * sets the window animation style, and cache is emptied when the view is destroyed or when
 * clearRegistry is called.
 */
package app.support;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calvetec.saver.databinding.DialogDescriptionWidgetBinding;
import com.google.android.material.tabs.TabLayout;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingDialog extends BindingDialogFragment<DialogDescriptionWidgetBinding> {
    /**
     * Emptied in onDestroyView and clearRegistry; LinkedHashMap keeps entries in insertion order.
     */
    public Map cache = new LinkedHashMap<>();

    @Override
    public ViewDataBinding createBinding() {
        // Inflates without a parent view, using the fragment's current context.
        DialogDescriptionWidgetBinding inflate = DialogDescriptionWidgetBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context))");
        return inflate;
    }

    @Override
    public void setupViews() {
        // Each entry pairs the same background drawable with one step string and that step's
        // description image, in step order, so page index 0 is step one and index 3 is step four.
        ArrayList arrayList = new ArrayList<>();
        String stepOne = getString(R.string.widget_step_one);
        Intrinsics.checkNotNullExpressionValue(stepOne, "getString(R.string.widget_step_one)");
        arrayList.add(new TextCountPair(R.drawable.bg_close_ads, stepOne, R.drawable.image_v2_description1));
        String stepTwo = getString(R.string.widget_step_two);
        Intrinsics.checkNotNullExpressionValue(stepTwo, "getString(R.string.widget_step_two)");
        arrayList.add(new TextCountPair(R.drawable.bg_close_ads, stepTwo, R.drawable.image_v2_description2));
        String stepThree = getString(R.string.widget_step_three);
        Intrinsics.checkNotNullExpressionValue(stepThree, "getString(R.string.widget_step_three)");
        arrayList.add(new TextCountPair(R.drawable.bg_close_ads, stepThree, R.drawable.image_v2_description3));
        String stepFour = getString(R.string.widget_step_four);
        Intrinsics.checkNotNullExpressionValue(stepFour, "getString(R.string.widget_step_four)");
        arrayList.add(new TextCountPair(R.drawable.bg_close_ads, stepFour, R.drawable.image_v2_description4));
        DialogDescriptionWidgetBinding binding = (DialogDescriptionWidgetBinding) super.binding;
        ViewPager viewPager = binding != null ? binding.viewPager : null;
        if (viewPager != null) {
            Context context = getContext();
            // getContext may return null here, and the adapter receives whatever it returns.
            viewPager.setAdapter(new DescriptionPagerAdapter(context, arrayList));
        }
        DialogDescriptionWidgetBinding binding2 = (DialogDescriptionWidgetBinding) super.binding;
        ViewPager pager2 = binding2 != null ? binding2.viewPager : null;
        if (pager2 != null) {
            // A limit of 4 keeps up to four pages on each side of the current one, which covers
            // all four steps, so paging does not rebuild a step view.
            pager2.setOffscreenPageLimit(4);
        }
        DialogDescriptionWidgetBinding binding3 = (DialogDescriptionWidgetBinding) super.binding;
        if (binding3 != null) {
            TabLayout tabLayout = binding3.tabLayout;
            if (tabLayout != null) {
                // Runs after setAdapter above, so the tabs are built from the four pages the pager
                // already holds.
                tabLayout.setupWithViewPager(binding3 != null ? binding3.viewPager : null);
            }
        }
        DialogDescriptionWidgetBinding binding4 = (DialogDescriptionWidgetBinding) super.binding;
        TextView textView = binding4 != null ? binding4.descriptionText : null;
        if (textView != null) {
            textView.setOnClickListener(new BackClickListener(this, 5));
        }
        DialogDescriptionWidgetBinding binding5 = (DialogDescriptionWidgetBinding) super.binding;
        ViewPager pager5 = binding5 != null ? binding5.viewPager : null;
        if (pager5 != null) {
            pager5.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener());
        }
        DialogDescriptionWidgetBinding binding6 = (DialogDescriptionWidgetBinding) super.binding;
        TabLayout tabLayout6 = binding6 != null ? binding6.tabLayout : null;
        if (tabLayout6 != null) {
            // addOnTabSelectedListener skips a listener already added, by ViewPagerListener
            // equality, if setupViews runs again.
            ViewPagerListener listener = new ViewPagerListener(arrayList, 0);
            tabLayout6.addOnTabSelectedListener(listener);
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;
        if (layoutParams != null) {
            // Done here, after the dialog and its window exist; with no dialog or no window, the
            // style is left unset.
            layoutParams.windowAnimations = R.style.DialogAnimation;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the superclass has torn down the view.
        cache.clear();
    }

    @Override
    public void clearRegistry() {
        cache.clear();
    }

    public static final AppUtils2 companion = new AppUtils2();
}
