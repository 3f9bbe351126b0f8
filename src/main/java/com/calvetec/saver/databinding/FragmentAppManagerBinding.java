/*
 * Keeps the root of an app-list layout after confirming that its single required RecyclerView is
 * present. inflate creates the tree without a parent and hands it to bind, which either returns
 * the binding or throws an exception naming the missing id.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class FragmentAppManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentAppManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appRecyclerView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is returned detached and without a
    // container's layout params.
    return bind(inflater.inflate(R.layout.fragment_app_manager, null, false));
  }

  @NonNull
  public static FragmentAppManagerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, after a break, the exception below can name the view
    // that was missing.
    missingId: {
      id = R.id.appManager_rcv;
      RecyclerView appRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentAppManagerBinding((ConstraintLayout) rootView, appRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
