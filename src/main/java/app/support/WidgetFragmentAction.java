/*
 * Runs one of four actions for a WidgetFragment, chosen by the id fixed at construction. Id 0
 * sends a back press to the host activity, and id 1 shows the onboarding dialog through the
 * activity's support fragment manager. Id 2 hides the native-ad view and any other id hides the
 * banner. Each step first checks that the activity or view binding it needs is present and does
 * nothing otherwise.
 */
package app.support;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calvetec.saver.databinding.ActivityWidgetBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WidgetFragmentAction extends Lambda implements Function0 {
    /**
     * Selects the case in execute(); only 0, 1 and 2 have dedicated cases, and every other value
     * hides the banner.
     */
    public final int actionId;
    public final WidgetFragment fragment;

    public WidgetFragmentAction(WidgetFragment widgetFragment, int i) {
        super(0);
        this.actionId = i;
        this.fragment = widgetFragment;
    }

    @Override // app.support.Function0
    public Object invoke() {
        // Every id runs execute() and returns Unit.INSTANCE.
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
        ActivityWidgetBinding activityWidgetBinding;
        int i = this.actionId;
        View view = null;
        switch (i) {
            case 0:
                // getActivity returns null while the fragment is not attached, and in that case
                // the back press is skipped.
                ComponentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 1:
                FragmentActivity activity2 = this.fragment.getActivity();
                // The manager is fetched only when an activity exists; without one the dialog is
                // not shown.
                FragmentManager supportFragmentManager = activity2 != null ? activity2.getSupportFragmentManager() : null;
                if (supportFragmentManager != null) {
                    // The dialog helper receives the activity's support fragment manager, not the
                    // fragment's child manager.
                    OnboardingDialog.companion.createDialogHelper(supportFragmentManager);
                    return;
                }
                return;
            case 2:
                WidgetFragment widgetFragment = this.fragment;
                activityWidgetBinding = (ActivityWidgetBinding) widgetFragment.binding;
                if (activityWidgetBinding != null) {
                    view = activityWidgetBinding.nativeAdsView;
                }
                if (view != null) {
                    // 8 is View.GONE, so the hidden ad view also gives up its layout space.
                    view.setVisibility(8);
                    return;
                }
                return;
            default:
                WidgetFragment widgetFragment2 = this.fragment;
                activityWidgetBinding = (ActivityWidgetBinding) widgetFragment2.binding;
                if (activityWidgetBinding != null) {
                    view = activityWidgetBinding.adsBanner;
                }
                // Same guarded hide as id 2, applied to the banner view.
                if (view != null) {
                    view.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
