/*
 * Binds the Wi-Fi scan animation layout. bind() casts the root to ConstraintLayout and looks up
 * one Lottie child under scanWifi_cleanAnim, the same id the scan-list binding uses. A missing
 * child ends in a NullPointerException naming that id.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.jncell.jndcgj.R;

public final class LayoutAnimationScanwifiBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutAnimationScanwifiBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout animationScanWifi,
            @NonNull LottieAnimationView searchWifiAnim) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAnimationScanwifiBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the caller must add getRoot() to a container
        // itself.
        return bind(inflater.inflate(R.layout.layout_animation_scanwifi, null, false));
    }

    @NonNull
    public static LayoutAnimationScanwifiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root's own view is taken by cast, because findChildViewById looks only below the
            // root. A root of another type fails here before the lookup.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.scanWifi_cleanAnim;
            LottieAnimationView searchWifiAnim = ViewBindings.findChildViewById(rootView, id);
            if (searchWifiAnim == null) {
                break missingId;
            }

            // The cast root fills both the rootView and animationScanWifi arguments.
            return new LayoutAnimationScanwifiBinding((ConstraintLayout) rootView, container,
                    searchWifiAnim);
        }
        // Reached only when scanWifi_cleanAnim is not found, so the message ends in
        // id/scanWifi_cleanAnim.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
