/*
 * Abstract data-binding holder for activity_viewer_image. It exposes the included private-album
 * toolbar as its own nested binding, plus the detail image and the delete, move and share-file
 * rows. Instances come from the static factories, which go through ViewDataBinding with the
 * default component. The concrete subclass fills these final fields once, in the constructor.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class ActivityViewerImageBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarPrivateAlbumBinding toolbarBinding;

  @NonNull
  public final ImageView actiViewerImageDetail;

  @NonNull
  public final LinearLayout actiViewerImageDetailDelete;

  @NonNull
  public final LinearLayout actiViewerImageDetailMove;

  @NonNull
  public final LinearLayout actiViewerImageDetailShareFile;

  public ActivityViewerImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarPrivateAlbumBinding toolbarBinding,
      ImageView actiViewerImageDetail, LinearLayout actiViewerImageDetailDelete,
      LinearLayout actiViewerImageDetailMove, LinearLayout actiViewerImageDetailShareFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.actiViewerImageDetail = actiViewerImageDetail;
    this.actiViewerImageDetailDelete = actiViewerImageDetailDelete;
    this.actiViewerImageDetailMove = actiViewerImageDetailMove;
    this.actiViewerImageDetailShareFile = actiViewerImageDetailShareFile;
  }

  @NonNull
  public static ActivityViewerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must attach the root.
    return (ActivityViewerImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_viewer_image, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityViewerImageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, passing the layout id so the matching
    // concrete class is built.
    return (ActivityViewerImageBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_viewer_image);
  }
}
