/*
 * Holds typed references to the views of the error report screen: a header, the explanatory and
 * message texts, device-info label and value texts, a comment box, a copy button, an email text, a
 * back text and the root layout. inflate builds R.layout.activity_error detached from any parent;
 * bind wraps an existing tree of that layout. The concrete subclass supplies every view through
 * the constructor.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.base.widget.BaseHeaderView;
import com.huawei.jncell.jndcgj.R;

public abstract class ActivityErrorBinding extends ViewDataBinding {
  @NonNull
  public final BaseHeaderView crashHeaderView;

  @NonNull
  public final TextView customCrashBtnBack;

  /**
   * This is the only editable view kept as a field, so any user-entered comment is read from it.
   */
  @NonNull
  public final EditText errorCommentBox;

  @NonNull
  public final TextView errorInfoLabelsView;

  @NonNull
  public final TextView errorInfosView;

  @NonNull
  public final TextView errorMessageView;

  @NonNull
  public final Button errorReportCopyButton;

  /**
   * Declared as a TextView, not a Button, unlike the copy control above.
   */
  @NonNull
  public final TextView errorReportEmailButton;

  @NonNull
  public final TextView errorSorryView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final TextView messageWhatHappenedView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The subclass passes arguments in exactly this order. Long runs of TextView parameters sit side
   * by side, so swapped arguments would compile and silently wire the wrong text.
   */
  public ActivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout crashDetailView, BaseHeaderView crashHeaderView,
      TextView customCrashBtnBack, EditText errorCommentBox, TextView errorDetailView,
      TextView errorDeviceHeadlineView, TextView errorInfoLabelsView, LinearLayout errorInfoLayout,
      TextView errorInfosView, TextView errorMessageView, Button errorReportCopyButton,
      TextView errorReportEmailButton, TextView errorSorryView, TextView errorView,
      TextView errorYourComment, HorizontalScrollView horizontalScrollView,
      TextView messageWhatHappenedView, ConstraintLayout rootLayout, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crashHeaderView = crashHeaderView;
    this.customCrashBtnBack = customCrashBtnBack;
    this.errorCommentBox = errorCommentBox;
    this.errorInfoLabelsView = errorInfoLabelsView;
    this.errorInfosView = errorInfosView;
    this.errorMessageView = errorMessageView;
    this.errorReportCopyButton = errorReportCopyButton;
    this.errorReportEmailButton = errorReportEmailButton;
    this.errorSorryView = errorSorryView;
    this.errorView = errorView;
    this.messageWhatHappenedView = messageWhatHappenedView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, R.layout.activity_error, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityErrorBinding bind(@NonNull View view) {
    // The layout id lets the library pick the binding class for this view before the result is
    // cast.
    return (ActivityErrorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_error);
  }
}
