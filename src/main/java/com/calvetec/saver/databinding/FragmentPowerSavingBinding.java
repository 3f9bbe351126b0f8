/*
 * Wraps the fragment_power_saving layout in a view binding that checks for thirteen required child
 * views before it builds the object. bind looks up each id in a fixed order. At the first id that
 * is not found, it leaves the labeled block with that id still stored and throws a
 * NullPointerException naming the resource. Only the root LinearLayout is kept; the children are
 * looked up as a presence check and passed to a constructor that does not store them. inflate
 * builds a detached tree and hands it to bind, so both paths run the same checks.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class FragmentPowerSavingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Only rootView is stored; the other thirteen arguments are accepted but not kept.
     */
    public FragmentPowerSavingBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout btnCurrentMode, @NonNull RelativeLayout btnMaximumStandby,
            @NonNull RelativeLayout btnSleepMode, @NonNull RelativeLayout btnSmartPowerSaving,
            @NonNull AppCompatCheckBox checkSmartPowerSave,
            @NonNull AppCompatCheckBox checkboxCurrentMode,
            @NonNull AppCompatCheckBox checkboxMaximumStandTime,
            @NonNull AppCompatCheckBox checkboxSleepMode,
            @NonNull ImageView icPowerSavingCurrentMode,
            @NonNull ImageView icPowerSavingMaximum,
            @NonNull ImageView icPowerSavingSleepMode,
            @NonNull ImageView icSmartPowerSaving,
            @NonNull LinearLayout lnFrameContent) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout passed at construction, which is the view to attach to a
        // parent.
        return rootView;
    }

    @NonNull
    public static FragmentPowerSavingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attach set to false, so the root has no parent. A
        // missing child makes this throw just as bind does.
        return bind(inflater.inflate(R.layout.fragment_power_saving, null, false));
    }

    @NonNull
    public static FragmentPowerSavingBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its id left in "id".
        int id;
        // The order of lookups decides which id is reported. If both btn_sleepMode and
        // ic_smart_power_saving are absent, the error names btn_sleepMode, because it is checked
        // first.
        missingId: {
            id = R.id.btn_currentMode;
            // ViewBindings.findChildViewById searches below rootView for the id and returns null
            // when nothing matches.
            RelativeLayout btnCurrentMode = ViewBindings.findChildViewById(rootView, id);
            if (btnCurrentMode == null) {
                break missingId;
            }

            id = R.id.btn_maximumStandby;
            RelativeLayout btnMaximumStandby = ViewBindings.findChildViewById(rootView, id);
            if (btnMaximumStandby == null) {
                break missingId;
            }

            id = R.id.btn_sleepMode;
            RelativeLayout btnSleepMode = ViewBindings.findChildViewById(rootView, id);
            if (btnSleepMode == null) {
                break missingId;
            }

            id = R.id.btn_smartPowerSaving;
            RelativeLayout btnSmartPowerSaving = ViewBindings.findChildViewById(rootView, id);
            if (btnSmartPowerSaving == null) {
                break missingId;
            }

            id = R.id.check_smartPowerSave;
            AppCompatCheckBox checkSmartPowerSave = ViewBindings.findChildViewById(rootView, id);
            if (checkSmartPowerSave == null) {
                break missingId;
            }

            id = R.id.checkboxCurrentMode;
            AppCompatCheckBox checkboxCurrentMode = ViewBindings.findChildViewById(rootView, id);
            if (checkboxCurrentMode == null) {
                break missingId;
            }

            id = R.id.checkbox_maximumStandTime;
            AppCompatCheckBox checkboxMaximumStandTime = ViewBindings.findChildViewById(rootView, id);
            if (checkboxMaximumStandTime == null) {
                break missingId;
            }

            id = R.id.checkbox_sleepMode;
            AppCompatCheckBox checkboxSleepMode = ViewBindings.findChildViewById(rootView, id);
            if (checkboxSleepMode == null) {
                break missingId;
            }

            id = R.id.ic_powerSavingCurrentMode;
            ImageView icPowerSavingCurrentMode = ViewBindings.findChildViewById(rootView, id);
            if (icPowerSavingCurrentMode == null) {
                break missingId;
            }

            id = R.id.ic_powerSavingMaximum;
            ImageView icPowerSavingMaximum = ViewBindings.findChildViewById(rootView, id);
            if (icPowerSavingMaximum == null) {
                break missingId;
            }

            id = R.id.ic_powerSavingSleepMode;
            ImageView icPowerSavingSleepMode = ViewBindings.findChildViewById(rootView, id);
            if (icPowerSavingSleepMode == null) {
                break missingId;
            }

            id = R.id.ic_smart_power_saving;
            ImageView icSmartPowerSaving = ViewBindings.findChildViewById(rootView, id);
            if (icSmartPowerSaving == null) {
                break missingId;
            }

            id = R.id.ln_frame_content;
            LinearLayout lnFrameContent = ViewBindings.findChildViewById(rootView, id);
            if (lnFrameContent == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed. The cast throws ClassCastException
            // if rootView is not a LinearLayout.
            return new FragmentPowerSavingBinding((LinearLayout) rootView, btnCurrentMode,
                    btnMaximumStandby, btnSleepMode, btnSmartPowerSaving, checkSmartPowerSave,
                    checkboxCurrentMode, checkboxMaximumStandTime, checkboxSleepMode,
                    icPowerSavingCurrentMode, icPowerSavingMaximum, icPowerSavingSleepMode,
                    icSmartPowerSaving, lnFrameContent);
        }
        // id holds the lookup that failed; after a break at btn_maximumStandby it is
        // R.id.btn_maximumStandby. getResourceName turns that id into its full package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
