/*
 * Binds a layout rooted in a ConstraintLayout that holds a Lottie animation view and a text view.
 * bind checks that both exist, then builds a binding whose getRoot returns the root.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.jncell.jndcgj.R;

public final class LayoutCleanFileCacheFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutCleanFileCacheFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView cleanFileOther, @NonNull ConstraintLayout root,
      @NonNull TextView rollingMemoryDigit) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCleanFileCacheFileBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_clean_file_cache_file, null, false));
  }

  @NonNull
  public static LayoutCleanFileCacheFileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports it.
    int id;
    missingId: {
      id = R.id.junkClean_cleanFileOther;
      LottieAnimationView cleanFileOther = ViewBindings.findChildViewById(rootView, id);
      if (cleanFileOther == null) {
        break missingId;
      }

      // The root is the layout's top-level view itself, so it needs no lookup and is passed to the
      // constructor twice, as rootView and as root. The cast runs before the second lookup, so a
      // root of another type fails with ClassCastException even if the text view is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.junkClean_rollingMemoryDigit;
      TextView rollingMemoryDigit = ViewBindings.findChildViewById(rootView, id);
      if (rollingMemoryDigit == null) {
        break missingId;
      }

      return new LayoutCleanFileCacheFileBinding((ConstraintLayout) rootView, cleanFileOther, root,
          rollingMemoryDigit);
    }
    // Reached only when a lookup breaks out of the block, with id then holding the missing view's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
