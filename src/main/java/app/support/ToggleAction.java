/*
 * Handles the result of the game booster's notification-access request. The result is stored as
 * the hide-notifications setting and then shown on the fragment's switch, in that order.
 */
package app.support;

import androidx.appcompat.widget.SwitchCompat;

import com.calvetec.saver.databinding.ActivityGameBoostBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Answer of the notification-access request of the game booster: the "hide notifications" setting
 * and its switch follow whether access was granted.
 */
public final class ToggleAction implements Function1<Boolean, Unit> {
    public final GameBoostFragment fragment;
    public final int kind;

    public ToggleAction(GameBoostFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean granted) {
        // A null result counts as not granted, so the setting and the switch both go off.
        boolean enabled = granted != null && granted;
        AppHelper.instance.getPrefs(null).setHideNotificationEnabled(enabled);
        ActivityGameBoostBinding binding = (ActivityGameBoostBinding) this.fragment.binding;
        // With no binding, the preference is still saved and only the switch update is skipped.
        SwitchCompat switchCompat = binding != null ? binding.hideNotificationCheckBox : null;
        if (switchCompat != null) {
            switchCompat.setChecked(enabled);
        }
        return Unit.INSTANCE;
    }
}
