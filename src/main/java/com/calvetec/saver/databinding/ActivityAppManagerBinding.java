/*
 * Declares the fields and factories for the app manager screen's data binding. The fields are a
 * banner view, a RecyclerView, an uninstall TextView and an included toolbar binding. Both
 * factories delegate to ViewDataBinding with the default component and cast the result.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.jncell.jndcgj.R;

public abstract class ActivityAppManagerBinding extends ViewDataBinding {
    @NonNull
    public final View actUninstallNativeBanner;

    @NonNull
    public final RecyclerView appManagerRcv;

    @NonNull
    public final TextView managerBtnUninstall;

    @NonNull
    public final LayoutToolbarBinding toolbar;

    /**
     * Assigns each passed view to its final field after the base class records the local field
     * count.
     */
    public ActivityAppManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View actUninstallNativeBanner, RecyclerView appManagerRcv, TextView managerBtnUninstall,
            LayoutToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actUninstallNativeBanner = actUninstallNativeBanner;
        this.appManagerRcv = appManagerRcv;
        this.managerBtnUninstall = managerBtnUninstall;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is created detached, with a null parent and attachToRoot false.
        return (ActivityAppManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_manager,
                null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppManagerBinding bind(@NonNull View view) {
        // Builds the binding for an existing tree of this layout; the cast throws if the binding
        // type differs.
        return (ActivityAppManagerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_app_manager);
    }
}
