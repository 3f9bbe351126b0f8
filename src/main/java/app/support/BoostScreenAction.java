/*
 * Callback for the phone boost screen: actionId picks one of five behaviours, and invoke() runs it
 * through invokeAction() and returns Unit. Action 0 pops the fragment with popToEntry, runs
 * MainActivity's pending coroutineScope callback, resets it to BoostConfig.CONFIG_2 and logs a
 * "stop" event. Action 1 logs a "continue" event. Actions 2 and 3 hide the binding's line or
 * clShadow view. Any other id logs a back-click flow event and then calls the fragment's
 * shouldHandleBack.
 */
package app.support;

import android.view.View;

import com.calvetec.saver.databinding.FragmentBoostBinding;
import com.calvetec.saver.ui.main.MainActivity;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BoostScreenAction extends ReflectiveLambda implements Function0<Unit> {
    /**
     * Set once in the constructor; both invoke and invokeAction switch on it, and ids outside 0–3
     * fall to the default branch.
     */
    public final int actionId;
    public final PhoneBoostFragment fragment;

    public BoostScreenAction(PhoneBoostFragment phoneBoostFragment, int i) {
        super(0);
        this.actionId = i;
        this.fragment = phoneBoostFragment;
    }

    @Override
    public Unit invoke() {
        // Every case, including default, calls invokeAction and returns Unit, so the behaviour is
        // chosen entirely inside invokeAction.
        switch (this.actionId) {
            case 0:
                invokeAction();
                return Unit.INSTANCE;
            case 1:
                invokeAction();
                return Unit.INSTANCE;
            case 2:
                invokeAction();
                return Unit.INSTANCE;
            case 3:
                invokeAction();
                return Unit.INSTANCE;
            default:
                invokeAction();
                return Unit.INSTANCE;
        }
    }

    public final void invokeAction() {
        View view = null;
        PhoneBoostFragment phoneBoostFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                phoneBoostFragment.popToEntry(null, 1);
                // Run the pending action once, then reset it to the default.
                MainActivity.coroutineScope.invoke();
                MainActivity.coroutineScope = BoostConfig.CONFIG_2;
                // Ordinal 1 logs under "cpu_cooler", ordinal 2 under "phone_booster", and any
                // other ordinal logs nothing; case 1 uses the same mapping.
                int ordinal = phoneBoostFragment.boostType.ordinal();
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        Analytics.tertiaryInstance.trackAllApp(phoneBoostFragment.getContext(), TrackingEventName.MAIN_FUNCTION, new Pair("action_type", "action"), new Pair("action_name", "phone_booster"), new Pair("result", "stop"));
                        return;
                    }
                    return;
                }
                Analytics.tertiaryInstance.trackAllApp(phoneBoostFragment.getContext(), TrackingEventName.MAIN_FUNCTION, new Pair("action_type", "action"), new Pair("action_name", "cpu_cooler"), new Pair("result", "stop"));
                return;
            case 1:
                int ordinal2 = phoneBoostFragment.boostType.ordinal();
                if (ordinal2 != 1) {
                    if (ordinal2 == 2) {
                        Analytics.tertiaryInstance.trackAllApp(phoneBoostFragment.getContext(), TrackingEventName.MAIN_FUNCTION, new Pair("action_type", "action"), new Pair("action_name", "phone_booster"), new Pair("result", "continue"));
                        return;
                    }
                    return;
                }
                Analytics.tertiaryInstance.trackAllApp(phoneBoostFragment.getContext(), TrackingEventName.MAIN_FUNCTION, new Pair("action_type", "action"), new Pair("action_name", "cpu_cooler"), new Pair("result", "continue"));
                return;
            case 2:
                // A null binding, or a null line view, skips the hide without error.
                FragmentBoostBinding fragmentBoostBinding = (FragmentBoostBinding) phoneBoostFragment.binding;
                if (fragmentBoostBinding != null) {
                    view = fragmentBoostBinding.line;
                }
                if (view == null) {
                    return;
                }
                // 8 is View.GONE, so the view also stops taking layout space.
                view.setVisibility(8);
                return;
            case 3:
                FragmentBoostBinding fragmentBoostBinding2 = (FragmentBoostBinding) phoneBoostFragment.binding;
                if (fragmentBoostBinding2 != null) {
                    view = fragmentBoostBinding2.clShadow;
                }
                if (view == null) {
                    return;
                }
                view.setVisibility(8);
                return;
            default:
                // The flow event is logged before back handling is handed to the fragment.
                Analytics.tertiaryInstance.trackFlowApp(phoneBoostFragment.getContext(), new Pair("function_name", "acthomebooster_screen"), new Pair("action_name", "click_phone_boost_back"));
                phoneBoostFragment.shouldHandleBack();
                return;
        }
    }
}
