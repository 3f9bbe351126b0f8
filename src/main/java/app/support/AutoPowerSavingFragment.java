/*
 * Shows the auto power saving screen. setupData loads a banner ad, reads the battery level from
 * the sticky battery broadcast, and fills the low-battery and charging mode labels and the charge
 * switch from shared preferences. It also wires the toolbar and buttons to ClickHandler modes and
 * animates a count from zero up to the battery level. Views are found through findViewCached,
 * whose map is emptied in onDestroyView so views of a destroyed layout are not handed out.
 * setScreenOffTimeout maps a choice index to a system screen-off timeout.
 */
package app.support;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calvetec.saver.databinding.ActivityAutoPowerSavingBinding;
import com.calvetec.saver.utils.customview.TextViewCustomMedium;
import com.huawei.jncell.jndcgj.R;
import androidx.fragment.app.FragmentActivity;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;

public final class AutoPowerSavingFragment extends BaseBindingFragment<ActivityAutoPowerSavingBinding> {
    /**
     * Maps boxed view ids to views found under getView(); findViewCached fills it lazily and
     * clearCache empties it.
     */
    public Map viewCache = new LinkedHashMap<>();
    public BaseBottomDialog presenter;
    /**
     * Charge level from the level extra of the battery broadcast, or -1 when that extra is absent;
     * it is also the end value of the count animation in setupData.
     */
    public int batteryLevel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_auto_power_saving;
    }

    @Override
    public void setupUi() {
    }

    @Override
    public View getToolbar() {
        // Returns the toolbar's root view, or null when the binding or its toolbar is not
        // available.
        ActivityAutoPowerSavingBinding currentBinding = (ActivityAutoPowerSavingBinding) this.binding;
        if (currentBinding != null && currentBinding.toolbar != null) {
            return currentBinding.toolbar.getRoot();
        }
        return null;
    }

    @Override
    public void setupData() {
        // Loading the ad and reading the battery need an activity, so both are skipped when the
        // fragment is detached, and batteryLevel keeps its previous value (0 on first run).
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AdsManager adController = AdsManager.getInstance();
            View bannerView = findViewCached(R.id.act_AutoPowerBanner);
            // 24 is the default-argument mask of the banner call
            adController.loadBanner(activity, bannerView instanceof ViewGroup ? (ViewGroup) bannerView : null, "ac_auto_power_saving", null, null, new BatteryLowDialogAction(this, 0), null);
            // Passing a null receiver registers nothing and only returns the current sticky
            // battery intent.
            Intent intent2 = activity.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            this.batteryLevel = intent2.getIntExtra("level", -1);
        }
        AppHelper prefsManager = AppHelper.instance;
        SharedPreferences lowPreferences = prefsManager.getPrefs(null).preferences;
        // An absent key gives mode 1; with no preferences the mode is 0, which matches no case in
        // updateLowBatteryModeLabel, so the label keeps its layout text.
        int mode = lowPreferences != null ? lowPreferences.getInt("setSwitchBatteryLow", 1) : 0;
        SharedPreferences chargePreferences = prefsManager.getPrefs(null).preferences;
        // Same defaults as the low-battery mode: 1 when the key is absent, 0 with no preferences,
        // which leaves the charging label as it is.
        int chargeMode = chargePreferences != null ? chargePreferences.getInt("setSwitchBatteryCharge", 1) : 0;
        updateLowBatteryModeLabel(mode);
        updateChargeModeLabel(chargeMode);
        Context context2 = getActivity();
        if (context2 != null &&
                binding != null &&
                ((ActivityAutoPowerSavingBinding) binding).toolbar != null &&
                ((ActivityAutoPowerSavingBinding) binding).toolbar.tvToolbar != null) {
            ((ActivityAutoPowerSavingBinding) binding).toolbar.tvToolbar.setTextColor(ContextCompat.getColor(context2, R.color.color_blue_light));
        }
        TextView textView2 = (binding != null) && ((ActivityAutoPowerSavingBinding) binding).toolbar != null
                ? ((ActivityAutoPowerSavingBinding) binding).toolbar.tvToolbar
                : null;
        if (textView2 != null) {
            textView2.setText(getResources().getString(R.string.title_auto_power_saving));
        }
        if (binding != null &&
                ((ActivityAutoPowerSavingBinding) binding).toolbar != null &&
                ((ActivityAutoPowerSavingBinding) binding).toolbar.imBackToolbar != null) {
            ((ActivityAutoPowerSavingBinding) binding).toolbar.imBackToolbar.setImageResource(R.drawable.ic_arrow_back);
        }
        if (binding != null &&
                ((ActivityAutoPowerSavingBinding) binding).toolbar != null &&
                ((ActivityAutoPowerSavingBinding) binding).toolbar.imBackToolbar != null) {
            ((ActivityAutoPowerSavingBinding) binding).toolbar.imBackToolbar.setOnClickListener(
                    new ClickHandler(this, 0)
            );
        }
        ImageView imageView = (binding != null) && ((ActivityAutoPowerSavingBinding) binding).toolbar != null
                ? ((ActivityAutoPowerSavingBinding) binding).toolbar.imBackToolbar
                : null;
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }
        // Setting this listener replaces the mode 0 listener attached above, so back clicks reach
        // ClickHandler with mode 1.
        if (binding != null &&
                ((ActivityAutoPowerSavingBinding) binding).toolbar != null &&
                ((ActivityAutoPowerSavingBinding) binding).toolbar.imBackToolbar != null) {
            ((ActivityAutoPowerSavingBinding) binding).toolbar.imBackToolbar.setOnClickListener(
                    new ClickHandler(this, 1)
            );
        }
        Switch switchCharge = binding != null ?
                ((ActivityAutoPowerSavingBinding) binding).chargeSwitch : null;
        if (switchCharge != null) {
            SharedPreferences sp2 = prefsManager.getPrefs(null).preferences;
            // Shows the stored setTurnOffLowPowerMode flag, false when unset; with no preferences
            // the switch is shown checked.
            switchCharge.setChecked(sp2 != null ?
                    sp2.getBoolean("setTurnOffLowPowerMode", false) : true);
        }
        //Analytic
        Analytics.tertiaryInstance.trackFlowApp(getContext(), new Pair(
                "action_name",
                "switch_scharge_" + ((Switch) findViewCached(R.id.switch_scharge))
        ));
        if (binding != null &&
                ((ActivityAutoPowerSavingBinding) binding).batteryLowButton != null) {
            ((ActivityAutoPowerSavingBinding) binding).batteryLowButton
                    .setOnClickListener(new ClickHandler(this, 2));
        }
        // Stores each change of the switch under the key it was read from. This must stay after
        // setChecked above, or showing the stored state would count as a change.
        ((Switch) findViewCached(R.id.switch_scharge)).setOnCheckedChangeListener((button, checked) -> {
            PrefsHolder prefsHolder = prefsManager.getPrefs(null);
            SharedPreferences.Editor editor = null;
            SharedPreferences preferences = prefsHolder.preferences;
            if (preferences != null) {
                editor = preferences.edit();
            }
            if (editor != null) {
                editor.putBoolean("setTurnOffLowPowerMode", checked);
            }
            if (editor != null) {
                editor.apply();
            }
        });
        if (binding != null &&
                ((ActivityAutoPowerSavingBinding) binding).switchBatteryChargeButton != null) {
            ((ActivityAutoPowerSavingBinding) binding).switchBatteryChargeButton
                    .setOnClickListener(new ClickHandler(this, 3));
        }
        // Counts from 0 up to batteryLevel over one second, and each frame's value goes to
        // AnimatorUpdateDispatcher tagged 5.
        ValueAnimator animator = ValueAnimator.ofInt(0, batteryLevel);
        animator.setDuration(1000L);
        animator.addUpdateListener(new AnimatorUpdateDispatcher(this, 5));
        animator.start();
        ((RelativeLayout) findViewCached(R.id.btnactScheduleOk)).setOnClickListener(new ClickHandler(this, 4));
    }

    /**
     * Maps the stored low-battery mode to its label: 1 is power saving, 2 maximum standby time, 3
     * sleep mode and 4 current mode. Any other value leaves the text unchanged.
     */
    public final void updateLowBatteryModeLabel(int mode) {
        switch (mode) {
            case 1:
                ((TextViewCustomMedium) findViewCached(R.id.txt_valueSwitchBatteryLow)).setText(getResources().getString(R.string.title_powerSaving));
                getResources().getString(R.string.title_powerSaving);
                break;
            case 2:
                ((TextViewCustomMedium) findViewCached(R.id.txt_valueSwitchBatteryLow)).setText(getResources().getString(R.string.title_maximum_standby_time));
                getResources().getString(R.string.title_maximum_standby_time);
                break;
            case 3:
                ((TextViewCustomMedium) findViewCached(R.id.txt_valueSwitchBatteryLow)).setText(getResources().getString(R.string.title_sleep_mode));
                getResources().getString(R.string.title_sleep_mode);
                break;
            case 4:
                ((TextViewCustomMedium) findViewCached(R.id.txt_valueSwitchBatteryLow)).setText(getResources().getString(R.string.title_current_mode));
                getResources().getString(R.string.title_current_mode);
                break;
            default:
                break;
        }
    }

    /**
     * Applies the same mapping as updateLowBatteryModeLabel to the charging label; for example,
     * mode 3 sets the sleep mode title, and unknown modes change nothing.
     */
    public final void updateChargeModeLabel(int mode) {
        switch (mode) {
            case 1:
                getResources().getString(R.string.title_powerSaving);
                ((TextView) findViewCached(R.id.txt_valueSwitchBatteryCharge)).setText(getResources().getString(R.string.title_powerSaving));
                break;
            case 2:
                getResources().getString(R.string.title_powerSaving);
                ((TextView) findViewCached(R.id.txt_valueSwitchBatteryCharge)).setText(getResources().getString(R.string.title_maximum_standby_time));
                break;
            case 3:
                getResources().getString(R.string.title_sleep_mode);
                ((TextView) findViewCached(R.id.txt_valueSwitchBatteryCharge)).setText(getResources().getString(R.string.title_sleep_mode));
                break;
            case 4:
                getResources().getString(R.string.title_current_mode);
                ((TextView) findViewCached(R.id.txt_valueSwitchBatteryCharge)).setText(getResources().getString(R.string.title_current_mode));
                break;
            default:
                break;
        }
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void clearCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache once the view hierarchy is gone, so findViewCached cannot return
        // views from the destroyed layout.
        clearCache();
    }

    /**
     * Writes the system screen-off timeout in milliseconds for choice index i: 0 gives 5 s, 1
     * gives 30 s, 2 gives 60 s and 3 gives 2 min. Any other index writes -1.
     */
    public static final void setScreenOffTimeout(AutoPowerSavingFragment autoPowerSavingFragment, final Context context, int i) {
        int i2 = -1;
        if (i == 0) {
            i2 = 5000;
        } else if (i == 1) {
            i2 = 30000;
        } else if (i == 2) {
            i2 = 60000;
        } else if (i == 3) {
            i2 = 120000;
        }
        // Any exception, such as a SecurityException when the app may not write system settings,
        // is swallowed, and the setting stays as it was.
        try {
            Settings.System.putInt(context.getContentResolver(), "screen_off_timeout", i2);
        } catch (Exception unused) {
        }
    }

    /**
     * Returns the cached view for id, or looks it up under the fragment's root view and caches it.
     * A miss, or no root view, yields null and is not cached, so a later call tries the lookup
     * again.
     */
    public View findViewCached(int id) {
        Map viewCache = this.viewCache;
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

}
