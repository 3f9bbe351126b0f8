/*
 * Exposes the auto power save row and the scheduled switch row of the switch mode screen as typed
 * fields. The icons, switches and description text reach the constructor but are not kept. bind
 * and inflate pass the fragment_switch_mode layout id to ViewDataBinding, and the implementing
 * subclass supplies the views.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.utils.customview.TextViewCustomMedium;
import com.huawei.jncell.jndcgj.R;

public abstract class FragmentSwitchModeBinding extends ViewDataBinding {
    public final RelativeLayout autoPowerSaveButton;
    public final RelativeLayout scheduledSwitchButton;

    /**
     * Parameter order must match the casts in the implementing subclass, which passes slots 1 and
     * 4 as the two rows.
     */
    public FragmentSwitchModeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout btnAutoPowerSave, RelativeLayout btnScheduledSwitch, TextViewCustomMedium descibeSwitchMode, ImageView icAutoPowerSaving, ImageView icScheduledSwitch, Switch switchAutoPowerSaving, Switch switchScheduledSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoPowerSaveButton = btnAutoPowerSave;
        this.scheduledSwitchButton = btnScheduledSwitch;
    }

    public static FragmentSwitchModeBinding bind(View view) {
        return (FragmentSwitchModeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_switch_mode);
    }

    public static FragmentSwitchModeBinding inflate(LayoutInflater inflater) {
        return (FragmentSwitchModeBinding)inflateInternal(inflater, R.layout.fragment_switch_mode, null, false, DataBindingUtil.getDefaultComponent());
    }

}
