/*
 * Backs three zero-argument callbacks for BatteryChargeFragment, chosen by the index given at
 * construction. Index 0 runs the fragment's back handling and index 1 hides the ads banner, and
 * both return Unit. Any other index looks up the system BatteryManager through the fragment's
 * context.
 */
package app.support;

import android.content.Context;
import android.os.BatteryManager;
import android.view.View;

import com.calvetec.saver.databinding.FragmentBatteryChargeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BatteryChargeTask extends Lambda implements Function0 {

    public final int index;
    public final BatteryChargeFragment fragment;

    public BatteryChargeTask(BatteryChargeFragment fragment, int index) {
        // The 0 passed to Kotlin's Lambda is the argument count, which matches Function0.
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Index 0 takes the first branch; every other index hides the banner. When the binding is
     * null, nothing is hidden and the method simply returns.
     */
    public void invokeAction() {
        int i = index;
        BatteryChargeFragment fragment = this.fragment;
        switch (i) {
            case 0:
                fragment.shouldHandleBack();
                return;
            default:
                FragmentBatteryChargeBinding binding = (FragmentBatteryChargeBinding) fragment.binding;
                View view = binding != null ? binding.adsBanner : null;
                if (view != null) {
                    view.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }

    @Override
    public Object invoke() {
        Object systemService;
        int i = index;
        BatteryChargeFragment fragment = this.fragment;
        switch (i) {
            case 0:
                invokeAction();
                return Unit.INSTANCE;
            case 1:
                invokeAction();
                return Unit.INSTANCE;
            default:
                Context context = fragment.getContext();
                if (context != null) {
                    // "batterymanager" is the value of Context.BATTERY_SERVICE. The instanceof
                    // check below returns null when there is no context or the service is not a
                    // BatteryManager.
                    systemService = context.getSystemService("batterymanager");
                } else {
                    systemService = null;
                }
                return systemService instanceof BatteryManager ? (BatteryManager) systemService : null;
        }
    }
}
