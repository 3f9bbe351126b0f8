/*
 * Declares typed fields for the dangerous-permission detail layout in its data binding form, plus
 * static inflate and bind helpers. The concrete subclass maps the views and passes them in. Nine
 * of them are exposed as fields, including the included toolbar's binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.jncell.jndcgj.R;

public abstract class ActivityDangerousPermissionDetailSecurityBinding extends ViewDataBinding {
  @NonNull
  public final Button detailButton;

  @NonNull
  public final LayoutToolbarBinding headerBinding;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout dangerousRow;

  @NonNull
  public final TextView apkNameText;

  @NonNull
  public final TextView apkSizeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView normalCountText;

  /**
   * Parameters follow the order in which the subclass casts its mapped slots. The rl2 argument is
   * exposed under the name dangerousRow.
   */
  public ActivityDangerousPermissionDetailSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button detailButton, CardView cardIcon, LayoutToolbarBinding headerBinding,
      ImageView imgDanger, ImageView imgNormal, ImageView picImage, NestedScrollView nsv,
      RecyclerView recyclerView, RelativeLayout rl2, RelativeLayout rlSecond,
      RelativeLayout rlSeeDetail, RelativeLayout rlTop, TextView apkNameText, TextView apkSizeText,
      TextView countText, TextView normalCountText, TextView normalTitleText, TextView topText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailButton = detailButton;
    // headerBinding is the included toolbar's own binding, not a view.
    this.headerBinding = headerBinding;
    this.picImage = picImage;
    this.recyclerView = recyclerView;
    this.dangerousRow = rl2;
    this.apkNameText = apkNameText;
    this.apkSizeText = apkSizeText;
    this.countText = countText;
    this.normalCountText = normalCountText;
  }

  @NonNull
  public static ActivityDangerousPermissionDetailSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, no attaching and the library's default component; the caller attaches
    // the root.
    return (ActivityDangerousPermissionDetailSecurityBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_dangerous_permission_detail_security, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDangerousPermissionDetailSecurityBinding bind(@NonNull View view) {
    // The cast assumes the view came from activity_dangerous_permission_detail_security.
    return (ActivityDangerousPermissionDetailSecurityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.activity_dangerous_permission_detail_security);
  }
}
