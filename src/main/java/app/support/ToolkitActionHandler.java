/*
 * A one-argument callback whose kind selects the toolkit action to run. Kinds 0 to 3 unbox the
 * Boolean argument without using it and call invokeAction: kind 0 queues an ad action and shows an
 * ad, kinds 1 and 2 open the junk-file and clean-up screens, and kind 3 requests usage access and
 * then hands the result to a kind 2 handler. Any other kind logs a deep-clean start event and,
 * depending on the argument, either shows an ad first or opens the duplicate screen directly.
 */
package app.support;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import kotlin.Pair;
import kotlin.Unit;

public final class ToolkitActionHandler extends ReflectiveLambda implements UnaryFunction {
    public final BaseScreenFragment host;
    public final int kind;

    public ToolkitActionHandler(BaseScreenFragment baseScreenFragment, int kind) {
        // Declares an arity of 1 to the base lambda class.
        super(1);
        this.kind = kind;
        this.host = baseScreenFragment;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                invokeAction();
                return Unit.INSTANCE;
            case 1:
                ((Boolean) obj).booleanValue();
                invokeAction();
                return Unit.INSTANCE;
            case 2:
                ((Boolean) obj).booleanValue();
                invokeAction();
                return Unit.INSTANCE;
            case 3:
                ((Boolean) obj).booleanValue();
                invokeAction();
                return Unit.INSTANCE;
            default:
                boolean booleanValue = (Boolean) obj;
                Analytics.tertiaryInstance.trackAllApp(this.host.getContext(), TrackingEventName.DEEPCLEAN, new Pair("action_type", "start"), new Pair("from", "toolkit_screen"));
                // The pending action is stored before the ad is requested. If the fragment has no
                // activity, the action stays queued but no ad is shown.
                if (!booleanValue) {
                    AdsManager.Companion adsHelper = AdsManager.Companion;
                    adsHelper.getInstance().pendingAction = new CommonAdsAction(new ActionCallback3(this.host, 9));
                    FragmentActivity activity = this.host.getActivity();
                    if (activity != null) {
                        adsHelper.getInstance().showAd(activity, "ac_main_dup");
                    }
                } else {
                    BaseScreenFragment baseScreenFragment = this.host;
                    // The callback is placed on the session manager before the duplicate screen
                    // opens.
                    AppUtils2.DEFAULT.obtainSessionManager().appComponent = new ActionCallback3(baseScreenFragment, 10);
                    baseScreenFragment.showScreen(new DuplicateMainFragment(), DuplicateMainFragment.class.getName());
                }
                return Unit.INSTANCE;
        }
    }

    public void invokeAction() {
        switch (this.kind) {
            case 0: {
                AdsManager.Companion adsHelper = AdsManager.Companion;
                // Follows the same queue-then-show pattern as the ad branch in invoke, with its
                // own placement name.
                adsHelper.getInstance().pendingAction = new CommonAdsAction(new ActionCallback3(this.host, 4));
                FragmentActivity activity = this.host.getActivity();
                if (activity != null) {
                    adsHelper.getInstance().showAd(activity, "act_power_saving");
                }
                return;
            }
            case 1: {
                BaseScreenFragment baseScreenFragment = this.host;
                Bundle bundle = new Bundle();
                // Each screen is opened with an empty argument bundle under its class name.
                Fragment fragment = new JunkFileFragment();
                fragment.setArguments(bundle);
                baseScreenFragment.showScreen(fragment, JunkFileFragment.class.getName());
                return;
            }
            case 2: {
                BaseScreenFragment baseScreenFragment = this.host;
                Bundle bundle = new Bundle();
                Fragment fragment = new CleanUpFragment();
                fragment.setArguments(bundle);
                baseScreenFragment.showScreen(fragment, CleanUpFragment.class.getName());
                return;
            }
            default: {
                BaseScreenFragment baseScreenFragment = this.host;
                ToolkitActionHandler next = new ToolkitActionHandler(baseScreenFragment, 2);
                // The grant result is forwarded to a new kind 2 handler, which opens the clean-up
                // screen whatever the value is.
                baseScreenFragment.requestUsageAccess(granted -> { next.invoke(granted); return Unit.INSTANCE; }, 0L);
                return;
            }
        }
    }
}
