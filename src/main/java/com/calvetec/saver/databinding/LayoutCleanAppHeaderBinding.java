/*
 * Binds a header row layout with a checkbox, a nested header section, a line of text, three
 * medium-weight text views and a toggle button. You can inflate the layout here or pass an already
 * inflated root to bind. bind looks up each required child and throws if one is absent, and the
 * finished binding exposes the root through getRoot.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.saver.utils.customview.TextViewCustomMedium;
import com.huawei.jncell.jndcgj.R;

public final class LayoutCleanAppHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * bind has found each view argument before this runs, and only the root is kept as a field.
   */
  public LayoutCleanAppHeaderBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatCheckBox checkItem, @NonNull RelativeLayout layoutHeaderSection,
      @NonNull TextView sourceLine, @NonNull TextViewCustomMedium textSection,
      @NonNull TextViewCustomMedium textSize, @NonNull TextViewCustomMedium textSizeSelectItem,
      @NonNull ToggleButton toggleButtonSection) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCleanAppHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached to any view group, so the caller must add
    // getRoot to its own hierarchy.
    return bind(inflater.inflate(R.layout.layout_clean_app_header, null, false));
  }

  @NonNull
  public static LayoutCleanAppHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports it.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the
    // first missing view. For example, if text_section and text_size are both absent, only
    // text_section is reported. Reaching the return means all seven views were found.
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

      id = R.id.source_line;
      TextView sourceLine = ViewBindings.findChildViewById(rootView, id);
      if (sourceLine == null) {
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

      id = R.id.text_sizeSelectItem;
      TextViewCustomMedium textSizeSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (textSizeSelectItem == null) {
        break missingId;
      }

      id = R.id.toggle_button_section;
      ToggleButton toggleButtonSection = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonSection == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new LayoutCleanAppHeaderBinding((RelativeLayout) rootView, checkItem,
          layoutHeaderSection, sourceLine, textSection, textSize, textSizeSelectItem,
          toggleButtonSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
