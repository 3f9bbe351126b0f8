/*
 * Looks up the dangerous-permission screen's views by id and fails fast when the layout lacks any
 * of them. inflate creates the tree and passes it to bind, which checks eight ids in order and
 * wraps the header as a toolbar binding. The binding is built only when all eight views are
 * present. The first missing id ends the checks, and its resource name goes into the thrown
 * exception.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.saver.utils.widget.SingleTouchLayout;
import com.google.android.material.tabs.TabLayout;
import com.huawei.jncell.jndcgj.R;

public final class ActivityDangerousPermissionBinding implements ViewBinding {
  @NonNull
  public final SingleTouchLayout rootView;

  @NonNull
  public final View dangerousPerHeaderBg;

  /**
   * Receives every view that bind found; the root and the header background are kept as fields.
   */
  public ActivityDangerousPermissionBinding(@NonNull SingleTouchLayout rootView,
      @NonNull TextView dangerousPerBtnPause, @NonNull ConstraintLayout dangerousPerContent,
      @NonNull LayoutToolbarBinding dangerousPerHeader, @NonNull View dangerousPerHeaderBg,
      @NonNull ConstraintLayout dangerousPerScanContent, @NonNull TabLayout dangerousPerTabLayout,
      @NonNull ViewPager2 dangerousPerViewPager,
      @NonNull LottieAnimationView resultScreenAnimateDone) {
    this.rootView = rootView;
    this.dangerousPerHeaderBg = dangerousPerHeaderBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the SingleTouchLayout cast in bind, which is the inflated layout's root.
    return rootView;
  }

  @NonNull
  public static ActivityDangerousPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to its own
    // hierarchy.
    return bind(inflater.inflate(R.layout.activity_dangerous_permission, null, false));
  }

  @NonNull
  public static ActivityDangerousPermissionBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the view that was not found.
    int id;
    // A labeled block: each null lookup breaks out to the error path below instead of nesting the
    // checks.
    missingId: {
      id = R.id.dangerousPer_btnPause;
      TextView dangerousPerBtnPause = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerBtnPause == null) {
        break missingId;
      }

      id = R.id.dangerousPer_content;
      ConstraintLayout dangerousPerContent = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerContent == null) {
        break missingId;
      }

      id = R.id.dangerousPer_header;
      View dangerousPerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerHeader == null) {
        break missingId;
      }
      // The header is first found as a plain view, then bound as a toolbar layout before the
      // remaining ids are checked.
      LayoutToolbarBinding binding_dangerousPerHeader = LayoutToolbarBinding.bind(dangerousPerHeader);

      id = R.id.dangerousPer_headerBg;
      View dangerousPerHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerHeaderBg == null) {
        break missingId;
      }

      id = R.id.dangerousPer_scanContent;
      ConstraintLayout dangerousPerScanContent = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerScanContent == null) {
        break missingId;
      }

      id = R.id.dangerousPer_tabLayout;
      TabLayout dangerousPerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerTabLayout == null) {
        break missingId;
      }

      id = R.id.dangerousPer_viewPager;
      ViewPager2 dangerousPerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerViewPager == null) {
        break missingId;
      }

      id = R.id.resultScreen_animateDone;
      LottieAnimationView resultScreenAnimateDone = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenAnimateDone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a SingleTouchLayout.
      return new ActivityDangerousPermissionBinding((SingleTouchLayout) rootView,
          dangerousPerBtnPause, dangerousPerContent, binding_dangerousPerHeader,
          dangerousPerHeaderBg, dangerousPerScanContent, dangerousPerTabLayout,
          dangerousPerViewPager, resultScreenAnimateDone);
    }
    // Reached only by a break above. For example, if only dangerousPer_tabLayout is missing, the
    // five earlier checks pass and the message ends with its name in
    // package:id/dangerousPer_tabLayout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
