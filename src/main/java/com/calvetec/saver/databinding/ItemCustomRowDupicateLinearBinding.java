/*
 * Builds a view binding for the item_custom_row_dupicate_linear layout. bind checks seven children
 * in order, which are checked, date_file, imageLayout, image_linear, name, path and play. It then
 * uses the root itself as sizeLinear and checks size last. Any missing child stops the process
 * with a NullPointerException that names its ID. On success, only the RelativeLayout root is
 * stored and returned by getRoot.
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

public final class ItemCustomRowDupicateLinearBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Takes the root, eight children and sizeLinear, which is the root again. Of these, only
   * rootView is assigned to a field.
   */
  public ItemCustomRowDupicateLinearBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checked, @NonNull TextView dateFile,
      @NonNull RelativeLayout imageLayout, @NonNull ImageView imageLinear, @NonNull TextView name,
      @NonNull TextView path, @NonNull ImageView play, @NonNull RelativeLayout sizeLinear,
      @NonNull TextView size) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomRowDupicateLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, then validates every required child through bind
    // before returning.
    return bind(inflater.inflate(com.huawei.jncell.jndcgj.R.layout.item_custom_row_dupicate_linear, null, false));
  }

  @NonNull
  public static ItemCustomRowDupicateLinearBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first null breaks out with id unchanged. For
    // example, if name and path are both missing, only name is reported, because the path lookup
    // never runs.
    missingId: {
      // checked is resolved through com.huawei.jncell.jndcgj.R, unlike the other IDs.
      id = R.id.checked;
      AppCompatCheckBox checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = com.huawei.jncell.jndcgj.R.id.date_file;
      TextView dateFile = ViewBindings.findChildViewById(rootView, id);
      if (dateFile == null) {
        break missingId;
      }

      id = com.huawei.jncell.jndcgj.R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = com.huawei.jncell.jndcgj.R.id.image_linear;
      ImageView imageLinear = ViewBindings.findChildViewById(rootView, id);
      if (imageLinear == null) {
        break missingId;
      }

      id = com.huawei.jncell.jndcgj.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.huawei.jncell.jndcgj.R.id.path;
      TextView path = ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      id = com.huawei.jncell.jndcgj.R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // sizeLinear is the root cast to RelativeLayout. A different root type throws
      // ClassCastException at this point, even if size would also be missing.
      RelativeLayout sizeLinear = (RelativeLayout) rootView;

      // size is looked up after the cast, so it is reported as missing only when the root is
      // already a RelativeLayout.
      id = com.huawei.jncell.jndcgj.R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // Both the first argument and sizeLinear are the same root view.
      return new ItemCustomRowDupicateLinearBinding((RelativeLayout) rootView, checked, dateFile,
          imageLayout, imageLinear, name, path, play, sizeLinear, size);
    }
    // Reached only through a break, with id holding the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
