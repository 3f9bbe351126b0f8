/*
 * Click handler for the battery info screen whose mode picks the button's action. Mode 0 goes back
 * through the host activity when the fragment is attached. Mode 1 and every other mode log an
 * analytics event and open a power-saving screen, differing in the logged action name and the
 * feature opened.
 */
package app.support;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PowerActionClickListener implements View.OnClickListener {
    public final int mode;
    public final BatteryInfoFragment fragment;

    public PowerActionClickListener(BatteryInfoFragment battery, int mode) {
        this.mode = mode;
        this.fragment = battery;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Fragment owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ComponentActivity activity = owner.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            }
            case 1: {
                BatteryInfoFragment owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Only the scan path sets the static scan mode to 2 before opening the screen; the
                // smart-saving path leaves it as it was.
                PowerSavingHomeFragment.scanMode = 2;
                // The event carries action_type start and an action_name that tells this path
                // apart from the smart-saving one.
                Analytics.tertiaryInstance.trackAllApp(owner.getContext(), TrackingEventName.POWER_BATTERY_INFOR, new Pair("action_type", "start"), new Pair("action_name", "scan_battery"));
                owner.openFunctionScreen(CleanFeature.POWER_SAVING, false);
                return;
            }
            default: {
                BatteryInfoFragment owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Analytics.tertiaryInstance.trackAllApp(owner.getContext(), TrackingEventName.POWER_BATTERY_INFOR, new Pair("action_type", "start"), new Pair("action_name", "smart_power_saving"));
                owner.openFunctionScreen(CleanFeature.POWER_SAVING_TOOL, false);
                return;
            }
        }
    }
}
