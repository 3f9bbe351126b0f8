/*
 * Holds typed references to the views of the easy lockscreen layout: six dot images, a keypad of
 * ten digit buttons plus a delete row, the title and step texts, and the included toolbar's own
 * binding. A caller gets an instance in one of two ways: inflate builds
 * R.layout.activity_easy_lockscreen from scratch, and bind wraps a view tree that already exists.
 * Both go through the data binding library's default component. The concrete subclass the library
 * picks then fills every field through the constructor.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.jncell.jndcgj.R;

public abstract class ActivityEasyLockscreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView acOpenLockAlbumStepOpen;

  @NonNull
  public final TextView acOpenLockAlbumTitleSet;

  /**
   * This field holds a binding object, not a view, so the toolbar's views are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutToolbarLockAlbumBinding includeToolbar;

  /**
   * The six dots are separate fields numbered 1 to 6, not an array, so any code that walks them
   * must list them itself.
   */
  @NonNull
  public final ImageView actLocKDot1;

  @NonNull
  public final ImageView actLocKDot2;

  @NonNull
  public final ImageView actLocKDot3;

  @NonNull
  public final ImageView actLocKDot4;

  @NonNull
  public final ImageView actLocKDot5;

  @NonNull
  public final ImageView actLocKDot6;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView dotText;

  @NonNull
  public final TextView forgotPassTextview2;

  @NonNull
  public final Button lbtn0;

  @NonNull
  public final Button lbtn1;

  @NonNull
  public final Button lbtn2;

  @NonNull
  public final Button lbtn3;

  @NonNull
  public final Button lbtn4;

  @NonNull
  public final Button lbtn5;

  @NonNull
  public final Button lbtn6;

  @NonNull
  public final Button lbtn7;

  @NonNull
  public final Button lbtn8;

  @NonNull
  public final Button lbtn9;

  /**
   * The delete key is a LinearLayout rather than a Button, so click handling attaches to the whole
   * row.
   */
  @NonNull
  public final LinearLayout lbtnDelete;

  /**
   * The subclass passes arguments in exactly this order. Many neighbouring parameters share a type
   * (ImageView, Button), so swapping two would still compile but would wire the wrong view to a
   * field.
   */
  public ActivityEasyLockscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout acOpenLockAlbumLockPass, ImageView acOpenLockAlbumStepOpen,
      TextView acOpenLockAlbumTitleSet, LayoutToolbarLockAlbumBinding includeToolbar, ImageView actLocKDot1,
      ImageView actLocKDot2, ImageView actLocKDot3, ImageView actLocKDot4, ImageView actLocKDot5,
      ImageView actLocKDot6, ConstraintLayout rootLayout, TextView dotText,
      TextView forgotPassTextview2, LinearLayout inputPasswordLayout, Button lbtn0, Button lbtn1,
      Button lbtn2, Button lbtn3, Button lbtn4, Button lbtn5, Button lbtn6, Button lbtn7, Button lbtn8,
      Button lbtn9, LinearLayout lbtnDelete, LinearLayout numberPadLayout) {
    // The parent must record the component, root and observed-field count before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.acOpenLockAlbumStepOpen = acOpenLockAlbumStepOpen;
    this.acOpenLockAlbumTitleSet = acOpenLockAlbumTitleSet;
    this.includeToolbar = includeToolbar;
    this.actLocKDot1 = actLocKDot1;
    this.actLocKDot2 = actLocKDot2;
    this.actLocKDot3 = actLocKDot3;
    this.actLocKDot4 = actLocKDot4;
    this.actLocKDot5 = actLocKDot5;
    this.actLocKDot6 = actLocKDot6;
    this.rootLayout = rootLayout;
    this.dotText = dotText;
    this.forgotPassTextview2 = forgotPassTextview2;
    this.lbtn0 = lbtn0;
    this.lbtn1 = lbtn1;
    this.lbtn2 = lbtn2;
    this.lbtn3 = lbtn3;
    this.lbtn4 = lbtn4;
    this.lbtn5 = lbtn5;
    this.lbtn6 = lbtn6;
    this.lbtn7 = lbtn7;
    this.lbtn8 = lbtn8;
    this.lbtn9 = lbtn9;
    this.lbtnDelete = lbtnDelete;
  }

  @NonNull
  public static ActivityEasyLockscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the returned root is detached and the
    // caller must add getRoot() to a window or container.
    return ViewDataBinding.<ActivityEasyLockscreenBinding>inflateInternal(inflater, R.layout.activity_easy_lockscreen, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEasyLockscreenBinding bind(@NonNull View view) {
    // The layout id tells the library which binding class to build for this view; the result is
    // cast to this type.
    return (ActivityEasyLockscreenBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_easy_lockscreen);
  }
}
