/*
 * Abstract data-binding holder for the activity_splash_fragment_second layout. It keeps only the
 * root ConstraintLayout as a field. Its two static factories hand inflation or binding to
 * ViewDataBinding with the default binding component, which returns the concrete subclass for this
 * layout.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class ActivitySplashFragmentSecondBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivitySplashFragmentSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView splashFmSecondImgTip, TextView splashFmSecondTvTip,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivitySplashFragmentSecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the caller must attach the returned
    // root itself.
    return (ActivitySplashFragmentSecondBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash_fragment_second, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplashFragmentSecondBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, passing the layout id so the matching
    // concrete class is built.
    return (ActivitySplashFragmentSecondBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash_fragment_second);
  }
}
