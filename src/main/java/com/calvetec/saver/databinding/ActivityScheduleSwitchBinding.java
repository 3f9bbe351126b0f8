/*
 * Declares the data-binding base for the schedule switch screen. It exposes the toolbar's nested
 * binding and the views for a start time and an end time: an hour picker and a minute picker for
 * each, plus labels, hints, dividers and containers. inflate and bind go through the library's
 * default binding component, which creates the generated implementation for this layout and fills
 * these fields.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.calvetec.saver.utils.customview.TextViewCustomMedium;
import com.huawei.jncell.jndcgj.R;

public abstract class ActivityScheduleSwitchBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, so toolbar views are reached through it rather than
   * directly from this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextViewCustomMedium startLabel;

  @NonNull
  public final TextViewCustomMedium endLabel;

  /**
   * The start time is split across two pickers, so reading it means combining this value with
   * startMinutePicker; this class sets no range or value on either.
   */
  @NonNull
  public final NumberPicker startHourPicker;

  @NonNull
  public final NumberPicker startMinutePicker;

  @NonNull
  public final View startDivider;

  @NonNull
  public final View endDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RelativeLayout startContainer;

  /**
   * The end time uses the same hour and minute split as the start time.
   */
  @NonNull
  public final NumberPicker endHourPicker;

  @NonNull
  public final NumberPicker endMinutePicker;

  @NonNull
  public final TextViewCustomMedium startHint;

  @NonNull
  public final TextViewCustomMedium endHint;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final RelativeLayout endContainer;

  /**
   * The generated subclass calls this with a fixed parameter order; the chosen views are assigned
   * to fields as passed, with no null checks.
   */
  public ActivityScheduleSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding toolbar, TextViewCustomMedium startLabel,
      TextViewCustomMedium endLabel, TextViewCustomBold titleText,
      TextViewCustomBold subtitleText, NumberPicker startHourPicker,
      NumberPicker startMinutePicker, View startDivider, View endDivider, View bottomDivider,
      RelativeLayout startContainer, NumberPicker endHourPicker, NumberPicker endMinutePicker,
      RelativeLayout bottomContainer, TextViewCustomMedium startHint,
      TextViewCustomMedium endHint, LinearLayout footer, TextViewCustomMedium mediumTitleText,
      TextViewCustomMedium mediumSubtitleText, View footerDivider, ImageView startIcon,
      ImageView endIcon, RelativeLayout endContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.startLabel = startLabel;
    this.endLabel = endLabel;
    this.startHourPicker = startHourPicker;
    this.startMinutePicker = startMinutePicker;
    this.startDivider = startDivider;
    this.endDivider = endDivider;
    this.bottomDivider = bottomDivider;
    this.startContainer = startContainer;
    this.endHourPicker = endHourPicker;
    this.endMinutePicker = endMinutePicker;
    this.startHint = startHint;
    this.endHint = endHint;
    this.footerDivider = footerDivider;
    this.endContainer = endContainer;
  }

  @NonNull
  public static ActivityScheduleSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached (null parent, attachToRoot false); the caller attaches the root.
    return ViewDataBinding.<ActivityScheduleSwitchBinding>inflateInternal(inflater, R.layout.activity_schedule_switch, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScheduleSwitchBinding bind(@NonNull View view) {
    // The cast succeeds only if this layout ID resolves to a binding of this type.
    return (ActivityScheduleSwitchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_schedule_switch);
  }
}
