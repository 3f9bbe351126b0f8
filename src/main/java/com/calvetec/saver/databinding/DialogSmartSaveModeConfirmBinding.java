/*
 * Abstract data-binding holder for dialog_smart_save_mode_confirm that exposes the cancel and
 * continue TextViews as cancelButton and continueButton. A subclass supplies the views from a
 * mapped array, and the static factories inflate or bind through the default component.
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

public abstract class DialogSmartSaveModeConfirmBinding extends ViewDataBinding {
    /**
     * Set from the dialogSSMConfirmTvCancel argument.
     */
    @NonNull
    public final TextView cancelButton;

    /**
     * Set from the dialogSSMConfirmTvContinue argument.
     */
    @NonNull
    public final TextView continueButton;

    /**
     * The container, description and title are accepted but not stored. Argument order matters
     * because the subclass passes array slots by position.
     */
    public DialogSmartSaveModeConfirmBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            ConstraintLayout dialogSSMConfirmContainer, TextView dialogSSMConfirmDes,
            TextView dialogSSMConfirmTitle, TextView dialogSSMConfirmTvCancel,
            TextView dialogSSMConfirmTvContinue) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cancelButton = dialogSSMConfirmTvCancel;
        this.continueButton = dialogSSMConfirmTvContinue;
    }

    @NonNull
    public static DialogSmartSaveModeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns the default component's binding for this layout,
        // typed as this class.
        return ViewDataBinding.<DialogSmartSaveModeConfirmBinding>inflateInternal(inflater, R.layout.dialog_smart_save_mode_confirm, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSmartSaveModeConfirmBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from dialog_smart_save_mode_confirm.
        return (DialogSmartSaveModeConfirmBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_smart_save_mode_confirm);
    }
}
