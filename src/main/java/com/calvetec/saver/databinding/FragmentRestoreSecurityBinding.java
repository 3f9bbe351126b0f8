/*
 * Declares the base binding for fragment_restore_security, with static inflate and bind entry
 * points that use DataBindingUtil's default component. The constructor receives the toolbar
 * binding, three cards and many text and image views. It stores only the toolbar binding, the
 * three cards and six text views as public fields; the other views are not kept.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class FragmentRestoreSecurityBinding extends ViewDataBinding {
  /**
   * Nested binding of the included toolbar. The subclass registers it as a contained binding and
   * forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final com.calvetec.saver.databinding.LayoutToolbarBinding toolbarBinding;

  @NonNull
  public final androidx.cardview.widget.CardView cardDebugUsb;

  @NonNull
  public final androidx.cardview.widget.CardView cardRiskApp;

  @NonNull
  public final androidx.cardview.widget.CardView cardUnknownSources;

  @NonNull
  public final android.widget.TextView btnOpenDebugUsb;

  @NonNull
  public final android.widget.TextView btnOpenSkipUsb;

  @NonNull
  public final android.widget.TextView btnUnknownSources;

  @NonNull
  public final android.widget.TextView tvSkipUnknownSources;

  @NonNull
  public final android.widget.TextView tvCheckRiskApp;

  @NonNull
  public final android.widget.TextView tvSkipRiskApp;

  /**
   * The parameter order decides which slot lands in which field; for example, the subclass passes
   * slot 14 as cardDebugUsb and slot 19 as btnOpenDebugUsb.
   */
  public FragmentRestoreSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding toolbarBinding, ImageView imDangerous,
      ImageView imVirus, CardView cardDebugUsb,
      CardView cardRiskApp, CardView cardUnknownSources,
      TextView btnOpenDebugUsb, TextView btnOpenSkipUsb,
      TextView btnUnknownSources, ImageView securityRestoreIconUsb,
      TextView tvSkipUnknownSources, TextView securityRestoreTvTitle,
      TextView tvCheckRiskApp, TextView tvSkipRiskApp,
      TextView tvDangerousContent, TextView tvFixDebugUsbContent, TextView tvNumberDangerous,
      TextView tvNumberVirus, TextView tvVirusContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.cardDebugUsb = cardDebugUsb;
    this.cardRiskApp = cardRiskApp;
    this.cardUnknownSources = cardUnknownSources;
    this.btnOpenDebugUsb = btnOpenDebugUsb;
    this.btnOpenSkipUsb = btnOpenSkipUsb;
    this.btnUnknownSources = btnUnknownSources;
    this.tvSkipUnknownSources = tvSkipUnknownSources;
    this.tvCheckRiskApp = tvCheckRiskApp;
    this.tvSkipRiskApp = tvSkipRiskApp;
  }

  @NonNull
  public static FragmentRestoreSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root.
    return ViewDataBinding.<FragmentRestoreSecurityBinding>inflateInternal(inflater, R.layout.fragment_restore_security, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRestoreSecurityBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_restore_security.
    return (FragmentRestoreSecurityBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_restore_security);
  }
}
