/*
 * Zero-argument callback for the notification-cleaning screen. Its behaviour is picked by an
 * action code fixed at construction: 0 hides the native ad view, 1 hides the banner ad view, 2
 * asks the screen to handle back, and any other value opens the settings screen. invoke hands
 * every code to invokeAction and returns Unit.
 */
package app.support;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calvetec.saver.databinding.ActivityCleanNotificationBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CleanNotificationAction extends Lambda implements Function0 {
    public final int action;
    public final CleanNotificationFragment screen;

    /**
     * super(0) gives the lambda an arity of zero, matching Function0.
     */
    public CleanNotificationAction(CleanNotificationFragment screen, int i) {
        super(0);
        this.action = i;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        // Each branch calls invokeAction and returns Unit, so the real dispatch on the code
        // happens there.
        switch (this.action) {
            case 0:
                invokeAction();
                return Unit.INSTANCE;
            case 1:
                invokeAction();
                return Unit.INSTANCE;
            case 2:
                invokeAction();
                return Unit.INSTANCE;
            default:
                invokeAction();
                return Unit.INSTANCE;
        }
    }

    public final void invokeAction() {
        ActivityCleanNotificationBinding fragmentCleanNotificationBinding;
        View view2;
        int i = this.action;
        if (i == 0) {
            // The screen's binding may be null; then no view is found and nothing is hidden.
            fragmentCleanNotificationBinding = (ActivityCleanNotificationBinding) this.screen.binding;
            if (fragmentCleanNotificationBinding != null) {
                view2 = fragmentCleanNotificationBinding.nativeAdsView;
            } else {
                view2 = null;
            }
            if (view2 != null) {
                view2.setVisibility(View.GONE);
            }
        } else if (i == 1) {
            fragmentCleanNotificationBinding = (ActivityCleanNotificationBinding) this.screen.binding;
            if (fragmentCleanNotificationBinding != null) {
                view2 = fragmentCleanNotificationBinding.adsBannerView;
            } else {
                view2 = null;
            }
            if (view2 != null) {
                view2.setVisibility(View.GONE);
            }
        } else if (i == 2) {
            this.screen.shouldHandleBack();
        } else {
            CleanNotificationFragment host = this.screen;
            // The settings fragment gets an empty argument bundle, and its class name is passed to
            // showScreen along with it.
            Bundle bundle = new Bundle();
            Fragment fragment = new CleanNotificationSettingFragment();
            fragment.setArguments(bundle);


            host.showScreen(fragment, CleanNotificationSettingFragment.class.getName());
        }
    }
}
