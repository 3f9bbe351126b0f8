/*
 * Provides a view binding for the fragment_header layout that finds the header's child views by id
 * and fails fast when one is absent. inflate builds the tree without a parent and hands it to
 * bind. bind looks up each required child in turn and then wraps the root. The root must be a
 * ConstraintLayout, and it is stored twice, as rootLayout and as rootContainer.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class FragmentHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView baseHeaderBtnLeft;

  @NonNull
  public final ImageView baseHeaderBtnRight;

  @NonNull
  public final View baseHeaderHeaderBg;

  @NonNull
  public final TextView baseHeaderTvTitle;

  @NonNull
  public final ConstraintLayout rootContainer;

  public FragmentHeaderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView baseHeaderBtnLeft, @NonNull ImageView baseHeaderBtnPremium,
      @NonNull ImageView baseHeaderBtnRight, @NonNull View baseHeaderHeaderBg,
      @NonNull TextView baseHeaderTvTitle, @NonNull ConstraintLayout rootContainer) {
    this.rootLayout = rootLayout;
    this.baseHeaderBtnLeft = baseHeaderBtnLeft;
    this.baseHeaderBtnRight = baseHeaderBtnRight;
    this.baseHeaderHeaderBg = baseHeaderHeaderBg;
    this.baseHeaderTvTitle = baseHeaderTvTitle;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object that rootContainer holds.
    return rootLayout;
  }

  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    View root = inflater.inflate(R.layout.fragment_header, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. On the first null, the break leaves id
    // naming the missing view and skips the later lookups.
    missingId: {
      id = R.id.baseHeader_btnLeft;
      ImageView baseHeaderBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (baseHeaderBtnLeft == null) {
        break missingId;
      }

      id = R.id.baseHeader_btnPremium;
      ImageView baseHeaderBtnPremium = ViewBindings.findChildViewById(rootView, id);
      if (baseHeaderBtnPremium == null) {
        break missingId;
      }

      id = R.id.baseHeader_btnRight;
      ImageView baseHeaderBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (baseHeaderBtnRight == null) {
        break missingId;
      }

      id = R.id.baseHeader_headerBg;
      View baseHeaderHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (baseHeaderHeaderBg == null) {
        break missingId;
      }

      id = R.id.baseHeader_tvTitle;
      TextView baseHeaderTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseHeaderTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new FragmentHeaderBinding((ConstraintLayout) rootView, baseHeaderBtnLeft,
          baseHeaderBtnPremium, baseHeaderBtnRight, baseHeaderHeaderBg, baseHeaderTvTitle,
          rootContainer);
    }
    // Example: if baseHeader_btnRight is missing, getResourceName returns its full package:id/name
    // string, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
