/*
 * Binds the deep-clean animation layout, whose root is a RelativeLayout. bind() looks up two
 * Lottie views and a text view by id and takes the root by cast. It then builds the binding around
 * that root. The first id not found ends bind() with a NullPointerException naming it.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.jncell.jndcgj.R;

public final class LayoutAnmationDeepcleanBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public LayoutAnmationDeepcleanBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView llAnmationAvCleanFileDone,
            @NonNull LottieAnimationView llAnmationScan, @NonNull RelativeLayout llMainAnim,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAnmationDeepcleanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller must add getRoot() to a
        // container.
        return bind(inflater.inflate(R.layout.layout_anmation_deepclean, null, false));
    }

    @NonNull
    public static LayoutAnmationDeepcleanBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_anmationAvCleanFileDone;
            LottieAnimationView llAnmationAvCleanFileDone = ViewBindings.findChildViewById(rootView, id);
            if (llAnmationAvCleanFileDone == null) {
                break missingId;
            }

            id = R.id.ll_anmation_scan;
            LottieAnimationView llAnmationScan = ViewBindings.findChildViewById(rootView, id);
            if (llAnmationScan == null) {
                break missingId;
            }

            // llMainAnim is the root itself, because findChildViewById finds only views below the
            // root. The cast runs after two lookups, so a non-RelativeLayout root throws
            // ClassCastException before tv_content is checked.
            RelativeLayout llMainAnim = (RelativeLayout) rootView;

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new LayoutAnmationDeepcleanBinding((RelativeLayout) rootView,
                    llAnmationAvCleanFileDone, llAnmationScan, llMainAnim, tvContent);
        }
        // With ll_anmation_scan absent, for example, id still holds R.id.ll_anmation_scan and the
        // message ends in id/ll_anmation_scan.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
