/*
 * Finds the dangerous-permission detail screen's views by id and fails with a named error if any
 * of them is missing. inflate creates the tree and hands it to bind, which checks eighteen ids in
 * a fixed order and binds the header as a toolbar layout. The binding is built only when every
 * lookup succeeds. The first failed lookup leaves its id in a shared local, and the code after the
 * labeled block turns that id into a readable resource name for the exception. The resulting
 * object exposes the root through getRoot.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.saver.utils.widget.SingleTouchLayout;
import com.huawei.jncell.jndcgj.R;

public final class ActivityDangerousPermissionDetailBinding implements ViewBinding {
  @NonNull
  public final SingleTouchLayout rootView;

  /**
   * Takes the root plus every view that bind found, in the same order that bind checks them. The
   * root is stored for getRoot.
   */
  public ActivityDangerousPermissionDetailBinding(@NonNull SingleTouchLayout rootView,
      @NonNull Button dangerousPerDetailBtnDetail, @NonNull CardView dangerousPerDetailCardIcon,
      @NonNull LayoutToolbarBinding dangerousPerDetailHeader,
      @NonNull ImageView dangerousPerDetailImgDanger,
      @NonNull ImageView dangerousPerDetailImgNormal, @NonNull ImageView dangerousPerDetailIvPic,
      @NonNull NestedScrollView dangerousPerDetailNsv,
      @NonNull RecyclerView dangerousPerDetailRecyclerview,
      @NonNull RelativeLayout dangerousPerDetailRl2,
      @NonNull RelativeLayout dangerousPerDetailRlSecond,
      @NonNull RelativeLayout dangerousPerDetailRlSeeDetail,
      @NonNull RelativeLayout dangerousPerDetailRlTop, @NonNull TextView dangerousPerDetailTvApkName,
      @NonNull TextView dangerousPerDetailTvApkSize, @NonNull TextView dangerousPerDetailTvCount,
      @NonNull TextView dangerousPerDetailTvNormalCount,
      @NonNull TextView dangerousPerDetailTvNormalTitle, @NonNull TextView dangerousPerDetailTvTop) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the layout's root, a SingleTouchLayout.
    return rootView;
  }

  @NonNull
  public static ActivityDangerousPermissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so callers add the root themselves and no
    // parent-based layout params are applied.
    return bind(inflater.inflate(R.layout.activity_dangerous_permission_detail, null, false));
  }

  @NonNull
  public static ActivityDangerousPermissionDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    // Every null lookup breaks out of this labeled block. Control falls out of it only when a view
    // is missing, because the success path returns inside the block.
    missingId: {
      // Lookups run in this order and stop at the first failure, so the error names the earliest
      // missing id in the list, not every missing one.
      id = R.id.dangerousPerDetail_btnDetail;
      // findChildViewById searches below the root and returns null when no view has the id.
      Button dangerousPerDetailBtnDetail = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailBtnDetail == null) {
        break missingId;
      }

      id = R.id.dangerousPerDetail_cardIcon;
      CardView dangerousPerDetailCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailCardIcon == null) {
        break missingId;
      }

      // The header is first checked as a plain view, then wrapped by the toolbar layout's bind
      // before the next id is checked.
      id = R.id.dangerousPerDetail_header;
      View dangerousPerDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailHeader == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_dangerousPerDetailHeader = LayoutToolbarBinding.bind(dangerousPerDetailHeader);

      id = R.id.dangerousPerDetail_img_danger;
      ImageView dangerousPerDetailImgDanger = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailImgDanger == null) {
        break missingId;
      }

      id = R.id.dangerousPerDetail_img_normal;
      ImageView dangerousPerDetailImgNormal = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailImgNormal == null) {
        break missingId;
      }

      id = R.id.dangerousPerDetail_iv_pic;
      ImageView dangerousPerDetailIvPic = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailIvPic == null) {
        break missingId;
      }

      id = R.id.dangerousPerDetail_nsv;
      NestedScrollView dangerousPerDetailNsv = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailNsv == null) {
        break missingId;
      }

      // For example, if only dangerousPerDetail_recyclerview is absent, the seven earlier checks
      // pass, this one breaks with id set to it, and the ten later checks are skipped.
      id = R.id.dangerousPerDetail_recyclerview;
      RecyclerView dangerousPerDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailRecyclerview == null) {
        break missingId;
      }

      id = R.id.dangerousPerDetail_rl_2;
      RelativeLayout dangerousPerDetailRl2 = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailRl2 == null) {
        break missingId;
      }

      id = R.id.dangerousPerDetail_rl_second;
      RelativeLayout dangerousPerDetailRlSecond = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailRlSecond == null) {
        break missingId;
      }

      id = R.id.dangerousPerDetail_rl_seeDetail;
      RelativeLayout dangerousPerDetailRlSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailRlSeeDetail == null) {
        break missingId;
      }

      id = R.id.dangerousPerDetail_rl_top;
      RelativeLayout dangerousPerDetailRlTop = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailRlTop == null) {
        break missingId;
      }

      id = R.id.dangerousPerDetail_tv_apk_name;
      TextView dangerousPerDetailTvApkName = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailTvApkName == null) {
        break missingId;
      }

      id = R.id.dangerousPerDetail_tv_apk_size;
      TextView dangerousPerDetailTvApkSize = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailTvApkSize == null) {
        break missingId;
      }

      id = R.id.dangerousPerDetail_tv_count;
      TextView dangerousPerDetailTvCount = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailTvCount == null) {
        break missingId;
      }

      id = R.id.dangerousPerDetail_tv_normalCount;
      TextView dangerousPerDetailTvNormalCount = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailTvNormalCount == null) {
        break missingId;
      }

      id = R.id.dangerousPerDetail_tv_normalTitle;
      TextView dangerousPerDetailTvNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailTvNormalTitle == null) {
        break missingId;
      }

      id = R.id.dangerousPerDetail_tv_top;
      TextView dangerousPerDetailTvTop = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailTvTop == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. The root cast throws
      // ClassCastException if the root is not a SingleTouchLayout.
      return new ActivityDangerousPermissionDetailBinding((SingleTouchLayout) rootView,
          dangerousPerDetailBtnDetail, dangerousPerDetailCardIcon, binding_dangerousPerDetailHeader,
          dangerousPerDetailImgDanger, dangerousPerDetailImgNormal, dangerousPerDetailIvPic,
          dangerousPerDetailNsv, dangerousPerDetailRecyclerview, dangerousPerDetailRl2,
          dangerousPerDetailRlSecond, dangerousPerDetailRlSeeDetail, dangerousPerDetailRlTop,
          dangerousPerDetailTvApkName, dangerousPerDetailTvApkSize, dangerousPerDetailTvCount,
          dangerousPerDetailTvNormalCount, dangerousPerDetailTvNormalTitle,
          dangerousPerDetailTvTop);
    }
    // getResourceName gives the full package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the message, so a layout mismatch surfaces as soon
    // as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
