/*
 * Builds a view binding for the item_custom_row_dupicate_grid layout. bind checks four children by
 * ID, which are checked, imageLayout, img_PhoneBooster and play. It then treats the root itself as
 * sizeLayout and checks size_file last. Only the root RelativeLayout is kept, and getRoot returns
 * it.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class ItemCustomRowDupicateGridBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Receives the root, five children and sizeLayout, which is the root again, but stores only
   * rootView.
   */
  public ItemCustomRowDupicateGridBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checked, @NonNull RelativeLayout imageLayout,
      @NonNull ImageView imgPhoneBooster, @NonNull ImageView play,
      @NonNull RelativeLayout sizeLayout, @NonNull TextView sizeFile) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomRowDupicateGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with com.huawei.jncell.jndcgj.R, while the unqualified R below is
    // com.huawei.jncell.jndcgj.R.
    return bind(inflater.inflate(com.huawei.jncell.jndcgj.R.layout.item_custom_row_dupicate_grid, null, false));
  }

  @NonNull
  public static ItemCustomRowDupicateGridBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failing ID. For example, if img_PhoneBooster is absent, id holds
    // that ID, and neither play nor size_file is looked up.
    missingId: {
      // This ID comes from com.huawei.jncell.jndcgj.R, not the app's R.
      id = R.id.checked;
      AppCompatCheckBox checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = com.huawei.jncell.jndcgj.R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = com.huawei.jncell.jndcgj.R.id.img_PhoneBooster;
      ImageView imgPhoneBooster = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneBooster == null) {
        break missingId;
      }

      id = com.huawei.jncell.jndcgj.R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // The root doubles as sizeLayout. A root that is not a RelativeLayout throws
      // ClassCastException here, before size_file is checked.
      RelativeLayout sizeLayout = (RelativeLayout) rootView;

      id = com.huawei.jncell.jndcgj.R.id.size_file;
      TextView sizeFile = ViewBindings.findChildViewById(rootView, id);
      if (sizeFile == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object as sizeLayout, so both constructor
      // arguments refer to one view.
      return new ItemCustomRowDupicateGridBinding((RelativeLayout) rootView, checked, imageLayout,
          imgPhoneBooster, play, sizeLayout, sizeFile);
    }
    // Converts the numeric ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
