/*
 * Exposes the views of layout_toolbar_private_album: a top-margin view, a menu image, a back
 * image, the root ConstraintLayout and a title text view. inflate makes a new detached tree and
 * bind wraps an existing one. Both use the default DataBindingComponent. The concrete subclass
 * passes the mapped views to the constructor, which stores each one in a final field that never
 * changes afterwards.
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

public abstract class LayoutToolbarPrivateAlbumBinding extends ViewDataBinding {
  /**
   * A plain View taken from slot 1 of the mapped views.
   */
  @NonNull
  public final View commonToolbarMarginTop;

  /**
   * Taken from slot 4, which holds the view with ID id_menu_toolbar.
   */
  @NonNull
  public final ImageView idMenuToolbar;

  @NonNull
  public final ImageView imBackToolbar;

  /**
   * The root view of the tree itself, taken from slot 0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A plain TextView taken from slot 3, which holds the view with ID tv_toolbar.
   */
  @NonNull
  public final TextView tvToolbar;

  public LayoutToolbarPrivateAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View commonToolbarMarginTop, ImageView idMenuToolbar,
      ImageView imBackToolbar, ConstraintLayout rootLayout, TextView tvToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbarMarginTop = commonToolbarMarginTop;
    this.idMenuToolbar = idMenuToolbar;
    this.imBackToolbar = imBackToolbar;
    this.rootLayout = rootLayout;
    this.tvToolbar = tvToolbar;
  }

  @NonNull
  public static LayoutToolbarPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the caller adds getRoot() where it is needed.
    return ViewDataBinding.<LayoutToolbarPrivateAlbumBinding>inflateInternal(inflater, R.layout.layout_toolbar_private_album, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarPrivateAlbumBinding bind(@NonNull View view) {
    // Looks the tree up against layout_toolbar_private_album instead of inflating, then narrows
    // the result with a cast.
    return (LayoutToolbarPrivateAlbumBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_toolbar_private_album);
  }
}
