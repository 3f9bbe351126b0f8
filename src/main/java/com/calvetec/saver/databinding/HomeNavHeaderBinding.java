/*
 * Holds typed references to the drawer header's views: the premium row, two switches, a divider,
 * and text entries for language, settings, rating and feedback. inflate builds a detached tree,
 * and bind wraps an existing one. Each resolves the concrete binding from the layout id and the
 * default component. The home screen binding receives an instance of this class for its included
 * header. The subclass passes the views positionally, and the constructor keeps nine of them as
 * fields.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class HomeNavHeaderBinding extends ViewDataBinding {

    @NonNull
    public final View bgTopView;

    @NonNull
    public final ConstraintLayout premiumButton;

    @NonNull
    public final TextView feedbackText;

    @NonNull
    public final TextView languageText;

    @NonNull
    public final View centerLine;

    @NonNull
    public final SwitchCompat lockProtectSwitch;

    @NonNull
    public final SwitchCompat quickBoostSwitch;

    @NonNull
    public final TextView rateUsText;

    @NonNull
    public final TextView settingText;

    /**
     * Twelve views arrive in a fixed order. The subclass must match that order position by
     * position, with matching types.
     */
    public HomeNavHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bgTopView, ConstraintLayout premiumButton, TextView feedbackText,
            TextView languageText, View centerLine, SwitchCompat lockProtectSwitch,
            SwitchCompat quickBoostSwitch, TextView rateUsText, TextView settingText,
            TextView desText, TextView titleText, TextView premiumText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgTopView = bgTopView;
        this.premiumButton = premiumButton;
        this.feedbackText = feedbackText;
        this.languageText = languageText;
        this.centerLine = centerLine;
        this.lockProtectSwitch = lockProtectSwitch;
        this.quickBoostSwitch = quickBoostSwitch;
        this.rateUsText = rateUsText;
        this.settingText = settingText;
    }

    /**
     * Inflated without a parent, so the caller must attach the returned root itself.
     */
    @NonNull
    public static HomeNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return (HomeNavHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_nav_header, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from home_nav_header, so that the mapped slots match this
     * class's expectations.
     */
    public static HomeNavHeaderBinding bind(@NonNull View view) {
        return (HomeNavHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.home_nav_header);
    }
}
