/*
 * Abstract data binding for the private album header layout, exposing the section and total-file
 * text views as fields. LayoutPrivateAlbumHeaderBindingImpl maps the views and calls this
 * constructor. inflate and bind both use DataBindingUtil's default component with this layout
 * resource.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class LayoutPrivateAlbumHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textSection;

  @NonNull
  public final TextView textTotalFile;

  public LayoutPrivateAlbumHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moreFile, TextView textSection, TextView textTotalFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textSection = textSection;
    this.textTotalFile = textTotalFile;
  }

  @NonNull
  public static LayoutPrivateAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // inflateInternal inflates the layout and returns the binding that data binding maps to it;
    // the root is attached to no parent.
    return ViewDataBinding.<LayoutPrivateAlbumHeaderBinding>inflateInternal(inflater, R.layout.layout_private_album_header, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPrivateAlbumHeaderBinding bind(@NonNull View view) {
    // The cast holds only when the view is the root of this layout, so the mapped binding is a
    // subclass of this type.
    return (LayoutPrivateAlbumHeaderBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_private_album_header);
  }
}
