/*
 * Bottom dialog that shows the brightness and screen-timeout settings of one power mode, chosen by
 * the static powerMode value. bindViews looks up the icon, the title, the two value text views and
 * the mode button in the inflated layout. It then fills them from resources according to powerMode
 * and attaches a click listener to the button. onStart centers the dialog window, sets its
 * background and sets its soft-input mode. onDismiss runs the optional dismissCallback after the
 * base dismissal. The view cache is cleared both in onDestroyView and in clearCache.
 */
package app.support;

import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PowerModeDialog extends BaseBottomDialog {

    public ImageView icon;

    public RelativeLayout modeButton;

    public Function0 confirmCallback;

    public TextView titleView;

    public TextView brightnessView;

    public Function0 dismissCallback;

    public Map viewCache;

    public TextView timeoutView;

    /**
     * Shared by every instance and read only in bindViews, so it must be set before the dialog's
     * views are bound. Changing it later does not update a dialog that is already showing.
     */
    public static int powerMode = 1;

    public PowerModeDialog() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public void bindViews(android.view.View view) {
        // When view is null, every view field stays null, and the null checks below skip all text,
        // image and listener setup.
        android.widget.RelativeLayout relativeLayout = null;
        if (view != null) {
            android.widget.RelativeLayout findViewById = view.findViewById(R.id.btn_use_mode);
            relativeLayout = findViewById;
            this.modeButton = relativeLayout;
        } else {
            this.modeButton = relativeLayout;
        }
        android.widget.ImageView imageView = null;
        if (view != null) {
            imageView = view.findViewById(R.id.img_smartPower);
        }
        this.icon = imageView;
        android.widget.TextView textView = null;
        if (view != null) {
            textView = view.findViewById(R.id.titile_power);
        }
        this.titleView = textView;
        // textView is reused across lookups. With a null view it keeps the null from the first
        // assignment, so brightnessView and timeoutView end up null too.
        if (view != null) {
            textView = view.findViewById(R.id.value_brighness);
        }
        this.brightnessView = textView;
        if (view != null) {
            textView = view.findViewById(R.id.value_timeOut);
        }
        this.timeoutView = textView;
        // Modes 1 to 4 each pick their own icon and title. Brightness is auto_50 for mode 1,
        // auto_30 for modes 2 and 3, and auto_15 for mode 4, and every mode shows the same timeout
        // string. Any other value leaves the views as the layout defines them.
        final int i = app.support.PowerModeDialog.powerMode;
        if (i == 1) {
            if (this.icon != null) {
                icon.setImageResource(R.drawable.ic_battery_smart);
            }
            if (this.titleView != null) {
                titleView.setText(getResources().getString(R.string.title_powerSaving));
            }
            if (this.brightnessView != null) {
                brightnessView.setText(getResources().getString(R.string.auto_50));
            }
            if (this.timeoutView != null) {
                timeoutView.setText(getResources().getString(R.string.second_time));
            }
        } else if (i == 2) {
            if (this.icon != null) {
                icon.setImageResource(R.drawable.ic_max);
            }
            if (this.titleView != null) {
                titleView.setText(getResources().getString(R.string.title_maximum_standby));
            }
            if (this.brightnessView != null) {
                brightnessView.setText(getResources().getString(R.string.auto_30));
            }
            if (this.timeoutView != null) {
                timeoutView.setText(getResources().getString(R.string.second_time));
            }
        } else if (i == 3) {
            if (this.icon != null) {
                icon.setImageResource(R.drawable.ic_sleep);
            }
            if (this.titleView != null) {
                titleView.setText(getResources().getString(R.string.title_sleep_mode));
            }
            if (this.brightnessView != null) {
                brightnessView.setText(getResources().getString(R.string.auto_30));
            }
            if (this.timeoutView != null) {
                timeoutView.setText(getResources().getString(R.string.second_time));
            }
        } else if (i == 4) {
            if (this.icon != null) {
                icon.setImageResource(R.drawable.ic_current);
            }
            if (this.titleView != null) {
                titleView.setText(getResources().getString(R.string.title_current_mode));
            }
            if (this.brightnessView != null) {
                brightnessView.setText(getResources().getString(R.string.auto_15));
            }
            if (this.timeoutView != null) {
                timeoutView.setText(getResources().getString(R.string.second_time));
            }
        }
        // The listener gets this dialog and index 0. It is attached only when the button was
        // found.
        if (this.modeButton != null) {
            modeButton.setOnClickListener(new PowerModeClickListener(this, 0));
        }
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared after the base teardown.
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        // Fails fast on a null dialog before any dismissal work runs.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Read into a local and null-checked, so a dialog with no callback set dismisses quietly.
        Function0 function0 = this.dismissCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        final android.app.Dialog dialog = getDialog();
        android.view.WindowManager.LayoutParams layoutParams = null;
        // Each step fetches the dialog and window again and skips itself if either is missing. The
        // dialog may not exist yet, for example.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            // 17 is Gravity.CENTER, so the dialog is centered in both directions.
            layoutParams.gravity = 17;
        }
        android.app.Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                StringFormatter.setWindowBackgroundColor(0, window2);
            }
        }
        android.app.Dialog dialog4 = getDialog();
        if (dialog4 != null) {
            Window window4 = dialog4.getWindow();
            if (window4 != null) {
                // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, which asks for the soft keyboard to be
                // shown when the window gets focus.
                window4.setSoftInputMode(5);
            }
        }
    }

    @Override
    public void clearCache() {
        this.viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_infor_battery_power;
    }

    @Override
    public float getWidthRatio() {
        return 1.0f;
    }

    @Override
    public android.animation.AnimatorSet createHideAnimator() {
        return null;
    }

    @Override
    public android.animation.AnimatorSet createShowAnimator() {
        return null;
    }
}
