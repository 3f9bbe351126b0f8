/*
 * Gives typed access to layout pager_description1 through data binding. inflate creates a detached
 * tree and bind adopts an existing one, both through the default DataBindingComponent.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class PagerDescription1Binding extends ViewDataBinding {
  /**
   * The subclass passes the mapped views in this order. Only the component, root and field count
   * are forwarded to the superclass.
   */
  public PagerDescription1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView description1Image, TextView description1Text1, TextView description1Title,
      TextView description2Text2) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PagerDescription1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller places getRoot() itself.
    return ViewDataBinding.<PagerDescription1Binding>inflateInternal(inflater, R.layout.pager_description1, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerDescription1Binding bind(@NonNull View view) {
    // Wraps an existing tree inflated from pager_description1 and casts the generic result to this
    // type.
    return (PagerDescription1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pager_description1);
  }
}
