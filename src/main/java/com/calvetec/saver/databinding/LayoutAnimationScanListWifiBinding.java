/*
 * Binds the Wi-Fi scan list animation layout. bind() takes the ConstraintLayout root by cast and
 * looks up a single Lottie child under id scanWifi_cleanAnim. If that child is absent, bind()
 * throws a NullPointerException naming the id. Otherwise it builds the binding around the root.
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

public final class LayoutAnimationScanListWifiBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutAnimationScanListWifiBinding(@NonNull ConstraintLayout rootView,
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
    public static LayoutAnimationScanListWifiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and left detached, so attaching getRoot() is up to the caller.
        return bind(inflater.inflate(R.layout.layout_animation_scan_list_wifi, null, false));
    }

    @NonNull
    public static LayoutAnimationScanListWifiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs first, so a root of another type fails with ClassCastException before
            // any lookup.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.scanWifi_cleanAnim;
            LottieAnimationView searchWifiAnim = ViewBindings.findChildViewById(rootView, id);
            if (searchWifiAnim == null) {
                break missingId;
            }

            return new LayoutAnimationScanListWifiBinding((ConstraintLayout) rootView,
                    container, searchWifiAnim);
        }
        // With only one lookup, the message can only end in id/scanWifi_cleanAnim.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
