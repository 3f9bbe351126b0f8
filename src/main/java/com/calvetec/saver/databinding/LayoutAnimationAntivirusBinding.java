/*
 * Binds the layout_animation_antivirus layout, which is rooted at a RelativeLayout. bind looks up
 * eighteen children in a fixed order: text views, RotateScanVirutsLoading views,
 * LottieAnimationViews, two FrameLayouts and ProgressBars. It throws naming the first absent id,
 * and otherwise constructs the binding. Only the root and the FrameLayouts llSecurityRiskApp and
 * llUnknowSources are kept as fields; the other views pass through the constructor unstored.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.saver.base.widget.RotateScanVirutsLoading;
import com.huawei.jncell.jndcgj.R;

public final class LayoutAnimationAntivirusBinding implements ViewBinding {
  /**
   * Root of the layout; bind requires the view it receives to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * One of the only two child views this binding exposes; bind fails if ll_securityRiskApp is not
   * found under the root.
   */
  @NonNull
  public final FrameLayout llSecurityRiskApp;

  @NonNull
  public final FrameLayout llUnknowSources;

  /**
   * Eighteen child views arrive in bind's lookup order, but only the two FrameLayouts are
   * assigned. Keep the argument order in step with the call at the end of bind: four
   * RotateScanVirutsLoading, five LottieAnimationView and four ProgressBar arguments share types,
   * so a swap would still compile.
   */
  public LayoutAnimationAntivirusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView antivirusNumberThreate,
      @NonNull RotateScanVirutsLoading antivirusPrivacyProtectRotate,
      @NonNull RotateScanVirutsLoading antivirusScanUpdateDatabaseRotate,
      @NonNull RotateScanVirutsLoading antivirusThreatsRotate,
      @NonNull RotateScanVirutsLoading antivirusVirusScanRotate,
      @NonNull LottieAnimationView avProgressPrivacyProtect,
      @NonNull LottieAnimationView avProgressThreats,
      @NonNull LottieAnimationView avProgressVirusDataBase,
      @NonNull LottieAnimationView avProgressVirusScan, @NonNull LottieAnimationView avScan,
      @NonNull FrameLayout llSecurityRiskApp, @NonNull FrameLayout llUnknowSources,
      @NonNull ProgressBar proProgressPrivacyProtect, @NonNull ProgressBar proProgressThreats,
      @NonNull ProgressBar proProgressVirusDataBase, @NonNull ProgressBar proProgressVirusScan,
      @NonNull TextView tvAppname, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.llSecurityRiskApp = llSecurityRiskApp;
    this.llUnknowSources = llUnknowSources;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimationAntivirusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, with no parent and attachToRoot false; the caller must attach getRoot()
    // to a container.
    return bind(inflater.inflate(R.layout.layout_animation_antivirus, null, false));
  }

  @NonNull
  public static LayoutAnimationAntivirusBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // Each lookup breaks out with id set to the id that failed; reaching the constructor call
    // means all eighteen were found.
    missingId: {
      id = R.id.antivirus_numberThreate;
      TextView antivirusNumberThreate = ViewBindings.findChildViewById(rootView, id);
      if (antivirusNumberThreate == null) {
        break missingId;
      }

      id = R.id.antivirus_privacyProtectRotate;
      // Assigned through findChildViewById's generic return, so a view of another class under this
      // id fails with ClassCastException, not with the missing-view message.
      RotateScanVirutsLoading antivirusPrivacyProtectRotate = ViewBindings.findChildViewById(rootView, id);
      if (antivirusPrivacyProtectRotate == null) {
        break missingId;
      }

      id = R.id.antivirus_scanUpdateDatabaseRotate;
      RotateScanVirutsLoading antivirusScanUpdateDatabaseRotate = ViewBindings.findChildViewById(rootView, id);
      if (antivirusScanUpdateDatabaseRotate == null) {
        break missingId;
      }

      id = R.id.antivirus_ThreatsRotate;
      RotateScanVirutsLoading antivirusThreatsRotate = ViewBindings.findChildViewById(rootView, id);
      if (antivirusThreatsRotate == null) {
        break missingId;
      }

      id = R.id.antivirus_virusScanRotate;
      RotateScanVirutsLoading antivirusVirusScanRotate = ViewBindings.findChildViewById(rootView, id);
      if (antivirusVirusScanRotate == null) {
        break missingId;
      }

      id = R.id.av_progressPrivacyProtect;
      LottieAnimationView avProgressPrivacyProtect = ViewBindings.findChildViewById(rootView, id);
      if (avProgressPrivacyProtect == null) {
        break missingId;
      }

      id = R.id.av_progressThreats;
      LottieAnimationView avProgressThreats = ViewBindings.findChildViewById(rootView, id);
      if (avProgressThreats == null) {
        break missingId;
      }

      id = R.id.av_progressVirusDataBase;
      LottieAnimationView avProgressVirusDataBase = ViewBindings.findChildViewById(rootView, id);
      if (avProgressVirusDataBase == null) {
        break missingId;
      }

      id = R.id.av_progressVirusScan;
      LottieAnimationView avProgressVirusScan = ViewBindings.findChildViewById(rootView, id);
      if (avProgressVirusScan == null) {
        break missingId;
      }

      id = R.id.av_scan;
      LottieAnimationView avScan = ViewBindings.findChildViewById(rootView, id);
      if (avScan == null) {
        break missingId;
      }

      // The two FrameLayouts looked up here are the only children stored on the binding.
      id = R.id.ll_securityRiskApp;
      FrameLayout llSecurityRiskApp = ViewBindings.findChildViewById(rootView, id);
      if (llSecurityRiskApp == null) {
        break missingId;
      }

      id = R.id.ll_unknowSources;
      FrameLayout llUnknowSources = ViewBindings.findChildViewById(rootView, id);
      if (llUnknowSources == null) {
        break missingId;
      }

      id = R.id.pro_progressPrivacyProtect;
      ProgressBar proProgressPrivacyProtect = ViewBindings.findChildViewById(rootView, id);
      if (proProgressPrivacyProtect == null) {
        break missingId;
      }

      id = R.id.pro_progressThreats;
      ProgressBar proProgressThreats = ViewBindings.findChildViewById(rootView, id);
      if (proProgressThreats == null) {
        break missingId;
      }

      id = R.id.pro_progressVirusDataBase;
      ProgressBar proProgressVirusDataBase = ViewBindings.findChildViewById(rootView, id);
      if (proProgressVirusDataBase == null) {
        break missingId;
      }

      id = R.id.pro_progressVirusScan;
      ProgressBar proProgressVirusScan = ViewBindings.findChildViewById(rootView, id);
      if (proProgressVirusScan == null) {
        break missingId;
      }

      // tv_appname and tv_progress are checked last, so they are reported only if every earlier id
      // is present.
      id = R.id.tv_appname;
      TextView tvAppname = ViewBindings.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order exactly, because
      // same-typed views are told apart only by position.
      return new LayoutAnimationAntivirusBinding((RelativeLayout) rootView, antivirusNumberThreate,
          antivirusPrivacyProtectRotate, antivirusScanUpdateDatabaseRotate, antivirusThreatsRotate,
          antivirusVirusScanRotate, avProgressPrivacyProtect, avProgressThreats,
          avProgressVirusDataBase, avProgressVirusScan, avScan, llSecurityRiskApp, llUnknowSources,
          proProgressPrivacyProtect, proProgressThreats, proProgressVirusDataBase,
          proProgressVirusScan, tvAppname, tvProgress);
    }
    // Reached only after a break; for example, if av_scan is absent the first nine lookups
    // succeed, the tenth breaks with id = R.id.av_scan, and the message ends with
    // package:id/av_scan.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException carrying the resource name, not as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
