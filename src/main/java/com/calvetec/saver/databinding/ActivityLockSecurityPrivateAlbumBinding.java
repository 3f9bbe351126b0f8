/*
 * Gives the private-album security-question layout a data-binding base class with typed, final
 * view handles. The included toolbar is held as a nested LayoutToolbarBinding rather than as a
 * view. A concrete subclass reads the mapped bindings array and passes the views up through the
 * constructor. inflate and bind both go through ViewDataBinding with the default component.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class ActivityLockSecurityPrivateAlbumBinding extends ViewDataBinding {
  @NonNull
  public final EditText actSecurityPrivateAlbumEdtAnswer;

  /**
   * A nested binding, not a view. The subclass registers it as a contained binding, so its
   * invalidation and execution follow this one's.
   */
  @NonNull
  public final LayoutToolbarBinding actSecurityPrivateAlbumLockAnswer;

  @NonNull
  public final TextView actSecurityPrivateAlbumLockBtnContinue;

  @NonNull
  public final RelativeLayout actSecurityPrivateAlbumViewEmpty;

  @NonNull
  public final RelativeLayout llQuestion;

  /**
   * Typed as plain View, so any view class under settingLock_nativeAds is accepted.
   */
  @NonNull
  public final View settingLockNativeAds;

  @NonNull
  public final TextView tvQuestion;

  /**
   * The parameter order must match the subclass's casts of bindings slots. lockAnswerText and
   * actSecurityPrivateAlbumLockBtnContinue are both TextView, so swapping them would still
   * compile.
   */
  public ActivityLockSecurityPrivateAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actLockTvSecurity, EditText actSecurityPrivateAlbumEdtAnswer,
      LayoutToolbarBinding actSecurityPrivateAlbumLockAnswer, TextView lockAnswerText,
      TextView actSecurityPrivateAlbumLockBtnContinue,
      RelativeLayout actSecurityPrivateAlbumViewEmpty, RelativeLayout llQuestion,
      View settingLockNativeAds, TextView tvQuestion) {
    // The local field count is passed straight through; the subclass uses 1 so that the toolbar
    // can be observed as field 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actSecurityPrivateAlbumEdtAnswer = actSecurityPrivateAlbumEdtAnswer;
    this.actSecurityPrivateAlbumLockAnswer = actSecurityPrivateAlbumLockAnswer;
    this.actSecurityPrivateAlbumLockBtnContinue = actSecurityPrivateAlbumLockBtnContinue;
    this.actSecurityPrivateAlbumViewEmpty = actSecurityPrivateAlbumViewEmpty;
    this.llQuestion = llQuestion;
    this.settingLockNativeAds = settingLockNativeAds;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static ActivityLockSecurityPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with a null parent, through the library so the concrete subclass is
    // built for this layout ID.
    return (ActivityLockSecurityPrivateAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_lock_security_private_album, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLockSecurityPrivateAlbumBinding bind(@NonNull View view) {
    // The library uses the layout ID to pick the binding class, so the view must come from
    // activity_lock_security_private_album for the cast to hold.
    return (ActivityLockSecurityPrivateAlbumBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_lock_security_private_album);
  }
}
