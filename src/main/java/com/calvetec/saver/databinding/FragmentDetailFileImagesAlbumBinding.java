/*
 * Declares the binding type for the private album file screen, with inflate and bind factories
 * tied to fragment_detail_file_images_album. It keeps final references to a RecyclerView, a
 * LinearLayout, a TextView, a Lottie animation and a ConstraintLayout. The included toolbar is
 * held as its own binding object, not as a plain view.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.jncell.jndcgj.R;

public abstract class FragmentDetailFileImagesAlbumBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView actDetailFileAlbumRcv;

  @NonNull
  public final TextView actDetailFileAlbumLock;

  @NonNull
  public final LottieAnimationView actCompressImgGoogleProgress;

  @NonNull
  public final ConstraintLayout actDetailFileAlbumRcyFrame;

  @NonNull
  public final LinearLayout actDetailFileAlbumNotFileDataEmpty;

  /**
   * This is the included toolbar's own binding. The subclass registers it as contained, so its
   * changes reach this binding.
   */
  @NonNull
  public final LayoutToolbarPrivateAlbumBinding layoutToolbarPrivateAlbum;

  /**
   * The parameter order differs from the field order. The subclass passes arguments in parameter
   * order, so slot 6 lands in actCompressImgGoogleProgress.
   */
  public FragmentDetailFileImagesAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView actCompressImgGoogleProgress,
      LayoutToolbarPrivateAlbumBinding layoutToolbarPrivateAlbum, TextView actDetailFileAlbumLock,
      LinearLayout actDetailFileAlbumNotFileDataEmpty, RecyclerView actDetailFileAlbumRcv,
      ConstraintLayout actDetailFileAlbumRcyFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actDetailFileAlbumRcv = actDetailFileAlbumRcv;
    this.actDetailFileAlbumLock = actDetailFileAlbumLock;
    this.actCompressImgGoogleProgress = actCompressImgGoogleProgress;
    this.actDetailFileAlbumRcyFrame = actDetailFileAlbumRcyFrame;
    this.actDetailFileAlbumNotFileDataEmpty = actDetailFileAlbumNotFileDataEmpty;
    this.layoutToolbarPrivateAlbum = layoutToolbarPrivateAlbum;
  }

  @NonNull
  public static FragmentDetailFileImagesAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<FragmentDetailFileImagesAlbumBinding>inflateInternal(inflater, R.layout.fragment_detail_file_images_album, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDetailFileImagesAlbumBinding bind(@NonNull View view) {
    return (FragmentDetailFileImagesAlbumBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_detail_file_images_album);
  }
}
