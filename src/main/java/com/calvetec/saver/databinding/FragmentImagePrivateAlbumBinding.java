/*
 * Exposes the private image album screen's views as final fields and creates instances from
 * fragment_image_private_album. The fields are a RecyclerView, two FloatingActionButtons, a
 * LottieAnimationView and a LinearLayout. No field holds a nested binding. inflate builds a
 * detached tree and bind wraps an existing one, both through the data binding runtime with the
 * default component.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.huawei.jncell.jndcgj.R;

public abstract class FragmentImagePrivateAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actImageAlbumPrivateRcv;

  @NonNull
  public final FloatingActionButton actTabImageCamera;

  @NonNull
  public final LottieAnimationView actTabImageGoogleProgress;

  @NonNull
  public final LinearLayout actTabImageNotFileEmpty;

  @NonNull
  public final FloatingActionButton actTabImageSellectGallery;

  /**
   * The implementation passes zero for _localFieldCount, since nothing in this layout is observed.
   */
  public FragmentImagePrivateAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView actImageAlbumPrivateRcv,
      FloatingActionButton actTabImageCamera, LottieAnimationView actTabImageGoogleProgress,
      LinearLayout actTabImageNotFileEmpty, FloatingActionButton actTabImageSellectGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actImageAlbumPrivateRcv = actImageAlbumPrivateRcv;
    this.actTabImageCamera = actTabImageCamera;
    this.actTabImageGoogleProgress = actTabImageGoogleProgress;
    this.actTabImageNotFileEmpty = actTabImageNotFileEmpty;
    this.actTabImageSellectGallery = actTabImageSellectGallery;
  }

  @NonNull
  public static FragmentImagePrivateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentImagePrivateAlbumBinding>inflateInternal(inflater, R.layout.fragment_image_private_album, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentImagePrivateAlbumBinding bind(@NonNull View view) {
    // Binds a tree already inflated from fragment_image_private_album and casts the superclass
    // result to this type.
    return (FragmentImagePrivateAlbumBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_image_private_album);
  }
}
