/*
 * Binds widget_clean_layout, which has a RelativeLayout root holding three TextViews and an
 * ImageView, all required. inflate builds a parentless tree from the resource and forwards it to
 * bind. bind finds each id in a fixed order and throws NullPointerException with the name of the
 * first one absent; when all four are found it casts the root and wraps it for getRoot.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class WidgetCleanLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public WidgetCleanLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cleanWidgetBtnAction, @NonNull TextView cleanWidgetDataValue,
      @NonNull ImageView cleanWidgetProgress, @NonNull TextView cleanWidgetTitleValue) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCleanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent keeps the new root detached, so the caller decides where it is attached.
    return bind(inflater.inflate(R.layout.widget_clean_layout, null, false));
  }

  @NonNull
  public static WidgetCleanLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any null lookup breaks here, skipping construction and leaving id at the id that was
    // missing.
    missingId: {
      id = R.id.cleanWidget_btnAction;
      TextView cleanWidgetBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (cleanWidgetBtnAction == null) {
        break missingId;
      }

      id = R.id.cleanWidget_dataValue;
      TextView cleanWidgetDataValue = ViewBindings.findChildViewById(rootView, id);
      if (cleanWidgetDataValue == null) {
        break missingId;
      }

      id = R.id.cleanWidget_progress;
      // The cast to ImageView happens on assignment, so a view of another class under this id
      // throws ClassCastException instead of counting as missing.
      ImageView cleanWidgetProgress = ViewBindings.findChildViewById(rootView, id);
      if (cleanWidgetProgress == null) {
        break missingId;
      }

      id = R.id.cleanWidget_titleValue;
      TextView cleanWidgetTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (cleanWidgetTitleValue == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a RelativeLayout fails only after every child
      // has been found.
      return new WidgetCleanLayoutBinding((RelativeLayout) rootView, cleanWidgetBtnAction,
          cleanWidgetDataValue, cleanWidgetProgress, cleanWidgetTitleValue);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
