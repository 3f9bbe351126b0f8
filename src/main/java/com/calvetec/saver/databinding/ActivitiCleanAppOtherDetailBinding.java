/*
 * Declares typed view fields for the activiti_clean_app_other_detail layout on top of the data
 * binding base class, with an included toolbar binding among them. A concrete subclass fills these
 * fields from the views the framework maps. inflate() and bind() both go through the default
 * binding component and cast the result to this type.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.base.widget.CleanFilesCache;
import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.huawei.jncell.jndcgj.R;

/**
 * Abstract because view lookup and rebinding are supplied by a subclass resolved for this layout.
 */
public abstract class ActivitiCleanAppOtherDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomBold actCleanAppOtherDetailDelete;

  @NonNull
  public final CleanFilesCache actCleanDeleteAnim;

  @NonNull
  public final View fmCleanCacheDetailNativeBanner;

  @NonNull
  public final LinearLayout lnlHideExport;

  /**
   * Binding of the included toolbar layout, which the subclass registers as a contained binding
   * and observes.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvDetails;

  /**
   * The parameter order differs from the field order above, so a subclass must pass its views in
   * exactly this sequence.
   */
  public ActivitiCleanAppOtherDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding layoutToolbar,
      TextViewCustomBold actCleanAppOtherDetailDelete, LinearLayout linearLayout,
      CleanFilesCache actCleanDeleteAnim, View fmCleanCacheDetailNativeBanner,
      LinearLayout lnlHideExport, RecyclerView rvDetails, RelativeLayout rlExport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actCleanAppOtherDetailDelete = actCleanAppOtherDetailDelete;
    this.actCleanDeleteAnim = actCleanDeleteAnim;
    this.fmCleanCacheDetailNativeBanner = fmCleanCacheDetailNativeBanner;
    this.lnlHideExport = lnlHideExport;
    this.layoutToolbar = layoutToolbar;
    this.linearLayout = linearLayout;
    this.rvDetails = rvDetails;
  }

  @NonNull
  public static ActivitiCleanAppOtherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the result has a detached root; the cast relies
    // on this layout id mapping to a subclass of this type.
    return (ActivitiCleanAppOtherDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activiti_clean_app_other_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitiCleanAppOtherDetailBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view by this layout id. The cast assumes the view was
    // inflated from this layout.
    return (ActivitiCleanAppOtherDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activiti_clean_app_other_detail);
  }
}
