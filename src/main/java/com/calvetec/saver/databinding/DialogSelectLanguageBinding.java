/*
 * Abstract data-binding holder for dialog_select_language that exposes the language list
 * RecyclerView. A concrete subclass supplies the views and the rebinding logic, and both static
 * factories go through the default binding component.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.jncell.jndcgj.R;

public abstract class DialogSelectLanguageBinding extends ViewDataBinding {
    /**
     * The only child view kept as a field; the container and title passed to the constructor are
     * not stored.
     */
    @NonNull
    public final RecyclerView radioRcv;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields it must
     * track.
     */
    public DialogSelectLanguageBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull ConstraintLayout dialogSelectLanguageContainer,
            @NonNull RecyclerView radioRcv, @NonNull TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioRcv = radioRcv;
    }

    @NonNull
    public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and returns the binding the default component produces for
        // this layout, typed as this class.
        return ViewDataBinding.<DialogSelectLanguageBinding>inflateInternal(inflater, R.layout.dialog_select_language, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSelectLanguageBinding bind(@NonNull View view) {
        // Wraps a view tree that was already inflated from dialog_select_language, again through
        // the default component.
        return (DialogSelectLanguageBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_select_language);
    }
}
