/*
 * Exposes the views of the activity_premium layout as typed final fields for data binding, and
 * offers two static ways to get a bound instance. inflate builds a fresh view tree, while bind
 * wraps a tree that is already inflated. Both go through the data-binding library with its default
 * component and cast what it returns to this type, so the concrete class is picked by the
 * library's mapper. The constructor only forwards the component, root and observed-field count to
 * ViewDataBinding and keeps eleven of its view arguments.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class ActivityPremiumBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final TextView desTrial;

  @NonNull
  public final ConstraintLayout end;

  @NonNull
  public final TextView endDes;

  @NonNull
  public final TextView endValue;

  @NonNull
  public final ConstraintLayout first;

  @NonNull
  public final TextView firstDes;

  @NonNull
  public final TextView firstValue;

  @NonNull
  public final ConstraintLayout second;

  @NonNull
  public final TextView secondDes;

  @NonNull
  public final TextView secondValue;

  /**
   * Takes 29 views in alphabetical order of their names but stores only those that have a matching
   * field. The others, such as contentContainer, desMember, title, imgVip and the vip text views,
   * are not kept, so code that needs them must find them by ID itself.
   */
  public ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnClose, NestedScrollView contentContainer, TextView desMember,
      TextView desTrial, ConstraintLayout end, TextView endDes, TextView endTitle,
      TextView endValue, LinearLayout endValueContainer, TextView endValueSale,
      ConstraintLayout first, TextView firstDes, TextView firstTitle, TextView firstValue,
      LinearLayout firstValueContainer, TextView firstValueSale, ImageView imgVip,
      ConstraintLayout second, TextView secondDes, TextView secondTitle, TextView secondValue,
      LinearLayout secondValueContainer, TextView secondValueSale, TextView title,
      TextView vipAutoClean, TextView vipFeature, TextView vipNoAds, TextView vipPrivateAlbum,
      TextView vipSecurity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.desTrial = desTrial;
    this.end = end;
    this.endDes = endDes;
    this.endValue = endValue;
    this.first = first;
    this.firstDes = firstDes;
    this.firstValue = firstValue;
    this.second = second;
    this.secondDes = secondDes;
    this.secondValue = secondValue;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached tree, so the caller must place
    // the root, for example as the activity's content view.
    return (ActivityPremiumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_premium, null,
        false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View view) {
    return (ActivityPremiumBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_premium);
  }
}
