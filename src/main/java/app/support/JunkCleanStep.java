/*
 * Runs one of several junk-file screen callbacks against a JunkFileFragment and can be passed
 * wherever a no-argument Kotlin function is expected. invoke routes every call through
 * invokeAction, where action picks the work to do. That work is one of: handling back, stopping
 * the clean with logging, logging a continue choice, or hiding the banner.
 */
package app.support;

import android.content.Context;
import android.view.View;

import com.calvetec.saver.databinding.ActivityJunkfileBinding;
import com.calvetec.saver.ui.main.MainActivity;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JunkCleanStep extends Lambda<Unit> implements Function0<Unit> {
    // Selects which callback of the junk-file screen this instance runs.
    public final int action;
    public final JunkFileFragment fragment;

    public JunkCleanStep(JunkFileFragment junkFileFragment, int i) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.action = i;
        this.fragment = junkFileFragment;
    }

    @Override
    public Unit invoke() {
        // Every branch, default included, calls invokeAction and returns Unit.INSTANCE, so the
        // returned value never depends on action.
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
            case 3:
                invokeAction();
                return Unit.INSTANCE;
            case 4:
                invokeAction();
                return Unit.INSTANCE;
            case 5:
                invokeAction();
                return Unit.INSTANCE;
            default:
                invokeAction();
                return Unit.INSTANCE;
        }
    }

    public final void invokeAction() {
        JunkFileFragment junkFileFragment = this.fragment;
        int i = this.action;
        View view = null;
        // Any action outside 0 to 5 falls to default and behaves like 4 and 5.
        switch (i) {
            case 0:
                junkFileFragment.shouldHandleBack();
                return;
            case 1:
                // Pops back first and then fires the stored callback. MainActivity.coroutineScope
                // is invoked before it is replaced by BoostConfig.CONFIG_2, so the old callback
                // runs once and later calls run CONFIG_2.
                junkFileFragment.popToEntry(null, 1);
                MainActivity.coroutineScope.invoke();
                MainActivity.coroutineScope = BoostConfig.CONFIG_2;
                Analytics analytics = Analytics.tertiaryInstance;
                // getContext may be null if the fragment is detached, and it is passed on to the
                // tracker unchanged.
                Context context = junkFileFragment.getContext();
                TrackingEventName trackingEventName = TrackingEventName.MAIN_FUNCTION;
                Pair eventParam = new Pair("action_type", "action");
                Pair eventParam2 = new Pair("action_name", "junk_clean");
                Pair eventParam3 = new Pair("result", "stop");
                // Logs a MAIN_FUNCTION event with action_type=action, action_name=junk_clean and
                // result=stop; case 2 sends the same keys with result=continue.
                analytics.trackAllApp(context, trackingEventName, eventParam, eventParam2, eventParam3);
                return;
            case 2:
                // Only records the continue choice and changes no screen state.
                Analytics analytics2 = Analytics.tertiaryInstance;
                Context context2 = junkFileFragment.getContext();
                TrackingEventName trackingEventName2 = TrackingEventName.MAIN_FUNCTION;
                Pair eventParam4 = new Pair("action_type", "action");
                Pair eventParam5 = new Pair("action_name", "junk_clean");
                Pair eventParam6 = new Pair("result", "continue");
                analytics2.trackAllApp(context2, trackingEventName2, eventParam4, eventParam5, eventParam6);
                return;
            case 3:
                junkFileFragment.shouldHandleBack();
                return;
            case 4:
                // binding is cast from the fragment's field, and a null binding or banner leaves
                // nothing to hide, so the case returns quietly.
                ActivityJunkfileBinding activityJunkfileBinding = (ActivityJunkfileBinding) junkFileFragment.binding;
                if (activityJunkfileBinding != null) {
                    view = activityJunkfileBinding.banner;
                }
                if (view != null) {
                    // 8 is View.GONE, which removes the banner from layout rather than only making
                    // it invisible.
                    view.setVisibility(8);
                    return;
                }
                return;
            case 5:
                ActivityJunkfileBinding activityJunkfileBinding2 = (ActivityJunkfileBinding) junkFileFragment.binding;
                if (activityJunkfileBinding2 != null) {
                    view = activityJunkfileBinding2.banner;
                }
                if (view != null) {
                    view.setVisibility(8);
                    return;
                }
                return;
            default:
                ActivityJunkfileBinding activityJunkfileBinding3 = (ActivityJunkfileBinding) junkFileFragment.binding;
                if (activityJunkfileBinding3 != null) {
                    view = activityJunkfileBinding3.banner;
                }
                if (view != null) {
                    view.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
