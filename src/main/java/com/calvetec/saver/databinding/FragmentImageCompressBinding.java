/*
 * Exposes the image compression screen's views as final fields, including a nested toolbar
 * binding, and builds instances from the fragment_image_compress layout. inflate creates a new,
 * unattached tree, while bind wraps a tree that already exists. Both route through the data
 * binding runtime with its default component. The constructor runs once and the fields never
 * change afterwards, so callers may keep them for the binding's life.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.base.widget.CleanCompressImageView;
import com.huawei.jncell.jndcgj.R;

public abstract class FragmentImageCompressBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualSize;

  @NonNull
  public final AppCompatCheckBox compressCheckKeepPhoto;

  @NonNull
  public final LinearLayout compressFrameCompress;

  @NonNull
  public final TextView compressImage;

  @NonNull
  public final LayoutToolbarBinding compressImageLayoutHead;

  @NonNull
  public final CleanCompressImageView compressImageOptimizeImg;

  @NonNull
  public final RecyclerView compressRcyImage;

  @NonNull
  public final TextView compressTxtLevelQuality;

  @NonNull
  public final TextView compressedSize;

  /**
   * _localFieldCount passes through to the superclass; the implementation uses one, for the
   * toolbar include, whose binding arrives already built as compressImageLayoutHead.
   */
  public FragmentImageCompressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actualSize, AppCompatCheckBox compressCheckKeepPhoto,
      LinearLayout compressFrameCompress, TextView compressImage,
      LinearLayout compressImageFrameMain, LayoutToolbarBinding compressImageLayoutHead,
      CleanCompressImageView compressImageOptimizeImg, RecyclerView compressRcyImage,
      TextView compressTxtLevelQuality, TextView compressedSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualSize = actualSize;
    this.compressCheckKeepPhoto = compressCheckKeepPhoto;
    this.compressFrameCompress = compressFrameCompress;
    this.compressImage = compressImage;
    this.compressImageLayoutHead = compressImageLayoutHead;
    this.compressImageOptimizeImg = compressImageOptimizeImg;
    this.compressRcyImage = compressRcyImage;
    this.compressTxtLevelQuality = compressTxtLevelQuality;
    this.compressedSize = compressedSize;
  }

  @NonNull
  public static FragmentImageCompressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false leaves the root detached, so the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentImageCompressBinding>inflateInternal(inflater, R.layout.fragment_image_compress, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentImageCompressBinding bind(@NonNull View view) {
    // Works on a tree inflated from fragment_image_compress and narrows the superclass result to
    // this type by a cast.
    return (FragmentImageCompressBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_image_compress);
  }
}
