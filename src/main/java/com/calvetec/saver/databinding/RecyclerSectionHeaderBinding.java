/*
 * Binds recycler_section_header with plain view binding. bind looks up four children by ID in a
 * fixed order, and the first one that is missing stops the lookup and causes a
 * NullPointerException naming it. The text layout argument is the root itself, so it needs no
 * lookup. inflate builds a detached tree and passes it to bind.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class RecyclerSectionHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Receives every view found by bind. Only the root is stored, and getRoot returns it.
   */
  public RecyclerSectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxHeader, @NonNull ImageView isOpenitem,
      @NonNull TextView listItemSectionText,
      @NonNull ConstraintLayout listItemSectionTextLayout, @NonNull TextView txtTotalSize) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, then checks the tree through bind.
    return bind(inflater.inflate(R.layout.recycler_section_header, null, false));
  }

  @NonNull
  public static RecyclerSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found. For example, if is_openitem is absent, checkbox_header has already passed and the
    // message names is_openitem.
    missingId: {
      id = R.id.checkbox_header;
      AppCompatCheckBox checkboxHeader = ViewBindings.findChildViewById(rootView, id);
      if (checkboxHeader == null) {
        break missingId;
      }

      id = R.id.is_openitem;
      ImageView isOpenitem = ViewBindings.findChildViewById(rootView, id);
      if (isOpenitem == null) {
        break missingId;
      }

      id = R.id.list_item_section_text;
      TextView listItemSectionText = ViewBindings.findChildViewById(rootView, id);
      if (listItemSectionText == null) {
        break missingId;
      }

      // Reuses the root as the text layout, with no lookup, so this step cannot take the
      // missing-view path. It throws ClassCastException instead if the root is not a
      // ConstraintLayout.
      ConstraintLayout listItemSectionTextLayout = (ConstraintLayout) rootView;

      id = R.id.txt_totalSize;
      TextView txtTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSize == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The root is passed twice: once as
      // rootView and once as the text layout.
      return new RecyclerSectionHeaderBinding((ConstraintLayout) rootView, checkboxHeader,
          isOpenitem, listItemSectionText, listItemSectionTextLayout, txtTotalSize);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
