/*
 * Declares the typed view holder for fragment_result_security. Its final fields are the root
 * layout, the nested header binding, the ignore title, the nested optimize-phone suggestion
 * binding and two buttons. Static factories either inflate the layout or bind an existing view.
 * FragmentResultSecurityBindingImpl fills the constructor from the mapped view tree.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.jncell.jndcgj.R;

public abstract class FragmentResultSecurityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Nested binding for base_header_layout, included at the root.
   */
  @NonNull
  public final BaseHeaderLayoutBinding baseHeader;

  @NonNull
  public final TextView ignoreTitle;

  /**
   * Built by the implementation from the view at slot 2 through
   * ItemSuggestOptimizePhoneBinding.bind rather than through an include; it arrives as the
   * constructor parameter resultScreenSecurityLnFrameSuggestOptimize.
   */
  @NonNull
  public final ItemSuggestOptimizePhoneBinding suggestOptimizePhone;

  @NonNull
  public final Button suggestButton;

  @NonNull
  public final Button viewAppIgnoreButton;

  /**
   * The 17 view arguments after the first three arrive by position and must keep the order used by
   * the super call in FragmentResultSecurityBindingImpl.
   */
  public FragmentResultSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animateLoadFirst, ConstraintLayout rootLayout,
      BaseHeaderLayoutBinding baseHeader, TextView ignoreTitle, LinearLayout lnDescribeApp,
      ItemSuggestOptimizePhoneBinding resultScreenSecurityLnFrameSuggestOptimize,
      LinearLayout lnScanDataReal, NestedScrollView srcDetailInfor, Button suggestButton,
      TextView suggestDes, CardView suggestFunction, ImageView suggestIcon, TextView suggestTitle,
      TextView tvDes, TextView txtDescribeCleanRam, Button viewAppIgnoreButton,
      LinearLayout warniIgnore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.baseHeader = baseHeader;
    this.ignoreTitle = ignoreTitle;
    this.suggestOptimizePhone = resultScreenSecurityLnFrameSuggestOptimize;
    this.suggestButton = suggestButton;
    this.viewAppIgnoreButton = viewAppIgnoreButton;
  }

  @NonNull
  public static FragmentResultSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with a null parent; the caller places the returned root.
    return ViewDataBinding.<FragmentResultSecurityBinding>inflateInternal(inflater, R.layout.fragment_result_security, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentResultSecurityBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from fragment_result_security.
    return (FragmentResultSecurityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_result_security);
  }
}
