/*
 * Declares the typed view holder for the fragment_sellect_photo layout. The static factories
 * either inflate that layout or attach to an already inflated root, and both return an instance
 * whose final fields reference the photo text view and the included toolbar's own binding.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class FragmentSellectPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView compressSellectPhoto;

  /**
   * Holds the nested binding object for the included toolbar layout, not a plain View; the
   * concrete subclass keeps it in slot 1.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  public FragmentSellectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView compressSellectPhoto, ImageView sellectCompressImageActual,
      LinearLayout sellectCompressImageFrame, LayoutToolbarBinding toolbarLayout,
      ImageView sellectCompressImageResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compressSellectPhoto = compressSellectPhoto;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentSellectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentSellectPhotoBinding>inflateInternal(inflater, R.layout.fragment_sellect_photo, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSellectPhotoBinding bind(@NonNull View view) {
    // The view must be the root of fragment_sellect_photo, and the cast assumes the binding found
    // for it is of this type.
    return (FragmentSellectPhotoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sellect_photo);
  }
}
