/*
 * Declares the security screen's binding type: public final fields expose the views a screen works
 * with, and two static factories produce an instance either from an existing view or by inflating
 * activity_security_app. The constructor receives every mapped view in a fixed order from the
 * subclass, stores a subset as fields and passes the component, root and observed-field count on
 * to ViewDataBinding. The included toolbar appears as a binding object rather than a View.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.base.widget.AntivirusScanView;
import com.huawei.jncell.jndcgj.R;

public abstract class ActivitySecurityAppBinding extends ViewDataBinding {
  public final AntivirusScanView antivirusScanView;

  public final FrameLayout layoutFragment;

  /**
   * Binding of the included toolbar layout, not a View; its invalidation, lifecycle owner and
   * rebinds are driven by the subclass.
   */
  public final LayoutToolbarBinding toolbarBinding;

  public final RelativeLayout rootLayout;

  public final CardView securityDebugUsb;

  public final CardView securityRiskApp;

  public final CardView securityUnknowSources;

  public final TextView securityBtnCheckOpenDebugUsb;

  public final TextView securityBtnCheckOpenSkipUsb;

  public final TextView securityBtnCheckUnknownSources;

  public final TextView securitySkipUnknownSources;

  public final TextView tvCheckSecurityRisk;

  public final TextView tvCheckSkipAppSecurityRisk;

  public final TextView tvNumberDangerous;

  public final TextView tvNumberVirus;

  public final TextView tvTotalIssuesClear;

  public final TextView tvTotalThreats;

  /**
   * Argument order is fixed by the subclass's super call, e.g. antivirusScanView is the second
   * view argument after the toolbar; of the 25 views passed, 17 are stored, and the rest, such as
   * dangerousIcon, iconImg and securityTvTitle, are kept in no field.
   */
  public ActivitySecurityAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding toolbarBinding, AntivirusScanView antivirusScanView,
      ImageView dangerousIcon, ImageView iconImg, FrameLayout layoutFragment,
      RelativeLayout rootLayout, CardView securityDebugUsb, CardView securityRiskApp,
      CardView securityUnknowSources, TextView securityBtnCheckOpenDebugUsb,
      TextView securityBtnCheckOpenSkipUsb, TextView securityBtnCheckUnknownSources,
      ImageView securityIconUsb, TextView securitySkipUnknownSources, TextView securityTvTitle,
      TextView tvCheckSecurityRisk, TextView tvCheckSkipAppSecurityRisk,
      TextView tvDangerousContent, TextView tvFixDebugUsbContent, TextView tvNumberDangerous,
      TextView tvNumberVirus, TextView tvTotalIssuesClear, TextView tvTotalIssuesMainVirus,
      TextView tvTotalThreats, TextView tvVirusContent) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
    // the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.antivirusScanView = antivirusScanView;
    this.layoutFragment = layoutFragment;
    this.rootLayout = rootLayout;
    this.securityDebugUsb = securityDebugUsb;
    this.securityRiskApp = securityRiskApp;
    this.securityUnknowSources = securityUnknowSources;
    this.securityBtnCheckOpenDebugUsb = securityBtnCheckOpenDebugUsb;
    this.securityBtnCheckOpenSkipUsb = securityBtnCheckOpenSkipUsb;
    this.securityBtnCheckUnknownSources = securityBtnCheckUnknownSources;
    this.securitySkipUnknownSources = securitySkipUnknownSources;
    this.tvCheckSecurityRisk = tvCheckSecurityRisk;
    this.tvCheckSkipAppSecurityRisk = tvCheckSkipAppSecurityRisk;
    this.tvNumberDangerous = tvNumberDangerous;
    this.tvNumberVirus = tvNumberVirus;
    this.tvTotalIssuesClear = tvTotalIssuesClear;
    this.tvTotalThreats = tvTotalThreats;
  }

  /**
   * Binds a view already inflated from activity_security_app using the app-wide default component;
   * the cast holds because the library returns the binding registered for that layout id.
   */
  public static ActivitySecurityAppBinding bind(View view) {
    return (ActivitySecurityAppBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_security_app);
  }

  /**
   * Inflates with no parent and attachToParent false, so the returned root is detached and gets no
   * layout params from a parent until the caller adds it.
   */
  public static ActivitySecurityAppBinding inflate(LayoutInflater inflater) {
    return (ActivitySecurityAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_security_app,
        null, false, DataBindingUtil.getDefaultComponent());
  }
}
