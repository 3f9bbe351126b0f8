/*
 * Exposes the lock-album toolbar views of layout_toolbar_lock_album: a top-margin view, a text
 * view, a back image and the root ConstraintLayout. Callers get an instance either from inflate,
 * which builds a detached tree, or from bind, which adopts a tree that already exists. The
 * concrete subclass fills the final fields once from the mapped views.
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

public abstract class LayoutToolbarLockAlbumBinding extends ViewDataBinding {
  /**
   * A plain View taken from slot 1 of the mapped views.
   */
  @NonNull
  public final View commonToolbarMarginTop;

  /**
   * Filled from slot 4, which holds the view with ID forgot_pass_textview.
   */
  @NonNull
  public final TextView forgotPassTextview;

  @NonNull
  public final ImageView imBackToolbar;

  /**
   * The root of the tree itself, taken from slot 0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public LayoutToolbarLockAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commonToolbarMarginTop, TextView forgotPassTextview, ImageView imBackToolbar,
      ConstraintLayout rootLayout, TextView tvToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbarMarginTop = commonToolbarMarginTop;
    this.forgotPassTextview = forgotPassTextview;
    this.imBackToolbar = imBackToolbar;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static LayoutToolbarLockAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so nothing is added to a container here.
    return ViewDataBinding.<LayoutToolbarLockAlbumBinding>inflateInternal(inflater, R.layout.layout_toolbar_lock_album, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarLockAlbumBinding bind(@NonNull View view) {
    // Wraps an existing tree of layout_toolbar_lock_album and casts the generic result to this
    // type.
    return (LayoutToolbarLockAlbumBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_toolbar_lock_album);
  }
}
