/*
 * Binds the lock time-selection dialog layout, a LinearLayout root with one required RecyclerView.
 * inflate builds the tree without a parent and passes it to bind. bind returns the binding, or
 * throws naming recycler_view if it is absent.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class DialogLockSelectTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogLockSelectTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_lock_select_time, null, false));
  }

  @NonNull
  public static DialogLockSelectTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure here can only report recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogLockSelectTimeBinding((LinearLayout) rootView, recyclerView);
    }
    // Reached only through the break above, so id still holds the recycler_view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
