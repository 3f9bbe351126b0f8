/*
 * Data binding base for the wallpaper settings layout, exposing its single frame container;
 * inflate creates the view tree unattached and bind wraps an already inflated one, both with the
 * default binding component.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class AcitivitySettingWallpaperBinding extends ViewDataBinding {
        /**
         * The layout's root view, which the implementation reads from slot 0 of the mapped
         * bindings.
         */
        public final FrameLayout mainContainer;

        public AcitivitySettingWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mainContainer) {
                super(_bindingComponent, _root, _localFieldCount);
                this.mainContainer = mainContainer;
        }

        /**
         * The returned binding's root has no parent; the caller attaches it.
         */
        public static AcitivitySettingWallpaperBinding inflate(LayoutInflater inflater) {
                return (AcitivitySettingWallpaperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.acitivity_setting_wallpaper, null, false, DataBindingUtil.getDefaultComponent());
        }

        public static AcitivitySettingWallpaperBinding bind(View view) {
                return (AcitivitySettingWallpaperBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.acitivity_setting_wallpaper);
        }
}
