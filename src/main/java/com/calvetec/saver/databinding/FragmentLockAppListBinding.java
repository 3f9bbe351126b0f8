/*
 * Wraps a fragment_lock_app_list view tree whose LinearLayout root must contain a RecyclerView
 * with id recycler_view. bind checks that single view and throws if it is absent; inflate creates
 * a detached tree and passes it to bind.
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

public final class FragmentLockAppListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentLockAppListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays without a parent view until the caller attaches it.
    return bind(inflater.inflate(R.layout.fragment_lock_app_list, null, false));
  }

  @NonNull
  public static FragmentLockAppListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the view that is missing.
    int id;
    // With one lookup, a failure can only ever report recycler_view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentLockAppListBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
