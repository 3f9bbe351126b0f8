/*
 * Declares the views of the base_fragment layout as final fields, together with static inflate and
 * bind entry points. The concrete class that gets built is chosen through DataBindingUtil's
 * default component.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.huawei.jncell.jndcgj.R;

public abstract class BaseFragmentBinding extends ViewDataBinding {
  public final FrameLayout baseFmFrameLayoutMain;

  public final FrameLayout frameLayoutRoot;

  public final ConstraintLayout rlLoadingContainer;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each field is assigned once here from the
   * views the implementation located.
   */
  public BaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator baseCircularProgressIndicator, FrameLayout baseFmFrameLayoutMain,
      FrameLayout frameLayoutRoot, ConstraintLayout rlLoadingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseFmFrameLayoutMain = baseFmFrameLayoutMain;
    this.frameLayoutRoot = frameLayoutRoot;
    this.rlLoadingContainer = rlLoadingContainer;
  }

  public static BaseFragmentBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and with attachToRoot false, so the caller must attach the returned
    // root view itself.
    return ViewDataBinding.<BaseFragmentBinding>inflateInternal(inflater, R.layout.base_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseFragmentBinding bind(View view) {
    // Binds a view that was already inflated from base_fragment; the cast assumes the result has
    // this type.
    return (BaseFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_fragment);
  }
}
