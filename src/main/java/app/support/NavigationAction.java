/*
 * Function0 callback that BatteryOptimizeFragment uses for header and ad events. invoke forwards
 * every type to execute and returns Unit. Type 0 presses back on the attached activity, type 1
 * calls the fragment's shouldHandleBack, and any other type hides the fragment's adsBanner.
 */
package app.support;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.calvetec.saver.databinding.FragmentBatteryOptimizeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigationAction
extends Lambda
implements Function0 {

    /**
     * 0 means activity back, 1 means fragment back handling, and every other value hides the ad
     * banner.
     */
    public final int type;

    public final BatteryOptimizeFragment owner;

    public NavigationAction(BatteryOptimizeFragment batteryOptimizeFragment, int n) {
        super(0);
        this.type = n;
        this.owner = batteryOptimizeFragment;
    }

    @Override
    public Object invoke() {
        switch (this.type) {
            case 0: {
                this.execute();
                return Unit.INSTANCE;
            }
            case 1: {
                this.execute();
                return Unit.INSTANCE;
            }
            default: {
                this.execute();
                return Unit.INSTANCE;
            }
        }
    }

    public final void execute() {
        switch (this.type) {
            case 0: {
                // When the fragment is detached, getActivity returns null and nothing happens.
                ComponentActivity activity = this.owner.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 1: {
                // The boolean returned by shouldHandleBack is ignored.
                this.owner.shouldHandleBack();
                return;
            }
            default: {
                View view;
                // A null binding or banner view means there is nothing to hide; otherwise the
                // banner is set to GONE (8).
                FragmentBatteryOptimizeBinding fragmentBatteryOptimizeBinding = (FragmentBatteryOptimizeBinding)this.owner.binding;
                view = fragmentBatteryOptimizeBinding != null ? fragmentBatteryOptimizeBinding.adsBanner : null;
                if (view == null) return;
                view.setVisibility(8);
                return;
            }
        }
    }
}
