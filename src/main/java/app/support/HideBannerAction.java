/*
 * Kotlin no-argument function bound to an AutoCleanFragment. Kind 0 hides the native ad view from
 * the fragment's binding; any other kind sends a back press to the fragment's activity. invoke()
 * runs perform() and returns Unit.
 */
package app.support;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.calvetec.saver.databinding.ActivityAutoCleanBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideBannerAction extends Lambda implements Function0 {
    public final int kind;
    public final AutoCleanFragment owner;

    public HideBannerAction(AutoCleanFragment autoCleanFragment, int i) {
        super(0);
        this.kind = i;
        this.owner = autoCleanFragment;
    }

    public final void perform() {
        int i = this.kind;
        final AutoCleanFragment fragment = this.owner;
        switch (i) {
            case 0:
                ActivityAutoCleanBinding activityAutoCleanBinding = (ActivityAutoCleanBinding) fragment.binding;
                // A null binding yields no view, so nothing is hidden.
                View view = activityAutoCleanBinding != null ? activityAutoCleanBinding.actAutoCleanNativeAds : null;
                if (view != null) {
                    view.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                ComponentActivity activity = fragment.getActivity();
                // With no activity, the back press is skipped.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
        }
    }

    @Override
    public Object invoke() {
        // The two branches act the same; kind changes behavior only inside perform().
        switch (this.kind) {
            case 0:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
    }
}
