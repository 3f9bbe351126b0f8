/*
 * Abstract binding for the activity_splash_1 layout. It keeps the start button, the policy
 * checkbox, the root ConstraintLayout, the Lottie loading animation and the ads description text
 * as final fields. The constructor also receives the splash image, title and description views but
 * stores none of them. inflate builds a new detached hierarchy and bind wraps an existing one,
 * both through ViewDataBinding with the default component.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.jncell.jndcgj.R;

public abstract class ActivitySplash1Binding extends ViewDataBinding {
    @NonNull
    public final TextView startButton;
    @NonNull
    public final AppCompatCheckBox policyCheckBox;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final TextView adsDescriptionText;

    public ActivitySplash1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView startButton, AppCompatCheckBox policyCheckBox, ImageView splashImage, ConstraintLayout rootLayout, LottieAnimationView loadingAnimation, TextView adsDescriptionText, TextView descriptionText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startButton = startButton;
        this.policyCheckBox = policyCheckBox;
        this.rootLayout = rootLayout;
        this.loadingAnimation = loadingAnimation;
        this.adsDescriptionText = adsDescriptionText;
    }

    @NonNull
    public static ActivitySplash1Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and attachToParent false return an unattached root for the caller to
        // place.
        return (ActivitySplash1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash_1, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplash1Binding bind(@NonNull View view) {
        // The result is cast to this type, so the view must come from activity_splash_1.
        return (ActivitySplash1Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash_1);
    }
}
