/*
 * Zero-argument callback for the result screen whose kind picks the action: kind 0 leaves the
 * screen after a clean, kind 1 asks the fragment to handle back, and other kinds hide the native
 * ad container. Before each navigation in kind 0, the current MainActivity.coroutineScope callback
 * is invoked and then replaced with BoostConfig.CONFIG_2. Navigation goes through the fragment's
 * popToEntry, either back to the entry screen or on to CleanCacheAppsFragment.
 */
package app.support;

import android.view.View;

import com.calvetec.saver.databinding.AcitivityResultBinding;
import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * invoke runs runAction for every kind and always returns Unit.INSTANCE.
 */
public final class ResultActionHandler extends Lambda implements Function0 {
    /**
     * Fixed at construction; selects the branch in runAction.
     */
    public final int kind;
    public final ResultFragment owner;

    public ResultActionHandler(ResultFragment resultFragment, int kind) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.kind = kind;
        this.owner = resultFragment;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                this.runAction();
                break;
            }
            case 1: {
                this.runAction();
                break;
            }
            default: {
                this.runAction();
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public final void runAction() {
        int action = this.kind;
        View view = null;
        switch (action) {
            default: {
                // A missing binding or container leaves the ad untouched.
                AcitivityResultBinding binding = (AcitivityResultBinding) this.owner.binding;
                if (binding != null) {
                    view = binding.nativeAdContainer;
                }
                if (view != null) {
                    // 8 is View.GONE, so the container also takes no layout space.
                    view.setVisibility(8);
                }
                break;
            }
            case 1: {
                this.owner.shouldHandleBack();
                break;
            }
            case 0: {
                // The selected category is identified by comparing its title string resource with
                // each app's title string.
                CleanFeature selectedType = this.owner.selectedType;
                int matched;
                if (selectedType != null) {
                    int titleRes = selectedType.titleRes;
                    CleanFeature twitter = CleanFeature.TWITTER;
                    // Twitter is tested first and sets matched; the other five apps are tested in
                    // the nested ifs below.
                    if (titleRes == R.string.twitter_clean) {
                        matched = 1;
                    } else {
                        matched = 0;
                    }
                } else {
                    matched = 0;
                }
                // A null category, or one whose title matches none of the six app-cache strings,
                // pops back to the entry screen and stops.
                if (matched == 0) {
                    // Boxed so that a null category compares unequal to every resource id and
                    // falls through each test.
                    Integer telegramRes = selectedType != null ? Integer.valueOf(selectedType.titleRes) : null;
                    CleanFeature telegram = CleanFeature.TELEGRAM;
                    // Example: TELEGRAM's title equals text_delete_cache_telegram, so this test
                    // fails and control skips to the enableClearTask check.
                    if (!Intrinsics.areEqual(telegramRes, R.string.text_delete_cache_telegram)) {
                        CleanFeature facebookType = this.owner.selectedType;
                        Integer facebookRes = facebookType != null ? Integer.valueOf(facebookType.titleRes) : null;
                        CleanFeature facebook = CleanFeature.FACEBOOK;
                        if (!Intrinsics.areEqual(facebookRes, R.string.facebook_clean)) {
                            CleanFeature zaloType = this.owner.selectedType;
                            Integer zaloRes = zaloType != null ? Integer.valueOf(zaloType.titleRes) : null;
                            CleanFeature zalo = CleanFeature.ZALO;
                            if (!Intrinsics.areEqual(zaloRes, R.string.zalo_clean)) {
                                CleanFeature instagramType = this.owner.selectedType;
                                Integer instagramRes = instagramType != null ? Integer.valueOf(instagramType.titleRes) : null;
                                CleanFeature instagram = CleanFeature.INSTAGRAM;
                                if (!Intrinsics.areEqual(instagramRes, R.string.instagram_clean)) {
                                    CleanFeature youtubeType = this.owner.selectedType;
                                    Integer youtubeRes = youtubeType != null ? Integer.valueOf(youtubeType.titleRes) : null;
                                    CleanFeature youtube = CleanFeature.YOUTUBE;
                                    if (!Intrinsics.areEqual(youtubeRes, R.string.youtube_clean)) {
                                        // Runs the pending scope callback once, then stores
                                        // CONFIG_2 so that a later invoke runs CONFIG_2.
                                        MainActivity.coroutineScope.invoke();
                                        MainActivity.coroutineScope = BoostConfig.CONFIG_2;
                                        // Example: a category with some other title, or none at
                                        // all, ends here with popToEntry(null, 1).
                                        this.owner.popToEntry(null, 1);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // Only app-cache categories get here; enableClearTask true pops back,
                // while false or null opens CleanCacheAppsFragment.
                if (Intrinsics.areEqual(this.owner.enableClearTask, Boolean.TRUE)) {
                    MainActivity.coroutineScope.invoke();
                    MainActivity.coroutineScope = BoostConfig.CONFIG_2;
                    this.owner.popToEntry(null, 1);
                    break;
                }
                MainActivity.coroutineScope.invoke();
                MainActivity.coroutineScope = BoostConfig.CONFIG_2;
                // Example: YOUTUBE with enableClearTask false or null reaches this call, which
                // passes CleanCacheAppsFragment's class name and 0 instead of null and 1.
                this.owner.popToEntry(CleanCacheAppsFragment.class.getName(), 0);
            }
        }
    }
}
