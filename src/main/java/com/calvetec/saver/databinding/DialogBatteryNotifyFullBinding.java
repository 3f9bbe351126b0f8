/*
 * Abstract data-binding class for dialog_battery_notify_full. Of the five children passed to the
 * constructor, four are exposed as public fields: the seek bar, the title switch, and the data and
 * percent text views. The container is not kept. inflate and bind go through ViewDataBinding with
 * the default component, which supplies the concrete subclass for this layout.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class DialogBatteryNotifyFullBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final SwitchCompat titleSwitch;

    @NonNull
    public final TextView tvData;

    @NonNull
    public final TextView tvPercent;

    public DialogBatteryNotifyFullBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout dialogBNFContainer,
            AppCompatSeekBar dialogBNFSeekBar, SwitchCompat dialogBNFTitleSw,
            TextView dialogBNFTvData, TextView dialogBNFTvPercent) {
        // _localFieldCount tells the base class how many observables to track. The concrete
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // The parameters are stored under shorter field names. The seek bar, for example, becomes
        // seekBar.
        this.seekBar = dialogBNFSeekBar;
        this.titleSwitch = dialogBNFTitleSw;
        this.tvData = dialogBNFTvData;
        this.tvPercent = dialogBNFTvPercent;
    }

    @NonNull
    public static DialogBatteryNotifyFullBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is inflated without a parent and left unattached. The cast depends on the
        // mapper producing this layout's implementation.
        return (DialogBatteryNotifyFullBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_battery_notify_full, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogBatteryNotifyFullBinding bind(@NonNull View view) {
        return (DialogBatteryNotifyFullBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_battery_notify_full);
    }
}
