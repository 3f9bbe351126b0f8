/*
 * Binds the lock-search dialog layout, a LinearLayout root that must contain an EditText and a
 * RecyclerView. inflate creates the tree with no parent and delegates to bind. bind either returns
 * the binding or throws naming the first missing view.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class DialogLockSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogLockSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is not attached anywhere; the caller adds getRoot() to a window or container.
    return bind(inflater.inflate(R.layout.dialog_lock_search, null, false));
  }

  @NonNull
  public static DialogLockSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the list, so a layout lacking both views reports edit_search.
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogLockSearchBinding((LinearLayout) rootView, editSearch, recyclerView);
    }
    // The numeric id left in id is resolved to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
