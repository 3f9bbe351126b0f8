/*
 * Binds a header layout rooted in a RelativeLayout, with a checkbox, a header section, two
 * medium-weight text views and a toggle button. bind looks up these five using the same ids as the
 * clean-app header binding, minus source_line and text_sizeSelectItem, and throws on the first
 * missing one. getRoot returns the root, which is the only view kept as a field.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.saver.utils.customview.TextViewCustomMedium;
import com.huawei.jncell.jndcgj.R;

public final class LayoutDuplicateHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutDuplicateHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkItem, @NonNull RelativeLayout layoutHeaderSection,
      @NonNull TextViewCustomMedium textSection, @NonNull TextViewCustomMedium textSize,
      @NonNull ToggleButton toggleButtonSection) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDuplicateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent keeps the new tree detached, and the result goes straight through
    // the same checks in bind.
    return bind(inflater.inflate(R.layout.layout_duplicate_header, null, false));
  }

  @NonNull
  public static LayoutDuplicateHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports it.
    int id;
    // A break from any lookup skips the return and leaves id on the view that was not found. If
    // check_item is absent, for instance, no later lookup runs.
    missingId: {
      id = R.id.check_item;
      AppCompatCheckBox checkItem = ViewBindings.findChildViewById(rootView, id);
      if (checkItem == null) {
        break missingId;
      }

      id = R.id.layout_headerSection;
      RelativeLayout layoutHeaderSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderSection == null) {
        break missingId;
      }

      id = R.id.text_section;
      TextViewCustomMedium textSection = ViewBindings.findChildViewById(rootView, id);
      if (textSection == null) {
        break missingId;
      }

      id = R.id.text_size;
      TextViewCustomMedium textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.toggle_button_section;
      ToggleButton toggleButtonSection = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonSection == null) {
        break missingId;
      }

      // All five views have been found by this point, and the cast requires a RelativeLayout root.
      return new LayoutDuplicateHeaderBinding((RelativeLayout) rootView, checkItem,
          layoutHeaderSection, textSection, textSize, toggleButtonSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
