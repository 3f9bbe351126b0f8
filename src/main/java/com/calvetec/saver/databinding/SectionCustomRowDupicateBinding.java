/*
 * Binds section_custom_row_dupicate with plain view binding. bind requires an item RecyclerView
 * and a section label TextView under the root LinearLayout. The first child it cannot find causes
 * a NullPointerException naming that view. inflate builds a detached tree and passes it to bind.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class SectionCustomRowDupicateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Takes the root and both child views, but keeps only the root, which getRoot returns.
   */
  public SectionCustomRowDupicateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemRecyclerView, @NonNull TextView sectionLabel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionCustomRowDupicateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, then runs the tree through bind's checks.
    return bind(inflater.inflate(R.layout.section_custom_row_dupicate, null, false));
  }

  @NonNull
  public static SectionCustomRowDupicateBinding bind(@NonNull View rootView) {
    int id;
    // item_recycler_view is checked first, so if both children are missing, the message names that
    // ID.
    missingId: {
      id = R.id.item_recycler_view;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.section_label;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new SectionCustomRowDupicateBinding((LinearLayout) rootView, itemRecyclerView,
          sectionLabel);
    }
    // Turns the id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
