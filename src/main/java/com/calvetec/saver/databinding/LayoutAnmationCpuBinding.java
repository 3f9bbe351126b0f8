/*
 * Binds the CPU cooler animation layout. inflate() builds the tree and bind() resolves seven ids
 * in order, starting with a header include that it wraps in its own binding. The ConstraintLayout
 * root itself is taken by cast partway through. The first id not found ends bind() with a
 * NullPointerException naming it. Otherwise the binding wraps the root returned by getRoot().
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.huawei.jncell.jndcgj.R;

public final class LayoutAnmationCpuBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * animationCpuLlMainAnim is the same object as rootView, because bind() casts the root for
     * both.
     */
    public LayoutAnmationCpuBinding(@NonNull ConstraintLayout rootView,
            @NonNull BaseHeaderLayoutBinding actCoolerAnimHeader,
            @NonNull LottieAnimationView animationCpuLlAnmationDone,
            @NonNull LottieAnimationView animationCpuLlAnmationScan,
            @NonNull ConstraintLayout animationCpuLlMainAnim,
            @NonNull TextViewCustomBold animationCpuTvAnimateDoneContent,
            @NonNull TextViewCustomBold animationCpuTvContent,
            @NonNull ImageView coolerCpuAnimFan,
            @NonNull LottieAnimationView cpuAvCleanFileDone) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAnmationCpuBinding inflate(@NonNull LayoutInflater inflater) {
        // Left unattached with no parent, so the caller places getRoot() itself.
        return bind(inflater.inflate(R.layout.layout_anmation_cpu, null, false));
    }

    @NonNull
    public static LayoutAnmationCpuBinding bind(@NonNull View rootView) {
        int id;
        // Only a break from this labeled block reaches the throw. A full set of views returns from
        // inside.
        missingId: {
            id = R.id.actCoolerAnim_header;
            View actCoolerAnimHeader = ViewBindings.findChildViewById(rootView, id);
            if (actCoolerAnimHeader == null) {
                break missingId;
            }
            // The header include is wrapped by the header binding type's bind() rather than kept
            // as a plain View.
            BaseHeaderLayoutBinding binding_actCoolerAnimHeader = BaseHeaderLayoutBinding.bind(actCoolerAnimHeader);

            id = R.id.animationCpu_ll_anmation_done;
            LottieAnimationView animationCpuLlAnmationDone = ViewBindings.findChildViewById(rootView, id);
            if (animationCpuLlAnmationDone == null) {
                break missingId;
            }

            id = R.id.animationCpu_ll_anmation_scan;
            LottieAnimationView animationCpuLlAnmationScan = ViewBindings.findChildViewById(rootView, id);
            if (animationCpuLlAnmationScan == null) {
                break missingId;
            }

            // The root is cast rather than looked up, since findChildViewById searches only its
            // descendants. The cast runs after three lookups, so a root of another type throws
            // ClassCastException before animationCpu_tvAnimateDoneContent is checked.
            ConstraintLayout animationCpuLlMainAnim = (ConstraintLayout) rootView;

            id = R.id.animationCpu_tvAnimateDoneContent;
            TextViewCustomBold animationCpuTvAnimateDoneContent = ViewBindings.findChildViewById(rootView, id);
            if (animationCpuTvAnimateDoneContent == null) {
                break missingId;
            }

            id = R.id.animationCpu_tv_content;
            TextViewCustomBold animationCpuTvContent = ViewBindings.findChildViewById(rootView, id);
            if (animationCpuTvContent == null) {
                break missingId;
            }

            id = R.id.coolerCpu_animFan;
            ImageView coolerCpuAnimFan = ViewBindings.findChildViewById(rootView, id);
            if (coolerCpuAnimFan == null) {
                break missingId;
            }

            id = R.id.cpu_avCleanFileDone;
            LottieAnimationView cpuAvCleanFileDone = ViewBindings.findChildViewById(rootView, id);
            if (cpuAvCleanFileDone == null) {
                break missingId;
            }

            return new LayoutAnmationCpuBinding((ConstraintLayout) rootView,
                    binding_actCoolerAnimHeader, animationCpuLlAnmationDone,
                    animationCpuLlAnmationScan, animationCpuLlMainAnim, animationCpuTvAnimateDoneContent,
                    animationCpuTvContent, coolerCpuAnimFan, cpuAvCleanFileDone);
        }
        // If coolerCpu_animFan is absent but every earlier view is present, id holds
        // R.id.coolerCpu_animFan and the message ends in id/coolerCpu_animFan. cpu_avCleanFileDone
        // is then never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
