/*
 * Verifies that a fragment_list_app_virus view tree holds its five required views, binds the
 * header include on the way, and wraps the LinearLayout root. It uses view binding, so there is no
 * observable state. bind either returns a finished instance or throws, and inflate is bind applied
 * to a freshly inflated tree with no parent.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class FragmentListAppVirusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentListAppVirusBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding header, @NonNull RecyclerView rcvApp,
      @NonNull TextView tvSkipAll, @NonNull TextView tvTitle, @NonNull TextView tvTotalIssuesVirut) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListAppVirusBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is not attached to any parent; the caller adds getRoot to its container.
    return bind(inflater.inflate(R.layout.fragment_list_app_virus, null, false));
  }

  @NonNull
  public static FragmentListAppVirusBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // The header is checked first here, so a tree missing both the header and rcv_app reports
    // actListAppvirut_header.
    missingId: {
      id = R.id.actListAppvirut_header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Converted into a LayoutToolbarBinding right away, before the four remaining lookups run.
      LayoutToolbarBinding binding_header = LayoutToolbarBinding.bind(header);

      id = R.id.rcv_app;
      RecyclerView rcvApp = ViewBindings.findChildViewById(rootView, id);
      if (rcvApp == null) {
        break missingId;
      }

      id = R.id.tv_skip_all;
      TextView tvSkipAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_issuesVirut;
      TextView tvTotalIssuesVirut = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIssuesVirut == null) {
        break missingId;
      }

      // The LinearLayout cast fails with a ClassCastException if the root is another view type.
      return new FragmentListAppVirusBinding((LinearLayout) rootView, binding_header, rcvApp,
          tvSkipAll, tvTitle, tvTotalIssuesVirut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the last id tried, which is the missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
