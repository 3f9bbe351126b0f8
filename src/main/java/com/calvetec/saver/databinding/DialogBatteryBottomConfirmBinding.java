/*
 * Abstract data-binding class for dialog_battery_bottom_confirm. Of the five children passed to
 * the constructor, only the cancel and continue text views are kept as public fields. inflate and
 * bind both go through ViewDataBinding with the default binding component, which creates the
 * concrete binding for this layout.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class DialogBatteryBottomConfirmBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContinue;

    public DialogBatteryBottomConfirmBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout dialogBCFContainer, TextView dialogBCFTvCancel,
            TextView dialogBCFTvContinue, TextView dialogBCFTvDes, TextView dialogBCFTvTitle) {
        // The local field count is the number of observable fields the binding tracks. The
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = dialogBCFTvCancel;
        this.tvContinue = dialogBCFTvContinue;
    }

    @NonNull
    public static DialogBatteryBottomConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is inflated with no parent and not attached. The cast relies on the
        // data-binding mapper returning this class's implementation for this layout.
        return (DialogBatteryBottomConfirmBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_battery_bottom_confirm, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogBatteryBottomConfirmBinding bind(@NonNull View view) {
        return (DialogBatteryBottomConfirmBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_battery_bottom_confirm);
    }
}
