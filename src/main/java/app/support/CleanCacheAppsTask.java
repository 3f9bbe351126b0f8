/*
 * Runs one of five fragment actions, chosen by kind, as a no-argument Kotlin function. Kind 0 puts
 * the clean-cache screen into its animation state. It shows the animation layout and hides the
 * status scroll view and the info view. It sets the toolbar title color to white, sets the back
 * icon to the white arrow drawable and wires the back click. It then starts the animation with a
 * completion callback. Every other kind goes through execute, which pops the fragment, hides the
 * native banner, or sends an analytics event and schedules cleaning of the app's images or videos.
 */
package app.support;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;


import com.calvetec.saver.base.widget.CleanFilesCache;
import com.calvetec.saver.databinding.ActivitiCleanCacheAppsBinding;
import com.calvetec.saver.databinding.BaseHeaderLayoutBinding;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import com.huawei.jncell.jndcgj.R;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CleanCacheAppsTask extends ReflectiveLambda implements Function0<Unit> {

    /**
     * Selects the action: 0 sets up the animation, 1 pops, 2 hides the banner, 3 cleans images,
     * and any other value cleans videos.
     */
    public final int kind;
    public final CleanCacheAppsFragment fragment;

    public CleanCacheAppsTask(CleanCacheAppsFragment cleanCacheAppsFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = cleanCacheAppsFragment;
    }

    @Override
    public Unit invoke() {
        FrameLayout frameLayout;
        ImageView imageView;
        ImageView imageView2;
        TextView textView;
        RelativeLayout relativeLayout = null;
        Unit result = null;
        switch (this.kind) {
            case 0:
                // The binding is read again and null-checked before each step. If the fragment's
                // binding is null, every view change is skipped and invoke returns null.
                ActivitiCleanCacheAppsBinding animBinding = (ActivitiCleanCacheAppsBinding) this.fragment.binding;
                if (animBinding != null) {
                    relativeLayout = animBinding.cleanDataScreenAnmimCleanCache;
                }
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(View.VISIBLE);
                }
                ActivitiCleanCacheAppsBinding statusBinding = (ActivitiCleanCacheAppsBinding) this.fragment.binding;
                if (statusBinding != null) {
                    frameLayout = statusBinding.cleanDataScreenstatusScrollView;
                } else {
                    frameLayout = null;
                }
                if (frameLayout != null) {
                    frameLayout.setVisibility(View.GONE);
                }
                // findCachedView may return null, and then the info view is left as it is.
                View findCachedView = this.fragment.findCachedView(R.id.clean_CacheShowInfor);
                if (findCachedView != null) {
                    findCachedView.setVisibility(View.GONE);
                }
                CleanCacheAppsFragment cleanCacheAppsFragment = this.fragment;
                ActivitiCleanCacheAppsBinding titleBinding = (ActivitiCleanCacheAppsBinding) cleanCacheAppsFragment.binding;
                if (titleBinding != null) {
                    BaseHeaderLayoutBinding baseHeaderLayoutBinding = titleBinding.cleanDataScreenBaseheader;
                    if (baseHeaderLayoutBinding != null) {
                        textView = baseHeaderLayoutBinding.tvToolbar;
                    } else {
                        textView = null;
                    }
                    if (textView != null) {
                        textView.setTextColor(ContextCompat.getColor(cleanCacheAppsFragment.requireContext(),
                                com.huawei.jncell.jndcgj.R.color.white));
                    }
                }
                ActivitiCleanCacheAppsBinding backIconBinding = (ActivitiCleanCacheAppsBinding) this.fragment.binding;
                if (backIconBinding != null) {
                    BaseHeaderLayoutBinding baseHeaderLayoutBinding2 = backIconBinding.cleanDataScreenBaseheader;
                    if (baseHeaderLayoutBinding2 != null) {
                        imageView2 = baseHeaderLayoutBinding2.imBackToolbar;
                    } else {
                        imageView2 = null;
                    }
                    if (imageView2 != null) {
                        imageView2.setImageResource(R.drawable.ic_arrow_back_white);
                    }
                }
                CleanCacheAppsFragment cleanCacheAppsFragment2 = this.fragment;
                ActivitiCleanCacheAppsBinding backClickBinding = (ActivitiCleanCacheAppsBinding) cleanCacheAppsFragment2.binding;
                if (backClickBinding != null) {
                    BaseHeaderLayoutBinding baseHeaderLayoutBinding3 = backClickBinding.cleanDataScreenBaseheader;
                    if (baseHeaderLayoutBinding3 != null) {
                        imageView = baseHeaderLayoutBinding3.imBackToolbar;
                    } else {
                        imageView = null;
                    }
                    if (imageView != null) {
                        // The back icon gets CleanClickListener action 4 for this fragment; what
                        // that action does is defined in CleanClickListener.
                        imageView.setOnClickListener(new CleanClickListener(cleanCacheAppsFragment2, 4));
                    }
                }
                CleanCacheAppsFragment cleanCacheAppsFragment3 = this.fragment;
                ActivitiCleanCacheAppsBinding cacheViewBinding = (ActivitiCleanCacheAppsBinding) cleanCacheAppsFragment3.binding;
                if (cacheViewBinding != null) {
                    CleanFilesCache cleanFilesCache = cacheViewBinding.cleanDataScreenAnmimCleanCache;
                    if (cleanFilesCache != null) {
                        // The animation starts only when cleanAnimView exists, and only then is
                        // Unit.INSTANCE returned; otherwise invoke returns null.
                        cleanFilesCache.showWithCallback(new ActionHolder(cleanCacheAppsFragment3, 0));
                        result = Unit.INSTANCE;
                    }
                }
                return result;
            case 1:
                // Kinds 1 and up go through execute and always return Unit.INSTANCE.
                execute();
                return Unit.INSTANCE;
            case 2:
                execute();
                return Unit.INSTANCE;
            case 3:
                execute();
                return Unit.INSTANCE;
            default:
                execute();
                return Unit.INSTANCE;
        }
    }

    /**
     * Handles kinds 1 and up. Kind 0 has no case here, so calling execute directly on a kind-0
     * task falls to the default video-cleaning branch.
     */
    public void execute() {
        switch (this.kind) {
            case 1:
                this.fragment.popSafely();
                return;
            case 2:
                // If the banner view is missing, nothing happens.
                View findCachedView = this.fragment.findCachedView(R.id.fmCleanAppMainNativeBanner);
                if (findCachedView != null) {
                    findCachedView.setVisibility(View.GONE);
                    return;
                }
                return;
            case 3:
                // sortMode 1 goes with images here, and 2 goes with videos in the branch below.
                this.fragment.sortMode = 1;
                // String.valueOf turns a null appName into the text "null" for the event. The
                // check below then throws, so the event is still sent for a null name before the
                // failure.
                Analytics.tertiaryInstance.trackAllApp(this.fragment.getContext(), TrackingEventName.CLEAN_SOCIAL_APP, new Pair("action_type", "action"), new Pair("action_name", "clean_image"), new Pair("app_name", String.valueOf(this.fragment.appName)));
                CleanCacheAppsFragment cleanCacheAppsFragment = this.fragment;
                String appName = cleanCacheAppsFragment.appName;
                Intrinsics.checkNotNullParameter(appName, "nameAppOther");
                // A zero delay still goes through runDelayed instead of running CleanAppFilesTask
                // inline.
                cleanCacheAppsFragment.runDelayed(new CleanAppFilesTask(cleanCacheAppsFragment, appName, "images"), 0L);
                return;
            default:
                // Same sequence as kind 3, but with sortMode 2, the clean_video event and the
                // "videos" media type.
                this.fragment.sortMode = 2;
                Analytics.tertiaryInstance.trackAllApp(this.fragment.getContext(), TrackingEventName.CLEAN_SOCIAL_APP, new Pair("action_type", "action"), new Pair("action_name", "clean_video"), new Pair("app_name", String.valueOf(this.fragment.appName)));
                CleanCacheAppsFragment cleanCacheAppsFragment2 = this.fragment;
                String appName2 = cleanCacheAppsFragment2.appName;
                Intrinsics.checkNotNullParameter(appName2, "nameAppOther");
                cleanCacheAppsFragment2.runDelayed(new CleanAppFilesTask(cleanCacheAppsFragment2, appName2, "videos"), 0L);
                return;
        }
    }
}
