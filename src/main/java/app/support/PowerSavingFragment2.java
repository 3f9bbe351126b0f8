/*
 * Screen that offers four power modes, each as a row and a checkbox. On view creation it ticks the
 * box for the saved mode and sends the user to the system write-settings screen if that permission
 * is missing. It also makes this fragment the click listener for each of the eight views it finds.
 * A click ticks that mode's box and opens a PowerModeDialog carrying the mode, its brightness and
 * two callbacks. Found views are kept in viewCache until the view is destroyed.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentManager;

import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PowerSavingFragment2 extends BaseFragment implements View.OnClickListener {

    /**
     * Keyed by boxed view id; entries point into the current view hierarchy, which is why
     * onDestroyView empties the map.
     */
    public Map viewCache = new LinkedHashMap();

    /**
     * Matches none of the branches in updateCheckboxes, so passing it leaves all four boxes as
     * they were.
     */
    public static final int defaultMode = 0;

    /**
     * Holds the most recent dialog; each showModeDialog call replaces it.
     */
    public PowerModeDialog powerDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_power_saving, container, false);
    }

    @Override
    public void onViewCreated(View menuView, Bundle savedInstanceState) {
        super.onViewCreated(menuView, savedInstanceState);

        // load saved mode
        SharedPreferences prefs = PrefsHolder.getPrefs(null).preferences;
        // There are two fallbacks. A missing key gives mode 1 and ticks smart power saving, while
        // missing preferences give mode 0 and tick nothing.
        int savedMode = prefs != null ? prefs.getInt("setCheckPowerSaving", 1) : defaultMode;
        updateCheckboxes(savedMode);


        // permissions check
        Context context = this.getContext();
        // Settings.System.canWrite exists only from API 23, so older devices skip the check; while
        // the permission is missing, every view creation opens the settings screen again.
        if (context != null && Build.VERSION.SDK_INT >= 23) {
            if (!Settings.System.canWrite(context)) {
                Intent intentAction = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                context.startActivity(intentAction);
            }
        }

        // click listeners
        View smartPowerView = this.getCachedView(R.id.btn_smartPowerSaving);
        if (smartPowerView != null) ((RelativeLayout)smartPowerView).setOnClickListener(this);
        View maximumStandbyView = this.getCachedView(R.id.btn_maximumStandby);
        if (maximumStandbyView != null) ((RelativeLayout)maximumStandbyView).setOnClickListener(this);
        View sleepModeView = this.getCachedView(R.id.btn_sleepMode);
        if (sleepModeView != null) ((RelativeLayout)sleepModeView).setOnClickListener(this);
        View currentModeView = this.getCachedView(R.id.btn_currentMode);
        if (currentModeView != null) ((RelativeLayout)currentModeView).setOnClickListener(this);

        smartPowerView = this.getCachedView(R.id.check_smartPowerSave);
        if (smartPowerView != null) ((AppCompatCheckBox)smartPowerView).setOnClickListener(this);
        maximumStandbyView = this.getCachedView(R.id.checkbox_maximumStandTime);
        if (maximumStandbyView != null) ((AppCompatCheckBox)maximumStandbyView).setOnClickListener(this);
        sleepModeView = this.getCachedView(R.id.checkbox_sleepMode);
        if (sleepModeView != null) ((AppCompatCheckBox)sleepModeView).setOnClickListener(this);
        currentModeView = this.getCachedView(R.id.checkboxCurrentMode);
        if (currentModeView != null) ((AppCompatCheckBox)currentModeView).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A row and its checkbox open the same mode, and only the tag given to the dialog differs.
        // Example: tapping checkbox_sleepMode calls showModeDialog(3, 30, "checkbox_sleepMode").
        switch (v.getId()) {
            case R.id.btn_smartPowerSaving:
                showModeDialog(1, modeBrightness(1), "btn_smartPowerSaving");
                break;
            case R.id.btn_maximumStandby:
                showModeDialog(2, modeBrightness(2), "btn_maximumStandby");
                break;
            case R.id.btn_sleepMode:
                showModeDialog(3, modeBrightness(3), "btn_sleepMode");
                break;
            case R.id.btn_currentMode:
                showModeDialog(4, modeBrightness(4), "btn_currentMode");
                break;
            case R.id.check_smartPowerSave:
                showModeDialog(1, modeBrightness(1), "check_smartPowerSave");
                break;
            case R.id.checkbox_maximumStandTime:
                showModeDialog(2, modeBrightness(2), "checkbox_maximumStandTime");
                break;
            case R.id.checkbox_sleepMode:
                showModeDialog(3, modeBrightness(3), "checkbox_sleepMode");
                break;
            case R.id.checkboxCurrentMode:
                showModeDialog(4, modeBrightness(4), "checkboxCurrentMode");
                break;
        }
    }

    /**
     * The brightness a mode applies: 127 for smart power saving (1), 85 for maximum standby (2), 30
     * for sleep (3) and current (4).
     */
    public static int modeBrightness(int mode) {
        // Any value other than 1 or 2, such as 0 or 5, also gives 30.
        return mode == 1 ? 127 : mode == 2 ? 85 : 30;
    }

    public final void showModeDialog(int mode, int brightness, String tag) {
        // The boxes change before the dialog is built, so the new tick shows even when no dialog
        // can be shown.
        updateCheckboxes(mode);

        RestoreSettingsAction confirmAction = new RestoreSettingsAction(
                mode,
                this,
                brightness
        );

        ActionLambda2 dismissAction = new ActionLambda2(this, 13);

        PowerModeDialog dialog = new PowerModeDialog();
        // powerMode is the same mode that was just passed to updateCheckboxes.
        dialog.powerMode = mode;
        dialog.confirmCallback = confirmAction;
        dialog.dismissCallback = dismissAction;

        // Stored first because the show step below reads the dialog back from this field.
        this.powerDialog = dialog;

        FragmentManager fragmentManager = this.getFragmentManager();
        // getFragmentManager() returns null while the fragment is not attached, and then nothing
        // is shown.
        if (fragmentManager != null) {
            BaseBottomDialog dialog2 = powerDialog;
            if (dialog2 != null) {
                dialog2.show(fragmentManager, tag);
            }
        }
    }

    /**
     * For modes 1 to 4 it ticks exactly one box and clears the other three; for example, mode 2
     * ticks only checkbox_maximumStandTime. Any other mode changes nothing.
     */
    public final void updateCheckboxes(int mode) {
        if (mode == 4) {
             View check = this.getCachedView(R.id.check_smartPowerSave);
            ((AppCompatCheckBox)check).setChecked(false);
             View checkMaximum = this.getCachedView(R.id.checkbox_maximumStandTime);
            ((AppCompatCheckBox)checkMaximum).setChecked(false);
            View checkSleepMode = this.getCachedView(R.id.checkbox_sleepMode);
            ((AppCompatCheckBox)checkSleepMode).setChecked(false);
             View checkCurrentMode = this.getCachedView(R.id.checkboxCurrentMode);
            ((AppCompatCheckBox)checkCurrentMode).setChecked(true);
        }
        else if (mode == 3) {
            View check = this.getCachedView(R.id.check_smartPowerSave);
            ((AppCompatCheckBox)check).setChecked(false);
            View checkMaximum = this.getCachedView(R.id.checkbox_maximumStandTime);
            ((AppCompatCheckBox)checkMaximum).setChecked(false);
            View checkSleepMode = this.getCachedView(R.id.checkbox_sleepMode);
            ((AppCompatCheckBox)checkSleepMode).setChecked(true);
           View checkCurrentMode = this.getCachedView(R.id.checkboxCurrentMode);
            ((AppCompatCheckBox)checkCurrentMode).setChecked(false);
        }else if (mode == 2){
           View check = this.getCachedView(R.id.check_smartPowerSave);
            ((AppCompatCheckBox)check).setChecked(false);
           View checkMaximum = this.getCachedView(R.id.checkbox_maximumStandTime);
            ((AppCompatCheckBox)checkMaximum).setChecked(true);
            View checkSleepMode = this.getCachedView(R.id.checkbox_sleepMode);
            ((AppCompatCheckBox)checkSleepMode).setChecked(false);
           View checkCurrentMode = this.getCachedView(R.id.checkboxCurrentMode);
            ((AppCompatCheckBox)checkCurrentMode).setChecked(false);
        }else if (mode == 1){
           View check = this.getCachedView(R.id.check_smartPowerSave);
            ((AppCompatCheckBox)check).setChecked(true);
           View checkMaximum = this.getCachedView(R.id.checkbox_maximumStandTime);
            ((AppCompatCheckBox)checkMaximum).setChecked(false);
            View checkSleepMode = this.getCachedView(R.id.checkbox_sleepMode);
            ((AppCompatCheckBox)checkSleepMode).setChecked(false);
           View checkCurrentMode = this.getCachedView(R.id.checkboxCurrentMode);
            ((AppCompatCheckBox)checkCurrentMode).setChecked(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views here stops the next view from onCreateView being served views
        // of the destroyed one.
        this.clearCache();
    }

    @Override
    public void clearCache() {
        viewCache.clear();
    }

    /**
     * A hit returns the cached view. A miss searches getView() and caches the view only if it is
     * found. A null result is not cached, so a later call looks again.
     */
    public View getCachedView(int id) {
        Map cache = this.viewCache;
        // The int id is boxed to Integer, which matches the key used by put below.
        View result = (View)cache.get(id);
        if (result != null) {
            return result;
        } else {
            View root = this.getView();
            if (root != null) {
                View found = root.findViewById(id);
                if (found != null) {
                    this.viewCache.put(id, found);
                    return found;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
    }
}
