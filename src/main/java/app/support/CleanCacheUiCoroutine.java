/*
 * Coroutine body that switches the clean-cache screen from its scanning state to its result state.
 * It fades out and hides the scan view and its splash animation, shows the free-up text, the total
 * and the info panel, then fades in the total, its unit and the info panel over one second each.
 * Each step reads the fragment's binding again and skips itself when the binding or view is null,
 * so a torn-down view causes no failure.
 */
package app.support;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.saver.base.widget.CleanAppOtherScanView;
import com.calvetec.saver.databinding.ActivitiCleanCacheAppsBinding;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.huawei.jncell.jndcgj.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CleanCacheUiCoroutine extends SuspendLambda implements BinaryFunction {
    public final CleanCacheAppsFragment fragment;

    public CleanCacheUiCoroutine(CleanCacheAppsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return (Continuation) (new CleanCacheUiCoroutine(this.fragment, continuation));
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CleanCacheUiCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        ActivitiCleanCacheAppsBinding binding = (ActivitiCleanCacheAppsBinding) this.fragment.binding;
        CleanAppOtherScanView scanView;
        if (binding != null) {
            scanView = binding.actCleanAppScanView;
            if (scanView != null) {
                // The one-second fade is started on the scan view; further down, the same binding
                // field is set to GONE.
                YoYo.with(Techniques.FadeOut)
                        .duration((long) 1000)
                        .playOn((View) scanView);

                LottieAnimationView splashView = (LottieAnimationView) scanView.getViewById(R.id.booster_avCleanFileSplash);
                if (splashView != null) {
                    // The splash animation is cancelled before it is hidden so it stops playing,
                    // not just drawing.
                    splashView.cancelAnimation();
                }

                splashView = (LottieAnimationView) scanView.getViewById(R.id.booster_avCleanFileSplash);
                if (splashView != null) {
                    splashView.setVisibility(View.GONE);
                }
            }
        }

        ActivitiCleanCacheAppsBinding vb2 = (ActivitiCleanCacheAppsBinding) this.fragment.binding;
        RelativeLayout scanLayout = null;
        if (vb2 != null) {
            scanLayout = vb2.actCleanAppScanView;
        }

        if (scanLayout != null) {
            // Hides the scan area through the same binding field used for the fade above.
            scanLayout.setVisibility(View.GONE);
        }

        vb2 = (ActivitiCleanCacheAppsBinding) this.fragment.binding;
        TextView freeUpText = null;
        if (vb2 != null) {
            freeUpText = vb2.cleanDataScreentxtFreeup;
        }

        if (freeUpText != null) {
            // Text views are made visible before their fade-in starts, so the animation has
            // something on screen to animate.
            freeUpText.setVisibility(View.VISIBLE);
        }

        vb2 = (ActivitiCleanCacheAppsBinding) this.fragment.binding;
        TextView txtSize = null;
        if (vb2 != null) {
            txtSize = vb2.cleanDataScreenjunkFileTvTotal;
        }

        if (txtSize != null) {
            txtSize.setVisibility(View.VISIBLE);
        }

        View view = this.fragment.findCachedView(R.id.clean_CacheShowInfor);
        if (view != null) {
            // The info panel comes from the fragment's cached-view lookup, not the binding.
            view.setVisibility(View.VISIBLE);
        }

        YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeIn)
                .duration((long) 1000);
        ActivitiCleanCacheAppsBinding vb3 = (ActivitiCleanCacheAppsBinding) this.fragment.binding;
        View animatedView = null;
        if (vb3 != null) {
            animatedView = vb3.cleanDataScreenjunkFileTvTotal;
        }

        if (animatedView != null) {
            composer.playOn(animatedView);
        }

        // A fresh composer is built for each target view rather than reusing the first one.
        composer = YoYo.with(Techniques.FadeIn)
                .duration((long) 1000);
        vb3 = (ActivitiCleanCacheAppsBinding) this.fragment.binding;
        if (vb3 != null) {
            animatedView = vb3.cleanDataScreenTvTypeUnit;
        } else {
            animatedView = null;
        }

        if (animatedView != null) {
            composer.playOn(animatedView);
        }

        view = this.fragment.findCachedView(R.id.clean_CacheShowInfor);

        if (view != null) {
            YoYo.with(Techniques.FadeIn)
                    .duration((long) 1000)
                    .playOn(view);
        }

        return Unit.INSTANCE;
    }
}
