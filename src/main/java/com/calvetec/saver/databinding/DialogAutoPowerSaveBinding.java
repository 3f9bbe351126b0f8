/*
 * Binds the dialog_auto_power_save layout, which has a LinearLayout root, two RelativeLayout
 * children and a NumberPicker. inflate creates the tree unattached and delegates to bind. bind
 * requires all three children and throws, naming the first missing one. Only the root is held and
 * returned by getRoot.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class DialogAutoPowerSaveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogAutoPowerSaveBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnCancel, @NonNull RelativeLayout btnOk,
      @NonNull NumberPicker numberPicker) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoPowerSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_auto_power_save, null, false));
  }

  @NonNull
  public static DialogAutoPowerSaveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_cancel is typed here as a RelativeLayout, while the autoclean dialog binds the same ID
      // as a text view. Each lookup searches only under its own root, so the two do not clash.
      id = R.id.btn_cancel;
      RelativeLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      RelativeLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // bind only locates the NumberPicker. It leaves the picker's range and value untouched.
      id = R.id.number_Picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogAutoPowerSaveBinding((LinearLayout) rootView, btnCancel, btnOk, numberPicker);
    }
    // Reached only through a break. id then holds the first of the three IDs that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
