/*
 * Declares the fields and factories for the other-game-booster screen's data binding. The fields
 * are a banner view, an included toolbar binding, a RecyclerView, a Lottie progress view and a
 * TextView button. inflate and bind route through ViewDataBinding using the default binding
 * component and cast the result back to this abstract class.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.jncell.jndcgj.R;

public abstract class ActivityAppGameBoosterOtherBinding extends ViewDataBinding {
    @NonNull
    public final View actAppGameOtherNativeBanner;

    @NonNull
    public final RecyclerView appManagerRcv;

    @NonNull
    public final LottieAnimationView appPowerProgress1;

    @NonNull
    public final TextView managerBtnappGameOther;

    @NonNull
    public final LayoutToolbarBinding toolbar;

    /**
     * The base constructor takes the observable local field count from the concrete subclass. Each
     * view argument is stored in its matching final field.
     */
    public ActivityAppGameBoosterOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View actAppGameOtherNativeBanner, LayoutToolbarBinding toolbar, RecyclerView appManagerRcv,
            LottieAnimationView appPowerProgress1, TextView managerBtnappGameOther) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actAppGameOtherNativeBanner = actAppGameOtherNativeBanner;
        this.toolbar = toolbar;
        this.appManagerRcv = appManagerRcv;
        this.appPowerProgress1 = appPowerProgress1;
        this.managerBtnappGameOther = managerBtnappGameOther;
    }

    @NonNull
    public static ActivityAppGameBoosterOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must place the root into its
        // window or container.
        return (ActivityAppGameBoosterOtherBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_app_game_booster_other, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppGameBoosterOtherBinding bind(@NonNull View view) {
        // Wraps an already inflated tree; a ClassCastException follows if the binding built for
        // this layout id is of another type.
        return (ActivityAppGameBoosterOtherBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_app_game_booster_other);
    }
}
