/*
 * Listens to deep-clean view animations and drives a two-stage finish. With mode 0, the end of the
 * first animation hides the scan animation and the content text, then shows and plays the done
 * animation and attaches a new mode-1 listener to it. In any other mode, the end of the done
 * animation queues a pending ads action built from the holder's config and shows an ad if an
 * activity is attached. It then fades the view out over one second and pauses the done animation.
 * A runnable posted with the same one-second delay fires as the fade ends.
 */
package app.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calvetec.saver.controller.deepclean.utilts.DeepCleanView;
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class DeepCleanAnimListener extends AnimatorListenerAdapter {

    /**
     * 0 selects the scan-end stage; every other value selects the done-end stage.
     */
    public final int mode;
    public final DeepCleanView view;
    public final ConfigHolder fragment;

    public DeepCleanAnimListener(DeepCleanView view, ConfigHolder deepBoostScanFragment, int mode) {
        this.mode = mode;
        this.view = view;
        this.fragment = deepBoostScanFragment;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        switch (mode) {
            case 0:
                super.onAnimationRepeat(animation);
                break;
            default:
                super.onAnimationRepeat(animation);
        }

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                super.onAnimationEnd(animation);
                DeepCleanView deepBoostScanView = view;
                ConfigHolder fragment = this.fragment;
                deepBoostScanView.setVisibility(View.VISIBLE);
                deepBoostScanView.scanAnimation.setVisibility(View.GONE);
                deepBoostScanView.contentText.setVisibility(View.GONE);
                deepBoostScanView.doneAnimation.setVisibility(View.VISIBLE);
                deepBoostScanView.doneAnimation.playAnimation();
                // Chaining a mode-1 listener here is what makes the end of the done animation
                // trigger the second stage.
                deepBoostScanView.doneAnimation.addAnimatorListener(new DeepCleanAnimListener(deepBoostScanView, fragment, 1));
                break;
            default:
                super.onAnimationEnd(animation);
                ConfigHolder deepBoostScanFragment = this.fragment;
                AdsManager.Companion appHelper = AdsManager.Companion;
                appHelper.getInstance().pendingAction = new CommonAdsAction(new CleanDuplicatesAction(deepBoostScanFragment.config, 0));
                FragmentActivity activity = deepBoostScanFragment.config.getActivity();
                // getActivity() can return null when no activity is attached; the ad is then
                // skipped, but the pending action set above stays in place.
                if (activity != null) {
                    appHelper.getInstance().showAd(activity, "act_result_deepclean", "act_result_deepclean");
                }
                DeepCleanView deepBoostScanView2 = this.view;
                YoYo.with(Techniques.FadeOut).duration(1000L).playOn(deepBoostScanView2);
                deepBoostScanView2.doneAnimation.pauseAnimation();
                // The 1000 ms delay matches the fade duration above, so the runnable fires as the
                // fade finishes.
                new Handler().postDelayed(new ActionRunnable2(deepBoostScanView2, 11), 1000L);
                break;
        }
    }
}
