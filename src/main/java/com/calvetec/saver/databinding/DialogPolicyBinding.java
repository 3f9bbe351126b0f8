/*
 * Binds the policy-consent dialog layout, a ConstraintLayout root with seven required children:
 * text views, an image, a checkbox, a generic action view and a LinearLayout content area. inflate
 * creates the tree without a parent and passes it to bind. bind checks the ids in order, then
 * builds the binding or throws naming the first missing view. Besides the root, it keeps the
 * checkbox action view as a public field.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class DialogPolicyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view found under dialogPolicy_cbAction, typed as a plain View, so any widget with that id
   * is accepted.
   */
  @NonNull
  public final View dialogPolicyCbAction;

  public DialogPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogAskPerAllowPolicy, @NonNull ImageView dialogImagePolicy,
      @NonNull AppCompatCheckBox dialogPolicyCb, @NonNull View dialogPolicyCbAction,
      @NonNull TextView dialogPolicyTvPolicy, @NonNull TextView dialogPolicyTvTemp,
      @NonNull LinearLayout policyContent, @NonNull ConstraintLayout dialogPolicyRoot) {
    this.rootView = rootView;
    this.dialogPolicyCbAction = dialogPolicyCbAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent; the caller attaches getRoot() itself.
    return bind(inflater.inflate(R.layout.dialog_policy, null, false));
  }

  @NonNull
  public static DialogPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogAskPer_AllowPolicy;
      TextView dialogAskPerAllowPolicy = ViewBindings.findChildViewById(rootView, id);
      if (dialogAskPerAllowPolicy == null) {
        break missingId;
      }

      id = R.id.dialog_imagePolicy;
      ImageView dialogImagePolicy = ViewBindings.findChildViewById(rootView, id);
      if (dialogImagePolicy == null) {
        break missingId;
      }

      id = R.id.dialogPolicy_cb;
      AppCompatCheckBox dialogPolicyCb = ViewBindings.findChildViewById(rootView, id);
      if (dialogPolicyCb == null) {
        break missingId;
      }

      // Declared as View, so this lookup can never fail on type, only when no child has the id.
      id = R.id.dialogPolicy_cbAction;
      View dialogPolicyCbAction = ViewBindings.findChildViewById(rootView, id);
      if (dialogPolicyCbAction == null) {
        break missingId;
      }

      id = R.id.dialogPolicy_tvPolicy;
      TextView dialogPolicyTvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (dialogPolicyTvPolicy == null) {
        break missingId;
      }

      id = R.id.dialogPolicy_tvTemp;
      TextView dialogPolicyTvTemp = ViewBindings.findChildViewById(rootView, id);
      if (dialogPolicyTvTemp == null) {
        break missingId;
      }

      id = R.id.policy_content;
      LinearLayout policyContent = ViewBindings.findChildViewById(rootView, id);
      if (policyContent == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and again as the dialogPolicyRoot argument.
      // Both casts require a ConstraintLayout root.
      return new DialogPolicyBinding((ConstraintLayout) rootView, dialogAskPerAllowPolicy,
          dialogImagePolicy, dialogPolicyCb, dialogPolicyCbAction, dialogPolicyTvPolicy,
          dialogPolicyTvTemp, policyContent, (ConstraintLayout) rootView);
    }
    // Names the first id whose lookup returned null, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
