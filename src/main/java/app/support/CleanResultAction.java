/*
 * Runs one of four follow-up actions on a ResultFragment2 screen, chosen by the id fixed at
 * construction. Id 0 runs the callback held in the static MainActivity.coroutineScope, replaces it
 * with BoostConfig.CONFIG_2 and pops back. It returns to the CleanCacheAppsFragment entry only
 * when the result title is one of six app-clean strings and clearTaskEnabled is not TRUE. Id 1
 * defers to the fragment's back handling, id 2 hides the native-ad view and any other id hides the
 * banner, each only while the view binding exists. After an id-0 run the static field holds
 * BoostConfig.CONFIG_2 until other code sets it again.
 */
package app.support;

import android.view.View;

import com.calvetec.saver.databinding.FragmentResultBinding;
import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CleanResultAction extends Lambda implements Function0 {
    /**
     * Selects the branch in execute(); 0, 1 and 2 have their own cases, and any other value,
     * negative ones included, hides the banner.
     */
    public final int actionId;
    public final ResultFragment2 fragment;

    public CleanResultAction(ResultFragment2 resultFragment2, int i) {
        super(0);
        this.actionId = i;
        this.fragment = resultFragment2;
    }

    @Override // app.support.Function0
    public Object invoke() {
        // Every id runs execute() and returns Unit.INSTANCE, so the id only matters inside execute().
        switch (this.actionId) {
            case 0:
                execute();
                return Unit.INSTANCE;
            case 1:
                execute();
                return Unit.INSTANCE;
            case 2:
                execute();
                return Unit.INSTANCE;
            default:
                execute();
                return Unit.INSTANCE;
        }
    }

    public final void execute() {
        FragmentResultBinding fragmentResultBinding;
        int i = this.actionId;
        View view = null;
        switch (i) {
            case 0:
                ResultFragment2 resultFragment2 = this.fragment;
                CleanFeature cleanAppType = resultFragment2.resultType;
                // z ends up true only when resultType is non-null and its titleRes is the Twitter
                // clean string; a null resultType leaves z false.
                boolean z = true;
                if (cleanAppType == null || cleanAppType.titleRes != R.string.twitter_clean) {
                    z = false;
                }
                if (!z) {
                    CleanFeature cleanAppType2 = resultFragment2.resultType;
                    Integer num = null;
                    // Each later test boxes titleRes, or uses null when resultType is null, and
                    // Intrinsics.areEqual treats null as unequal to every string id. For example,
                    // a null resultType fails all six tests and takes the early pop-back.
                    Integer valueOf = cleanAppType2 != null ? Integer.valueOf(cleanAppType2.titleRes) : null;
                    CleanFeature cleanAppType3 = CleanFeature.TELEGRAM;
                    if (!Intrinsics.areEqual(valueOf, R.string.text_delete_cache_telegram)) {
                        ResultFragment2 resultFragment22 = this.fragment;
                        CleanFeature cleanAppType4 = resultFragment22.resultType;
                        Integer valueOf2 = cleanAppType4 != null ? Integer.valueOf(cleanAppType4.titleRes) : null;
                        CleanFeature cleanAppType5 = CleanFeature.FACEBOOK;
                        // Example: a titleRes equal to R.string.facebook_clean fails the Twitter
                        // and Telegram tests, matches here, skips the Zalo, Instagram and YouTube
                        // checks, and falls through to the clearTaskEnabled test.
                        if (!Intrinsics.areEqual(valueOf2, R.string.facebook_clean)) {
                            ResultFragment2 resultFragment23 = this.fragment;
                            CleanFeature cleanAppType6 = resultFragment23.resultType;
                            Integer valueOf3 = cleanAppType6 != null ? Integer.valueOf(cleanAppType6.titleRes) : null;
                            CleanFeature cleanAppType7 = CleanFeature.ZALO;
                            if (!Intrinsics.areEqual(valueOf3, R.string.zalo_clean)) {
                                ResultFragment2 resultFragment24 = this.fragment;
                                CleanFeature cleanAppType8 = resultFragment24.resultType;
                                if (cleanAppType8 != null) {
                                    num = Integer.valueOf(cleanAppType8.titleRes);
                                }
                                CleanFeature cleanAppType9 = CleanFeature.INSTAGRAM;
                                if (!Intrinsics.areEqual(num, R.string.instagram_clean)) {
                                    ResultFragment2 resultFragment25 = this.fragment;
                                    CleanFeature cleanAppType10 = resultFragment25.resultType;
                                    Integer valueOf4 = cleanAppType10 != null ? Integer.valueOf(cleanAppType10.titleRes) : null;
                                    CleanFeature cleanAppType11 = CleanFeature.YOUTUBE;
                                    // No app-specific title matched, so the stored callback runs,
                                    // is replaced by a no-op, and the screen pops back.
                                    if (!Intrinsics.areEqual(valueOf4, R.string.youtube_clean)) {
                                        // The stored callback is invoked before the field is
                                        // overwritten; reversing these two lines would drop it
                                        // without ever running it.
                                        MainActivity.coroutineScope.invoke();
                                        MainActivity.coroutineScope = BoostConfig.CONFIG_2;
                                        // A null name with 1 is used for both plain pop-backs,
                                        // while the cache-apps exit passes that fragment's class
                                        // name with 0.
                                        resultFragment25.popToEntry(null, 1);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Comparing with Boolean.TRUE through areEqual makes a null clearTaskEnabled count
                // as false, which leads to the cache-apps return.
                if (Intrinsics.areEqual(this.fragment.clearTaskEnabled, Boolean.TRUE)) {
                    MainActivity.coroutineScope.invoke();
                    MainActivity.coroutineScope = BoostConfig.CONFIG_2;
                    this.fragment.popToEntry(null, 1);
                    return;
                }
                // Otherwise the stored callback becomes a no-op and the cache-apps screen
                // opens.
                MainActivity.coroutineScope.invoke();
                MainActivity.coroutineScope = BoostConfig.CONFIG_2;
                ResultFragment2 resultFragment26 = this.fragment;
                resultFragment26.popToEntry(CleanCacheAppsFragment.class.getName(), 0);
                return;
            case 1:
                // Id 1 only calls the fragment's back handling and does nothing else.
                this.fragment.shouldHandleBack();
                return;
            case 2:
                ResultFragment2 resultFragment27 = this.fragment;
                // The binding is checked for null first; with no binding, view stays null and
                // nothing is hidden.
                fragmentResultBinding = (FragmentResultBinding) resultFragment27.binding;
                if (fragmentResultBinding != null) {
                    view = fragmentResultBinding.nativeAds;
                }
                if (view != null) {
                    // 8 is View.GONE, so the ad view is hidden and takes no layout space.
                    view.setVisibility(8);
                    return;
                }
                return;
            default:
                ResultFragment2 resultFragment28 = this.fragment;
                // Same null-guarded hide as id 2, applied to the banner view instead.
                fragmentResultBinding = (FragmentResultBinding) resultFragment28.binding;
                if (fragmentResultBinding != null) {
                    view = fragmentResultBinding.adsBanner;
                }
                if (view != null) {
                    view.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
