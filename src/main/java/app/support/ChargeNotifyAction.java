/*
 * Serves several actions of the battery charge screen, with the action picked by kind. Kind 0
 * takes a chosen percentage as text, saves it as the charge-notify percentage and rewrites the
 * reminder title. Every other kind is a view-click handler that calls performAction. Kind 1 opens
 * a BatteryNotifyFullDialog and hands it a kind-0 instance of this class as its callback.
 */
package app.support;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calvetec.saver.databinding.FragmentBatteryChargeBinding;
import com.huawei.jncell.jndcgj.R;

import java.util.Arrays;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ChargeNotifyAction extends Lambda implements UnaryFunction {
    /**
     * Fixed at construction; invoke and performAction both branch on it.
     */
    public final int kind;
    public final BatteryChargeFragment host;

    public ChargeNotifyAction(BatteryChargeFragment batteryChargeFragment, int kind) {
        super(1);
        this.kind = kind;
        this.host = batteryChargeFragment;
    }

    @Override
    public Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                {
                    // Here the argument must be a non-null String, while every other kind casts it
                    // to a View.
                    String value = (String) p1;
                    Intrinsics.checkNotNullParameter(value, "it");
                    AppHelper helper = AppHelper.instance;
                    TextView textView = null;
                    PrefsHolder prefs = helper.getPrefs(null);
                    Integer percent = StringsKt.toIntOrNull(value);
                    int defaultPercent = 100;
                    // Text that is not a whole number falls back to 100, so "80" stores 80 and
                    // "abc" stores 100.
                    prefs.putInt("KEY_BATTERY_PERCENT_NOTIFY", percent != null ? percent.intValue() : 100);
                    BaseBindingFragment fragment = this.host;
                    try {
                        Result.Companion companion = Result.Companion;
                        FragmentBatteryChargeBinding binding = (FragmentBatteryChargeBinding) fragment.binding;
                        // The binding can be null, for example once the view is gone. Then only
                        // the preference is saved.
                        if (binding != null) {
                            textView = binding.titleRemindText;
                        }
                        if (textView != null) {
                            String resourceString = fragment.getResourceString(R.string.txt_push_remind_charge);
                            Object[] args = new Object[1];
                            Integer percentAgain = StringsKt.toIntOrNull(value);
                            // The text is parsed again with the same default of 100, so "abc"
                            // shows "100%", which matches the stored value.
                            args[0] = (percentAgain != null ? percentAgain.intValue() : defaultPercent) + "%";
                            String text = String.format(resourceString, Arrays.copyOf(args, 1));
                            Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                            textView.setText(text);
                        }
                        Result.Companion companionAfter = Result.Companion;
                    } catch (Throwable e) {
                        Result.Companion companion = Result.Companion;
                        ResultKt.createFailure(e);
                        Result.Companion companionAfter = Result.Companion;
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The View is not used; the click only triggers performAction.
                    View view = (View) p1;
                    performAction();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    View view = (View) p1;
                    performAction();
                    return Unit.INSTANCE;
                }
            default:
                {
                    View view = (View) p1;
                    performAction();
                    return Unit.INSTANCE;
                }
        }
    }

    public void performAction() {
        switch (this.kind) {
            case 1:
                {
                    FragmentActivity activity = this.host.getActivity();
                    if (activity != null) {
                        BatteryChargeFragment fragment = this.host;
                        ChargeNotifyAction callback = new ChargeNotifyAction(fragment, 0);
                        BatteryNotifyFullDialog dialog = new BatteryNotifyFullDialog();
                        // The kind-0 action is handed to the dialog through its viewModel field.
                        dialog.viewModel = callback;
                        dialog.showSafely(activity.getSupportFragmentManager());
                    }
                    return;
                }
            case 2:
                {
                    Fragment fragment = this.host;
                    try {
                        // Any exception from showing the toast is swallowed.
                        Toast.makeText(fragment.getContext(), R.string.text_coming_soon, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {}
                    return;
                }
            default:
                // Kind 1 opens the dialog, kind 2 shows a toast, and any other kind opens
                // BatteryDetailFragment, the battery details.
                this.host.showScreen(new BatteryDetailFragment(), BatteryDetailFragment.class.getName());
                return;
        }
    }
}
