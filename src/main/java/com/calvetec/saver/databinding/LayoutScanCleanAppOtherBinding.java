/*
 * Binds the clean-app scan layout, whose root is a ConstraintLayout. bind looks up the header, the
 * animation view and the done-text view in order and throws with the name of the first one it
 * cannot find. The header view is wrapped in a BaseHeaderLayoutBinding, and the root doubles as
 * clLayoutMain.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.huawei.jncell.jndcgj.R;

public final class LayoutScanCleanAppOtherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutScanCleanAppOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseHeaderLayoutBinding actCleanAppOtherHeader,
      @NonNull LottieAnimationView boosterAvCleanFileSplash,
      @NonNull ConstraintLayout clLayoutMain,
      @NonNull TextViewCustomBold phoneBoostKillTvAnimateDoneContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanCleanAppOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_scan_clean_app_other, null, false));
  }

  @NonNull
  public static LayoutScanCleanAppOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the header is missing, bind throws before any other lookup, so the message names the
      // header even when other children are also absent.
      id = R.id.actCleanAppOther_header;
      View actCleanAppOtherHeader = ViewBindings.findChildViewById(rootView, id);
      if (actCleanAppOtherHeader == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, before the later lookups; the header's own children are
      // checked by BaseHeaderLayoutBinding.bind.
      BaseHeaderLayoutBinding binding_actCleanAppOtherHeader = BaseHeaderLayoutBinding.bind(actCleanAppOtherHeader);

      id = R.id.booster_avCleanFileSplash;
      LottieAnimationView boosterAvCleanFileSplash = ViewBindings.findChildViewById(rootView, id);
      if (boosterAvCleanFileSplash == null) {
        break missingId;
      }

      // Needs no lookup because it is the root; a root of another type fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clLayoutMain = (ConstraintLayout) rootView;

      id = R.id.phoneBoostKill_tvAnimateDoneContent;
      TextViewCustomBold phoneBoostKillTvAnimateDoneContent = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoostKillTvAnimateDoneContent == null) {
        break missingId;
      }

      // clLayoutMain fills both the root and the clLayoutMain parameter because they are the same
      // view.
      return new LayoutScanCleanAppOtherBinding(clLayoutMain,
          binding_actCleanAppOtherHeader, boosterAvCleanFileSplash, clLayoutMain,
          phoneBoostKillTvAnimateDoneContent);
    }
    // id holds the ID of the lookup that returned null, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
