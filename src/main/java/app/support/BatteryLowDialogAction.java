/*
 * Packs three fragment actions into one no-argument Kotlin function, chosen by the classId passed
 * in with the AutoPowerSavingFragment. Calling invoke runs runAction, which either hides the
 * auto-power banner or handles one of two setup buttons. A setup button logs an analytics event,
 * refreshes a mode label from a stored switch value, may change the screen-off timeout on a low
 * battery, and closes the fragment's bottom dialog.
 */
package app.support;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.huawei.jncell.jndcgj.R;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BatteryLowDialogAction extends Lambda implements Function0 {

    /**
     * Selects the branch in runAction: 0 hides the banner, 1 handles the low-battery setup, and
     * every other value handles the charging setup.
     */
    public final int classId;

    public final AutoPowerSavingFragment fragment;

    public BatteryLowDialogAction(AutoPowerSavingFragment autoPowerSavingFragment, int i) {
        super(0);
        this.classId = i;
        this.fragment = autoPowerSavingFragment;
    }

    @Override
    public Object invoke() {
        runAction();
        // invoke always runs the action and returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    public final void runAction() {
        switch (this.classId) {
            case 0:
                AutoPowerSavingFragment autoPowerSavingFragment = this.fragment;
                // The banner may not be in the view tree, so a null lookup simply skips hiding; 8
                // is View.GONE, so the banner also gives up its layout space.
                View banner = autoPowerSavingFragment.findViewCached(R.id.act_AutoPowerBanner);
                if (banner != null) {
                    banner.setVisibility(8);
                }
                break;
            case 1:
                AutoPowerSavingFragment autoPowerSavingFragment2 = this.fragment;
                Analytics.tertiaryInstance.trackFlowApp(autoPowerSavingFragment2.getContext(), new Pair("action_name", "btn_batteryLow_setup"));
                SharedPreferences sharedPreferences = PrefsHolder.instance.getPrefs(null).preferences;
                // The stored value defaults to 1 when the key is missing, but a null preferences
                // object yields 0 instead.
                int lowSwitchValue = sharedPreferences != null ? sharedPreferences.getInt("setSwitchBatteryLow", 1) : 0;
                autoPowerSavingFragment2.updateLowBatteryModeLabel(lowSwitchValue);
                AutoPowerSavingFragment autoPowerSavingFragment3 = this.fragment;
                // Only below 30 does the screen-off timeout change (index 1, 30 s), and only while
                // the fragment has an activity.
                if (autoPowerSavingFragment3.batteryLevel < 30) {
                    FragmentActivity activity2 = autoPowerSavingFragment3.getActivity();
                    if (activity2 != null) {
                        AutoPowerSavingFragment.setScreenOffTimeout(this.fragment, activity2, 1);
                    }
                }
                // Dismissing comes last, so the label and timeout are already updated when the
                // dialog closes; with no presenter the dialog step is skipped.
                BaseBottomDialog baseBottomDialog3 = this.fragment.presenter;
                if (baseBottomDialog3 != null) {
                    baseBottomDialog3.dismiss();
                    break;
                }
                break;
            default:
                AutoPowerSavingFragment autoPowerSavingFragment4 = this.fragment;
                Analytics.tertiaryInstance.trackFlowApp(autoPowerSavingFragment4.getContext(), new Pair("action_name", "btn_switchBatteryCharge_setup"));
                SharedPreferences sharedPreferences2 = PrefsHolder.instance.getPrefs(null).preferences;
                // Same rule as the low-battery branch but on the charge key: a missing key gives
                // 1, absent preferences give 0.
                int chargeSwitchValue = sharedPreferences2 != null ? sharedPreferences2.getInt("setSwitchBatteryCharge", 1) : 0;
                autoPowerSavingFragment4.updateChargeModeLabel(chargeSwitchValue);
                AutoPowerSavingFragment autoPowerSavingFragment5 = this.fragment;
                // For example, a level of 29 changes the timeout, while 30 or more leaves it as it
                // is.
                if (autoPowerSavingFragment5.batteryLevel < 30) {
                    FragmentActivity activity3 = autoPowerSavingFragment5.getActivity();
                    if (activity3 != null) {
                        AutoPowerSavingFragment.setScreenOffTimeout(this.fragment, activity3, 1);
                    }
                }
                BaseBottomDialog baseBottomDialog4 = this.fragment.presenter;
                if (baseBottomDialog4 != null) {
                    baseBottomDialog4.dismiss();
                    break;
                }
                break;
        }
    }
}
