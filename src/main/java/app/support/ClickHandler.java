/*
 * One click listener shared by several buttons of AutoPowerSavingFragment, with the action chosen
 * by the type given at construction. Type 0 pops the screen and type 1 forwards a back press to
 * the host activity. Types 2 and 3 log an analytics event and show a BatteryLowDialog of kind 1 or
 * 2, each paired with a BatteryLowDialogAction of the same code. Every other type logs an event,
 * turns on the scheduling flag in preferences and pops the screen. The new dialog is stored in the
 * fragment's presenter before it is shown, so the fragment keeps a reference to the dialog on
 * screen.
 */
package app.support;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calvetec.saver.databinding.ActivityAutoPowerSavingBinding;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 3 are handled one by one, and every other value takes the
     * default branch.
     */
    public final int type;
    public final AutoPowerSavingFragment owner;

    public ClickHandler(AutoPowerSavingFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                BaseScreenFragment screen = this.owner;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.popSafely();
                break;
            }
            case 1: {
                Fragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // When the fragment is detached and has no activity, the click does nothing.
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                AutoPowerSavingFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Analytics.tertiaryInstance.trackFlowApp(fragment.getContext(), new Pair("action_name", "btn_batteryLow"));
                BatteryLowDialogAction action = new BatteryLowDialogAction(fragment, 1);
                BatteryLowDialog lowDialog = new BatteryLowDialog();
                lowDialog.action = action;
                lowDialog.kind = 1;
                // The dialog is stored even when it cannot be shown; without an activity or a
                // fragment manager, show is skipped silently.
                fragment.presenter = lowDialog;
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    FragmentManager manager = activity.getSupportFragmentManager();
                    if (manager != null) {
                        BaseBottomDialog dialog = fragment.presenter;
                        if (dialog != null) {
                            // BaseBottomDialog.show ignores this empty tag and uses the dialog's
                            // class name, so repeated taps do not stack dialogs.
                            dialog.show(manager, "");
                        }
                    }
                }
                break;
            }
            case 3: {
                AutoPowerSavingFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ActivityAutoPowerSavingBinding binding = (ActivityAutoPowerSavingBinding)fragment.binding;
                Analytics.tertiaryInstance.trackFlowApp(fragment.getContext(), new Pair("action_name", "btn_switchBatteryCharge"));
                BatteryLowDialogAction action = new BatteryLowDialogAction(fragment, 2);
                BatteryLowDialog chargeDialog = new BatteryLowDialog();
                chargeDialog.action = action;
                chargeDialog.kind = 2;
                fragment.presenter = chargeDialog;
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    FragmentManager manager = activity.getSupportFragmentManager();
                    if (manager != null) {
                        BaseBottomDialog dialog = fragment.presenter;
                        if (dialog != null) {
                            dialog.show(manager, "");
                            break;
                        }
                    }
                }
                break;
            }
            default: {
                AutoPowerSavingFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Analytics.tertiaryInstance.trackFlowApp(fragment.getContext(), new Pair("action_name", "btnact_schedule_auto_power_saving_ok"));
                // The schedule flag is saved before popping, so it is stored even if the screen is
                // already leaving.
                PrefsHolder.instance.getPrefs(null).setScheduleEnabled(true);
                fragment.popSafely();
            }
        }
    }
}
