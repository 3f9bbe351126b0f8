/*
 * Checks that a fragment_list_app_dangerous view tree contains five required views and wraps its
 * LinearLayout root. It uses view binding rather than data binding, so there is no dirty state or
 * rebinding. bind looks up each id in turn and binds the included toolbar as soon as its view is
 * found. It then either constructs the binding or stops at the first id that is absent. inflate is
 * bind applied to a freshly inflated, detached tree.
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

public final class FragmentListAppDangerousBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentListAppDangerousBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView actDamgerVirutAppRcy, @NonNull TextView actDamgerVirutAppTvtitle,
      @NonNull LayoutToolbarBinding actListAppvirutDangerHeader, @NonNull TextView tvSkipAll,
      @NonNull TextView tvTotalIssues) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListAppDangerousBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so a missing view surfaces here as the
    // NullPointerException that bind throws.
    return bind(inflater.inflate(R.layout.fragment_list_app_dangerous, null, false));
  }

  /**
   * Lookups run in a fixed order, so only the first missing id is reported even if several are
   * absent.
   */
  @NonNull
  public static FragmentListAppDangerousBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // id is updated before each lookup so that, on break, it still names the view not found; for
    // example, if the RecyclerView is present but actDamgerVirutApp_Tvtitle is not, the message
    // names that second id.
    missingId: {
      id = R.id.actDamgerVirutApp_rcy;
      RecyclerView actDamgerVirutAppRcy = ViewBindings.findChildViewById(rootView, id);
      if (actDamgerVirutAppRcy == null) {
        break missingId;
      }

      id = R.id.actDamgerVirutApp_Tvtitle;
      TextView actDamgerVirutAppTvtitle = ViewBindings.findChildViewById(rootView, id);
      if (actDamgerVirutAppTvtitle == null) {
        break missingId;
      }

      id = R.id.actListAppvirutDanger_header;
      View actListAppvirutDangerHeader = ViewBindings.findChildViewById(rootView, id);
      if (actListAppvirutDangerHeader == null) {
        break missingId;
      }
      // The include's root becomes its own LayoutToolbarBinding right after it is found, before
      // tv_skip_all is looked up.
      LayoutToolbarBinding binding_actListAppvirutDangerHeader = LayoutToolbarBinding.bind(actListAppvirutDangerHeader);

      id = R.id.tv_skip_all;
      TextView tvSkipAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipAll == null) {
        break missingId;
      }

      id = R.id.tv_total_issues;
      TextView tvTotalIssues = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIssues == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new FragmentListAppDangerousBinding((LinearLayout) rootView, actDamgerVirutAppRcy,
          actDamgerVirutAppTvtitle, binding_actListAppvirutDangerHeader, tvSkipAll,
          tvTotalIssues);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
