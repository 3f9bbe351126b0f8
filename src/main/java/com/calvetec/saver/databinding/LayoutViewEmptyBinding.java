/*
 * Binds layout_view_empty with plain view binding, not data binding, so there is no dirty state
 * and no rebinding. bind checks that the img_PhoneBooster child exists and wraps the root
 * LinearLayout. inflate builds a new detached tree and passes it to bind.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class LayoutViewEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutViewEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPhoneBooster) {
    this.rootView = rootView;
  }

  /**
   * Returns the LinearLayout given at construction.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, then validates the result through bind.
    return bind(inflater.inflate(R.layout.layout_view_empty, null, false));
  }

  @NonNull
  public static LayoutViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the shared error path, where id still names
    // the view that was not found.
    missingId: {
      id = R.id.img_PhoneBooster;
      ImageView imgPhoneBooster = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneBooster == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutViewEmptyBinding((LinearLayout) rootView, imgPhoneBooster);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
