/*
 * Zero-argument lambda for two confirm actions of BatteryPeriodDialog; kind 0 and every other kind
 * take separate paths in execute. Each path logs an analytics event and copies a stored period
 * from PrefsHolder into the dialog. It then applies the screen-off timeout through the dialog when
 * the captured period is below 30, and dismisses the dialog's bottom dialog if one is set. invoke
 * returns Unit after either path.
 */
package app.support;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PeriodSetupAction extends Lambda implements Function0 {

    public final int kind;
    public final BatteryPeriodDialog owner;
    /**
     * Captured at construction and used only to decide on the timeout call. The value stored on
     * the dialog comes from preferences instead.
     */
    public final int period;

    public PeriodSetupAction(BatteryPeriodDialog owner, int period, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.period = period;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                execute();
                return Unit.INSTANCE;
            default:
                execute();
                return Unit.INSTANCE;
        }
    }

    public final void execute() {
        FragmentActivity activity;
        switch (this.kind) {
            case 0:
                Analytics.tertiaryInstance.trackFlowApp(this.owner.getContext(), new Pair("action_name", "ln_within_period_confirm"));
                int chargePeriod = PrefsHolder.instance.getPrefs(null).getPeriod();
                this.owner.setChargePeriod(chargePeriod);
                // A period of 15 applies the timeout, while 30 or more skips it. The timeout is
                // also skipped when the dialog has no activity.
                if (this.period < 30 && (activity = this.owner.getActivity()) != null) {
                    BatteryPeriodDialog.setScreenOffTimeout(this.owner, activity, 1);
                }
                BaseBottomDialog dialog = this.owner.bottomDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                Analytics.tertiaryInstance.trackFlowApp(this.owner.getContext(), new Pair("action_name", "actSchedule_lnBatteryLow_setup"));
                SharedPreferences sharedPreferences = PrefsHolder.instance.getPrefs(null).preferences;
                // The stored "setOutSizePeriod" int defaults to 1 when the key is missing, but 0
                // is used when the preferences object itself is null.
                int lowBatteryPeriod = sharedPreferences != null ? sharedPreferences.getInt("setOutSizePeriod", 1) : 0;
                this.owner.setLowBatteryPeriod(lowBatteryPeriod);
                if (this.period < 30 && (activity = this.owner.getActivity()) != null) {
                    BatteryPeriodDialog.setScreenOffTimeout(this.owner, activity, 1);
                }
                BaseBottomDialog dialog2 = this.owner.bottomDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
        }
    }
}
