/*
 * Binds the uninstall permission dialog layout: a RelativeLayout root with cancel and confirm
 * LinearLayouts and one TextView. inflate builds the tree without a parent and calls bind. bind
 * looks up the three ids in order, then returns the binding or throws naming the first one absent.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class DialogPerUninstallBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogPerUninstallBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnOke,
      @NonNull TextView inputContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPerUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller is responsible for adding getRoot() to a container.
    return bind(inflater.inflate(R.layout.dialog_per_uninstall, null, false));
  }

  @NonNull
  public static DialogPerUninstallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btn_cancel and input_content are both missing, only btn_cancel is reported, because it
      // is checked first.
      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_oke;
      LinearLayout btnOke = ViewBindings.findChildViewById(rootView, id);
      if (btnOke == null) {
        break missingId;
      }

      id = R.id.input_content;
      TextView inputContent = ViewBindings.findChildViewById(rootView, id);
      if (inputContent == null) {
        break missingId;
      }

      // Built only after all three lookups succeed. The cast needs the root to be a
      // RelativeLayout.
      return new DialogPerUninstallBinding((RelativeLayout) rootView, btnCancel, btnOke,
          inputContent);
    }
    // id still holds the failed lookup's value here, and it is resolved to a full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
