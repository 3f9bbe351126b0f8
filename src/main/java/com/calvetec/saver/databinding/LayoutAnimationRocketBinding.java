/*
 * Binds the booster rocket animation layout. inflate() builds the tree and bind() resolves eleven
 * ids in a fixed order. The first of these is a header include, which is wrapped in its own
 * binding. Partway through the lookups, the ConstraintLayout root is also taken by cast under the
 * name container. The first id not found ends bind() with a NullPointerException naming it. On
 * success, the binding is built around the root, which getRoot() returns.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.huawei.jncell.jndcgj.R;

public final class LayoutAnimationRocketBinding implements ViewBinding {
    /**
     * Holds the same object that bind() casts as container.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The root arrives twice, as rootView and as container, because bind() passes the same cast
     * object in both places.
     */
    public LayoutAnimationRocketBinding(@NonNull ConstraintLayout rootView,
            @NonNull BaseHeaderLayoutBinding actBooterAnimHeader,
            @NonNull RelativeLayout actBooterViewAnim,
            @NonNull LottieAnimationView boosterAvCleanFileDone,
            @NonNull LottieAnimationView phoneBoostKillLlAnmationStart1,
            @NonNull ConstraintLayout phoneBoostKillLlAnmationStartScan,
            @NonNull ConstraintLayout container,
            @NonNull RelativeLayout phoneBoostKillLlProgress,
            @NonNull ImageView phoneBoostKillLlTopImg, @NonNull TextView phoneBoostKillPresent,
            @NonNull TextViewCustomBold phoneBoostKillTvAnimateDoneContent,
            @NonNull TextViewCustomBold phoneBoostKillTvContent,
            @NonNull LottieAnimationView rocketOptimizeBooster) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAnimationRocketBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the returned tree stands alone until the caller adds
        // getRoot() somewhere.
        return bind(inflater.inflate(R.layout.layout_animation_rocket, null, false));
    }

    @NonNull
    public static LayoutAnimationRocketBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block is the only route to the throw. Success returns from
        // within.
        missingId: {
            id = R.id.actBooterAnim_header;
            View actBooterAnimHeader = ViewBindings.findChildViewById(rootView, id);
            if (actBooterAnimHeader == null) {
                break missingId;
            }
            // Wraps the included header in the header binding type's bind().
            BaseHeaderLayoutBinding binding_actBooterAnimHeader = BaseHeaderLayoutBinding.bind(actBooterAnimHeader);

            id = R.id.actBooter_viewAnim;
            RelativeLayout actBooterViewAnim = ViewBindings.findChildViewById(rootView, id);
            if (actBooterViewAnim == null) {
                break missingId;
            }

            id = R.id.booster_avCleanFileDone;
            LottieAnimationView boosterAvCleanFileDone = ViewBindings.findChildViewById(rootView, id);
            if (boosterAvCleanFileDone == null) {
                break missingId;
            }

            id = R.id.phoneBoostKill_ll_anmation_start1;
            LottieAnimationView phoneBoostKillLlAnmationStart1 = ViewBindings.findChildViewById(rootView, id);
            if (phoneBoostKillLlAnmationStart1 == null) {
                break missingId;
            }

            id = R.id.phoneBoostKill_ll_anmation_startScan;
            ConstraintLayout phoneBoostKillLlAnmationStartScan = ViewBindings.findChildViewById(rootView, id);
            if (phoneBoostKillLlAnmationStartScan == null) {
                break missingId;
            }

            // The root cannot be found with findChildViewById, which searches only descendants, so
            // it is cast here. This cast comes after five lookups. A root that is not a
            // ConstraintLayout fails with ClassCastException before phoneBoostKill_ll_progress and
            // the later ids are checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.phoneBoostKill_ll_progress;
            RelativeLayout phoneBoostKillLlProgress = ViewBindings.findChildViewById(rootView, id);
            if (phoneBoostKillLlProgress == null) {
                break missingId;
            }

            id = R.id.phoneBoostKill_ll_topImg;
            ImageView phoneBoostKillLlTopImg = ViewBindings.findChildViewById(rootView, id);
            if (phoneBoostKillLlTopImg == null) {
                break missingId;
            }

            id = R.id.phoneBoostKill_present;
            TextView phoneBoostKillPresent = ViewBindings.findChildViewById(rootView, id);
            if (phoneBoostKillPresent == null) {
                break missingId;
            }

            id = R.id.phoneBoostKill_tvAnimateDoneContent;
            TextViewCustomBold phoneBoostKillTvAnimateDoneContent = ViewBindings.findChildViewById(rootView, id);
            if (phoneBoostKillTvAnimateDoneContent == null) {
                break missingId;
            }

            id = R.id.phoneBoostKill_tv_content;
            TextViewCustomBold phoneBoostKillTvContent = ViewBindings.findChildViewById(rootView, id);
            if (phoneBoostKillTvContent == null) {
                break missingId;
            }

            id = R.id.rocketOptimizeBooster;
            LottieAnimationView rocketOptimizeBooster = ViewBindings.findChildViewById(rootView, id);
            if (rocketOptimizeBooster == null) {
                break missingId;
            }

            // container is the root itself, so it serves both as the root argument and as the
            // container argument.
            return new LayoutAnimationRocketBinding(container,
                    binding_actBooterAnimHeader, actBooterViewAnim, boosterAvCleanFileDone,
                    phoneBoostKillLlAnmationStart1, phoneBoostKillLlAnmationStartScan,
                    container, phoneBoostKillLlProgress, phoneBoostKillLlTopImg,
                    phoneBoostKillPresent, phoneBoostKillTvAnimateDoneContent, phoneBoostKillTvContent,
                    rocketOptimizeBooster);
        }
        // The message names the id stored in the last assignment before the break. With
        // booster_avCleanFileDone missing, it ends in id/booster_avCleanFileDone, and views later
        // in the order are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
