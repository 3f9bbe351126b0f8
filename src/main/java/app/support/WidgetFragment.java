/*
 * Runs the widget screen. setupData records the widget preference, sets the header title and its
 * left and right actions, and may show the suggestion layout. When shown, it schedules
 * showAddTipRunnable on the main handler after 10 seconds. With an attached activity it then asks
 * the AdsManager singleton for a native view and a banner, and it always finishes by calling
 * setupListeners. setupListeners wires the three add buttons and the question image.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calvetec.saver.base.widget.BaseHeaderView;
import com.calvetec.saver.databinding.ActivityWidgetBinding;
import com.calvetec.saver.utils.CommonAction;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType;
import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.random.Random;

public final class WidgetFragment extends BaseScreenFragment<ActivityWidgetBinding> {
    public static final CrashAndTokenHelper analytics = new CrashAndTokenHelper();
    /**
     * Emptied by both clearCache and onDestroyView.
     */
    public Map cache3;
    /**
     * Holds the Handler built by the lambda given to CommonUtils.newLazy. It is read only through
     * getMainHandler, which casts getValue.
     */
    public final ValueHolder mainHandler$delegate;
    public Runnable showAddTipRunnable;

    public WidgetFragment() {
        ValueHolder valueHolderNewLazy;
        cache3 = new LinkedHashMap();
        // The Handler is bound to the main Looper, so the delayed tip callback always runs on the
        // UI thread.
        valueHolderNewLazy = CommonUtils.newLazy(() -> new Handler(Looper.getMainLooper()));
        this.mainHandler$delegate = valueHolderNewLazy;
        // A single runnable instance is kept so removeCallbacks can cancel the one posted earlier.
        // When it runs it hides the suggestion, as closing it does (MultiAction kind 0).
        this.showAddTipRunnable = () -> new MultiAction(this, 0).invoke_2();
    }

    public final Handler getMainHandler() {
        return (Handler) this.mainHandler$delegate.getValue();
    }

    @Override
    public void clearCache() {
        this.cache3.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_widget;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.cache3.clear();
    }

    @Override
    public void setupData() {
        ViewGroup viewGroup;
        ViewGroup bannerGroup = null;
        PrefsHolder.getPrefs(null).putBoolean("KEY_HAS_ADD_WIDGET", true);
        ActivityWidgetBinding activityWidgetBinding = (ActivityWidgetBinding) this.binding;
        View view = null;
        BaseHeaderView baseHeaderView = activityWidgetBinding == null ? null : activityWidgetBinding.headerView;
        if (baseHeaderView != null) {
            baseHeaderView.setTitle(getResourceString(R.string.text_widget));
        }
        ActivityWidgetBinding activityWidgetBinding2 = (ActivityWidgetBinding) this.binding;
        BaseHeaderView baseHeaderView2 = activityWidgetBinding2 == null ? null : activityWidgetBinding2.headerView;
        if (baseHeaderView2 != null) {
            // The left header action uses WidgetFragmentAction kind 0; the right one uses kind 1
            // and shows the ic_widget_suggest icon.
            CommonAction action = new CommonAction(null, new WidgetFragmentAction(this, 0), 1);
            baseHeaderView2.setLeftAction(action, null);
        }
        ActivityWidgetBinding activityWidgetBinding3 = (ActivityWidgetBinding) this.binding;
        BaseHeaderView baseHeaderView3 = activityWidgetBinding3 == null ? null : activityWidgetBinding3.headerView;
        if (baseHeaderView3 != null) {
            baseHeaderView3.setRightAction(new CommonAction(null, new WidgetFragmentAction(this, 1), 1), R.drawable.ic_widget_suggest);
        }
        if (!PrefsHolder.getPrefs(null).getBoolean("KEY_HAS_ADD_WIDGET", false)) {
            ActivityWidgetBinding activityWidgetBinding4 = (ActivityWidgetBinding) this.binding;
            if (activityWidgetBinding4 != null) {
                view = activityWidgetBinding4.dialogSuggestLayout;
            }
            if (view != null) {
                view.setVisibility(0);
            }
            // Removing before posting leaves at most one pending copy of the runnable. Calling
            // setupData again restarts the 10000 ms (10 s) countdown rather than queuing a second
            // one.
            Handler mainHandler = getMainHandler();
            if (mainHandler != null) {
                mainHandler.removeCallbacks(this.showAddTipRunnable);
            }
            Handler mainHandler2 = getMainHandler();
            if (mainHandler2 != null) {
                mainHandler2.postDelayed(this.showAddTipRunnable, 10000);
            }
        } else {
            // Show the suggestion on a random subset of visits
            Random randomUtil = Random.Default;
            // nextInt(1, 10) returns 1 through 9, and six of those nine values are in the array.
            // About two visits in three therefore show the suggestion: a roll of 5 shows it, while
            // a roll of 3 leaves it hidden.
            if (ArraysKt.contains(new Integer[]{1, 2, 5, 6, 8, 9}, randomUtil.nextInt(1, 10))) {
                ActivityWidgetBinding activityWidgetBinding5 = (ActivityWidgetBinding) this.binding;
                if (activityWidgetBinding5 != null) {
                    view = activityWidgetBinding5.dialogSuggestLayout;
                }
                if (view != null) {
                    view.setVisibility(0);
                }
                Handler mainHandler3 = getMainHandler();
                if (mainHandler3 != null) {
                    mainHandler3.removeCallbacks(this.showAddTipRunnable);
                }
                Handler mainHandler4 = getMainHandler();
                if (mainHandler4 != null) {
                    mainHandler4.postDelayed(this.showAddTipRunnable, 10000);
                }
            }
        }
        // Both ad requests need an attached activity; without one they are skipped, but the
        // listeners below are still set.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AdsManager.Companion adsHolder = AdsManager.Companion;
            AdsManager settings = adsHolder.getInstance();
            ActivityWidgetBinding activityWidgetBinding6 = (ActivityWidgetBinding) this.binding;
            if (activityWidgetBinding6 == null) {
                viewGroup = null;
            } else {
                View view2 = activityWidgetBinding6.nativeAdsView;
                // A nativeAdsView that is not a ViewGroup is passed as null rather than cast.
                viewGroup = view2 instanceof ViewGroup ? (ViewGroup) view2 : null;
            }
            // The same placement string fills both identifier arguments, with the mini custom
            // layout and WidgetFragmentAction kind 2 as the callback.
            settings.loadNative(activity, viewGroup, "ac_app_widget", "ac_app_widget", AdsLayoutType.CUSTOM_MINI_LAYOUT, new WidgetFragmentAction(this, 2), null);
            AdsManager settings2 = adsHolder.getInstance();
            ActivityWidgetBinding activityWidgetBinding7 = (ActivityWidgetBinding) this.binding;
            if (activityWidgetBinding7 != null) {
                View view3 = activityWidgetBinding7.adsBanner;
                if (view3 instanceof ViewGroup) {
                    bannerGroup = (ViewGroup) view3;
                }
            }
            // The banner request uses the same placement string, with WidgetFragmentAction kind 3
            // as its callback.
            settings2.loadBanner(activity, bannerGroup, "ac_app_widget", "ac_app_widget", null, new WidgetFragmentAction(this, 3), null);
        }
        // Called last, so the listeners are attached after the header and suggestion state are
        // set, whether or not the ads were requested.
        setupListeners();
    }

    @Override
    public void setupListeners() {
        ActivityWidgetBinding activityWidgetBinding = (ActivityWidgetBinding) this.binding;
        if (activityWidgetBinding != null) {
            TextView textView = activityWidgetBinding.addLargeButton;
            if (textView != null) {
                textView.setOnClickListener(new WidgetAddClickListener(this, 0));
            }
        }
        ActivityWidgetBinding activityWidgetBinding2 = (ActivityWidgetBinding) this.binding;
        if (activityWidgetBinding2 != null) {
            TextView textView2 = activityWidgetBinding2.addMediumButton;
            if (textView2 != null) {
                textView2.setOnClickListener(new WidgetAddClickListener(this, 1));
            }
        }
        ActivityWidgetBinding activityWidgetBinding3 = (ActivityWidgetBinding) this.binding;
        if (activityWidgetBinding3 != null) {
            TextView textView3 = activityWidgetBinding3.addSmallButton;
            if (textView3 != null) {
                textView3.setOnClickListener(new WidgetAddClickListener(this, 2));
            }
        }
        ActivityWidgetBinding activityWidgetBinding4 = (ActivityWidgetBinding) this.binding;
        ImageView imageView = activityWidgetBinding4 == null ? null : activityWidgetBinding4.dialogQuestionImage;
        // Returning here skips only the question image's action, since it is the final step.
        if (imageView == null) {
            return;
        }
        // Uses MultiAction with the same kind 0 that showAddTipRunnable invokes.
        CommonUtils.setClickAction(imageView, new MultiAction(this, 0));
    }

    @Override
    public void setupUi() {
    }
}
