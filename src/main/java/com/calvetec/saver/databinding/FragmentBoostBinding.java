/*
 * Declares typed references to the views of the boost screen layout and the inflate and bind entry
 * points for fragment_boost. The constructor receives its views by position from a concrete
 * subclass and stores the checkbox, layouts, animations, list and text views as public final
 * fields. Callers read these fields directly, because the binding exposes no bindable variables.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.base.anim.BatteryTRadarView;
import com.calvetec.saver.base.anim.RadarSearchView;
import com.calvetec.saver.utils.customview.TextViewCustomMedium;
import com.huawei.jncell.jndcgj.R;

/**
 * Abstract: view lookup and the rebind cycle belong to a concrete subclass, and instances reach
 * callers through inflate or bind, which cast the library's result to this type.
 */
public abstract class FragmentBoostBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkboxModel1;
    @NonNull
    public final android.view.View clShadow;
    @NonNull
    public final android.view.View clToolbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolbarContent;
    @NonNull
    public final android.widget.TextView desText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fgBoosted;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fgBoosting;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fgTableServices;
    @NonNull
    public final BatteryTRadarView gifProgress;
    @NonNull
    public final com.calvetec.saver.base.widget.BaseHeaderView headerView;
    @NonNull
    public final android.widget.ImageView imageModel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    /**
     * A LottieAnimationView handle, so code drives the animation through this field rather than
     * through an ImageView.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ivCompleted;
    @NonNull
    public final android.view.View line;
    /**
     * The list is only exposed here; an adapter and layout manager must be set by the caller.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listCacheJunk;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llBottomBtn;
    @NonNull
    public final android.widget.TextView percentText;
    @NonNull
    public final android.widget.TextView quantity;
    @NonNull
    public final RadarSearchView radarScan;
    @NonNull
    public final android.widget.TextView sizeNumber;
    @NonNull
    public final android.widget.TextView sizeText;
    @NonNull
    public final android.widget.TextView tvBatterySaverTitle;
    @NonNull
    public final android.widget.TextView tvFoundDescription;
    @NonNull
    public final android.widget.TextView tvGbUnit;
    /**
     * Despite the tv prefix this holds a RelativeLayout, so it cannot be used as a TextView;
     * tvNew2 below is a ConstraintLayout.
     */
    @NonNull
    public final android.widget.RelativeLayout tvNew;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tvNew2;
    @NonNull
    public final android.widget.TextView tvPromptToClean;
    @NonNull
    public final TextViewCustomMedium tvTextButton;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitleModel;

    /**
     * Arguments are positional, and most neighbours share a type, such as the runs of TextView and
     * ConstraintLayout parameters. A swapped argument therefore compiles and silently puts the
     * wrong view into a field.
     */
    public FragmentBoostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkboxModel1
        , android.view.View clShadow
        , android.view.View clToolbar
        , androidx.constraintlayout.widget.ConstraintLayout clToolbarContent
        , android.widget.TextView desText
        , androidx.constraintlayout.widget.ConstraintLayout fgBoosted
        , androidx.constraintlayout.widget.ConstraintLayout fgBoosting
        , androidx.constraintlayout.widget.ConstraintLayout fgTableServices
        , BatteryTRadarView gifProgress
        , com.calvetec.saver.base.widget.BaseHeaderView headerView
        , android.widget.ImageView imageModel
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , com.airbnb.lottie.LottieAnimationView ivCompleted
        , android.view.View line
        , androidx.recyclerview.widget.RecyclerView listCacheJunk
        , androidx.constraintlayout.widget.ConstraintLayout llBottomBtn
        , android.widget.TextView percentText
        , android.widget.TextView quantity
        , android.widget.ImageView quantityTitle
        , RadarSearchView radarScan
        , android.widget.TextView sizeNumber
        , android.widget.TextView sizeText
        , android.widget.TextView tvBatterySaverTitle
        , android.widget.TextView tvBatterySaverTitleDes
        , android.widget.TextView tvFoundDescription
        , android.widget.TextView tvGb
        , android.widget.TextView tvGbUnit
        , android.widget.RelativeLayout tvNew
        , androidx.constraintlayout.widget.ConstraintLayout newLayout
        , androidx.constraintlayout.widget.ConstraintLayout tvNew2
        , android.widget.TextView tvPromptToClean
        , TextViewCustomMedium tvTextButton
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitleModel
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged and sets how many observable fields
        // the library tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field must be assigned exactly once in this block, so a new view needs a
        // field, a parameter and an assignment here.
        this.checkboxModel1 = checkboxModel1;
        this.clShadow = clShadow;
        this.clToolbar = clToolbar;
        this.clToolbarContent = clToolbarContent;
        this.desText = desText;
        this.fgBoosted = fgBoosted;
        this.fgBoosting = fgBoosting;
        this.fgTableServices = fgTableServices;
        this.gifProgress = gifProgress;
        this.headerView = headerView;
        this.imageModel = imageModel;
        this.layout = layout;
        this.ivCompleted = ivCompleted;
        this.line = line;
        this.listCacheJunk = listCacheJunk;
        this.llBottomBtn = llBottomBtn;
        this.percentText = percentText;
        this.quantity = quantity;
        this.radarScan = radarScan;
        this.sizeNumber = sizeNumber;
        this.sizeText = sizeText;
        this.tvBatterySaverTitle = tvBatterySaverTitle;
        this.tvFoundDescription = tvFoundDescription;
        this.tvGbUnit = tvGbUnit;
        this.tvNew = tvNew;
        this.tvNew2 = tvNew2;
        this.tvPromptToClean = tvPromptToClean;
        this.tvTextButton = tvTextButton;
        this.tvTime = tvTime;
        this.tvTitleModel = tvTitleModel;
    }

    @NonNull
    public static FragmentBoostBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates fragment_boost with no parent and without attaching it, so the caller adds
        // getRoot() to a container; the default component from DataBindingUtil is used.
        return (FragmentBoostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_boost, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBoostBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_boost layout; the library finds or
        // builds its binding, and the result is cast to this type.
        return (FragmentBoostBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_boost);
    }
}
