/*
 * Binds the power-saving animation layout. inflate() builds the tree and bind() resolves nine ids
 * in order, starting with a header include wrapped in its own binding. Four of the lookups are
 * Lottie views. The ConstraintLayout root is taken by cast as llMainAnim before the two text views
 * are checked. The first id not found ends bind() with a NullPointerException naming it. On
 * success, the binding wraps the root that getRoot() returns.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.huawei.jncell.jndcgj.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutAnmationPowerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * llMainAnim and rootView are the same object, because bind() passes the cast root as both.
     */
    public LayoutAnmationPowerBinding(@NonNull ConstraintLayout rootView,
            @NonNull BaseHeaderLayoutBinding actPowerSaveHeader,
            @NonNull RoundedImageView imIconApp, @NonNull RelativeLayout layoutAnimContainer,
            @NonNull LottieAnimationView llAnimnOptimizeBatteryDone,
            @NonNull LottieAnimationView llAnmationScanBatteryInfor,
            @NonNull LottieAnimationView llAnmationScanDone,
            @NonNull LottieAnimationView llAnmationScanPower,
            @NonNull ConstraintLayout llMainAnim, @NonNull TextViewCustomBold tvContent,
            @NonNull TextViewCustomBold tvContentDone) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAnmationPowerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false leave the tree detached until the caller adds
        // getRoot().
        return bind(inflater.inflate(R.layout.layout_anmation_power, null, false));
    }

    @NonNull
    public static LayoutAnmationPowerBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the throw. Complete success
        // returns from within.
        missingId: {
            id = R.id.actPowerSave_header;
            View actPowerSaveHeader = ViewBindings.findChildViewById(rootView, id);
            if (actPowerSaveHeader == null) {
                break missingId;
            }
            // The included header is wrapped by the header binding type's own bind().
            BaseHeaderLayoutBinding binding_actPowerSaveHeader = BaseHeaderLayoutBinding.bind(actPowerSaveHeader);

            id = R.id.im_iconApp;
            RoundedImageView imIconApp = ViewBindings.findChildViewById(rootView, id);
            if (imIconApp == null) {
                break missingId;
            }

            id = R.id.layout_anim_container;
            RelativeLayout layoutAnimContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutAnimContainer == null) {
                break missingId;
            }

            id = R.id.ll_animnOptimizeBatteryDone;
            LottieAnimationView llAnimnOptimizeBatteryDone = ViewBindings.findChildViewById(rootView, id);
            if (llAnimnOptimizeBatteryDone == null) {
                break missingId;
            }

            id = R.id.ll_anmationScanBatteryInfor;
            LottieAnimationView llAnmationScanBatteryInfor = ViewBindings.findChildViewById(rootView, id);
            if (llAnmationScanBatteryInfor == null) {
                break missingId;
            }

            id = R.id.ll_anmationScanDone;
            LottieAnimationView llAnmationScanDone = ViewBindings.findChildViewById(rootView, id);
            if (llAnmationScanDone == null) {
                break missingId;
            }

            id = R.id.ll_anmation_scan_power;
            LottieAnimationView llAnmationScanPower = ViewBindings.findChildViewById(rootView, id);
            if (llAnmationScanPower == null) {
                break missingId;
            }

            // The root is cast rather than looked up, since findChildViewById searches only below
            // it. A root of another type throws ClassCastException here, after seven lookups,
            // before tv_content is checked.
            ConstraintLayout llMainAnim = (ConstraintLayout) rootView;

            id = R.id.tv_content;
            // The generic result of findChildViewById is cast to the declared type on assignment.
            // A view under tv_content that is not a TextViewCustomBold would throw
            // ClassCastException here rather than the missing-view error.
            TextViewCustomBold tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_content_done;
            TextViewCustomBold tvContentDone = ViewBindings.findChildViewById(rootView, id);
            if (tvContentDone == null) {
                break missingId;
            }

            return new LayoutAnmationPowerBinding((ConstraintLayout) rootView,
                    binding_actPowerSaveHeader, imIconApp, layoutAnimContainer, llAnimnOptimizeBatteryDone,
                    llAnmationScanBatteryInfor, llAnmationScanDone, llAnmationScanPower, llMainAnim,
                    tvContent, tvContentDone);
        }
        // id holds the first id that was not found. With ll_anmationScanDone absent, the message
        // ends in id/ll_anmationScanDone, and later views go unchecked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
