/*
 * Binds the item_junk_header layout: a RelativeLayout root with a header check box, two images,
 * and three text views using the project's custom medium and bold text classes. inflate produces a
 * parentless tree, and bind verifies the six children in order, returning the binding when all are
 * present. The first absent child ends the labeled block, and its id, still held in id, becomes
 * part of the NullPointerException message.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.calvetec.saver.utils.customview.TextViewCustomMedium;
import com.huawei.jncell.jndcgj.R;

public final class ItemJunkHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemJunkHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox ckHeader, @NonNull ImageView itemCleanHeaderImg,
      @NonNull ImageView itemCleanImgFile, @NonNull TextViewCustomMedium itemDesCleanUp,
      @NonNull TextViewCustomBold itemHeaderName, @NonNull TextViewCustomMedium tvHeaderSize) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJunkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_junk_header, null, false));
  }

  @NonNull
  public static ItemJunkHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ckHeader;
      AppCompatCheckBox ckHeader = ViewBindings.findChildViewById(rootView, id);
      if (ckHeader == null) {
        break missingId;
      }

      id = R.id.itemClean_header_img;
      ImageView itemCleanHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCleanHeaderImg == null) {
        break missingId;
      }

      id = R.id.itemClean_imgFile;
      ImageView itemCleanImgFile = ViewBindings.findChildViewById(rootView, id);
      if (itemCleanImgFile == null) {
        break missingId;
      }

      id = R.id.item_desCleanUp;
      // The result is cast to TextViewCustomMedium on assignment, so a view with this id of
      // another class fails with ClassCastException instead of the missing-view error.
      TextViewCustomMedium itemDesCleanUp = ViewBindings.findChildViewById(rootView, id);
      if (itemDesCleanUp == null) {
        break missingId;
      }

      id = R.id.item_header_name;
      // The header name uses the bold variant, unlike the two medium text views around it; the
      // layout must declare it with that class for this cast to hold.
      TextViewCustomBold itemHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderName == null) {
        break missingId;
      }

      id = R.id.tvHeaderSize;
      TextViewCustomMedium tvHeaderSize = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSize == null) {
        break missingId;
      }

      return new ItemJunkHeaderBinding((RelativeLayout) rootView, ckHeader, itemCleanHeaderImg,
          itemCleanImgFile, itemDesCleanUp, itemHeaderName, tvHeaderSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
