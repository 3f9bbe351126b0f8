/*
 * Binds the pin-recharge animation layout, whose root is a LinearLayout. inflate() builds the tree
 * and hands it to bind(), which resolves five children by id: one text view, three Lottie views
 * and an inner ConstraintLayout. It then wraps the root. A missing child stops bind() with a
 * NullPointerException naming its resource id.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.jncell.jndcgj.R;

public final class LayoutAnimationPinRechargerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LayoutAnimationPinRechargerBinding(@NonNull LinearLayout rootView,
            @NonNull TextView animPinChargeTvContent,
            @NonNull LottieAnimationView llAnmationDone,
            @NonNull LottieAnimationView llAnmationStart1,
            @NonNull LottieAnimationView llAnmationStart2,
            @NonNull LinearLayout pinRechargeLayout,
            @NonNull ConstraintLayout pinRechargeLayoutAnimate) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAnimationPinRechargerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must place getRoot() into a
        // container itself.
        return bind(inflater.inflate(R.layout.layout_animation_pin_recharger, null, false));
    }

    @NonNull
    public static LayoutAnimationPinRechargerBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block to the throw, and only full success returns
        // from inside it.
        missingId: {
            id = R.id.animPinCharge_tv_content;
            TextView animPinChargeTvContent = ViewBindings.findChildViewById(rootView, id);
            if (animPinChargeTvContent == null) {
                break missingId;
            }

            id = R.id.ll_anmation_done;
            LottieAnimationView llAnmationDone = ViewBindings.findChildViewById(rootView, id);
            if (llAnmationDone == null) {
                break missingId;
            }

            id = R.id.ll_anmation_start_1;
            LottieAnimationView llAnmationStart1 = ViewBindings.findChildViewById(rootView, id);
            if (llAnmationStart1 == null) {
                break missingId;
            }

            id = R.id.ll_anmation_start_2;
            LottieAnimationView llAnmationStart2 = ViewBindings.findChildViewById(rootView, id);
            if (llAnmationStart2 == null) {
                break missingId;
            }

            // pinRechargeLayout is the root itself, taken by cast, because findChildViewById
            // searches only the views below the root. If the root is not a LinearLayout, this
            // throws ClassCastException before the last lookup runs.
            LinearLayout pinRechargeLayout = (LinearLayout) rootView;

            id = R.id.pinRecharge_layout_animate;
            ConstraintLayout pinRechargeLayoutAnimate = ViewBindings.findChildViewById(rootView, id);
            if (pinRechargeLayoutAnimate == null) {
                break missingId;
            }

            return new LayoutAnimationPinRechargerBinding((LinearLayout) rootView,
                    animPinChargeTvContent, llAnmationDone, llAnmationStart1, llAnmationStart2,
                    pinRechargeLayout, pinRechargeLayoutAnimate);
        }
        // id holds the first id that was not found. With ll_anmation_done absent, for example, the
        // message ends in id/ll_anmation_done even if later views are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
