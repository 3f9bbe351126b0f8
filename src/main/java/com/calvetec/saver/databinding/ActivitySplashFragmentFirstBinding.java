/*
 * Abstract binding for the activity_splash_fragment_first layout that keeps only the root
 * ConstraintLayout. The constructor takes the tip image and tip text too but stores neither.
 * inflate builds a new detached hierarchy and bind wraps an existing root, both using
 * DataBindingUtil's default component.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class ActivitySplashFragmentFirstBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivitySplashFragmentFirstBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView tipImage, TextView tipText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ActivitySplashFragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back unattached because the parent is null and attachToParent is false.
        return (ActivitySplashFragmentFirstBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash_fragment_first, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashFragmentFirstBinding bind(@NonNull View view) {
        return (ActivitySplashFragmentFirstBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash_fragment_first);
    }
}
