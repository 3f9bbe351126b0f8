/*
 * Looks up the six required child views of the policy screen layout by ID and wraps the root view,
 * failing at once if any of them is absent.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.jncell.jndcgj.R;

public final class ActivityPolicyBinding implements ViewBinding {

    /**
     * The only view reference kept; getRoot returns it.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Receives the root and every child found by bind but stores only rootLayout; when called from
     * bind, the first and last arguments are the same view.
     */
    public ActivityPolicyBinding(
            ConstraintLayout rootLayout,
            AppCompatCheckBox atcPolicyCb,
            RelativeLayout atcPolicyCbContainer,
            ImageView atcPolicyImgSplash,
            TextView atcPolicyStartApp,
            TextView atcPolicyTvContent,
            TextView atcPolicyTvTitle,
            ConstraintLayout rootView) {
        this.rootLayout = rootLayout;
    }

    public static ActivityPolicyBinding bind(View view) {
        // id always holds the ID of the latest lookup, so when a lookup returns null the nesting
        // falls through with id naming that missing view.
        int id;
        id = R.id.atcPolicy_cb;
        AppCompatCheckBox atcPolicyCb = ViewBindings.findChildViewById(view, id);
        if (atcPolicyCb != null) {
            id = R.id.atcPolicy_cbContainer;
            RelativeLayout atcPolicyCbContainer = ViewBindings.findChildViewById(view, id);
            if (atcPolicyCbContainer != null) {
                id = R.id.atcPolicy_imgSplash;
                ImageView atcPolicyImgSplash = ViewBindings.findChildViewById(view, id);
                if (atcPolicyImgSplash != null) {
                    id = R.id.atcPolicy_startApp;
                    TextView atcPolicyStartApp = ViewBindings.findChildViewById(view, id);
                    if (atcPolicyStartApp != null) {
                        id = R.id.atcPolicy_tvContent;
                        TextView atcPolicyTvContent = ViewBindings.findChildViewById(view, id);
                        if (atcPolicyTvContent != null) {
                            id = R.id.atcPolicy_tv_title;
                            TextView atcPolicyTvTitle = ViewBindings.findChildViewById(view, id);
                            if (atcPolicyTvTitle != null) {
                                // Casts the given view to ConstraintLayout, so bind throws
                                // ClassCastException if the root is another view type.
                                return new ActivityPolicyBinding((ConstraintLayout) view, atcPolicyCb,
                                        atcPolicyCbContainer, atcPolicyImgSplash,
                                        atcPolicyStartApp, atcPolicyTvContent,
                                        atcPolicyTvTitle, (ConstraintLayout) view);
                            }
                        }
                    }
                }
            }
        }
        // Example: if atcPolicy_startApp is absent, the first three lookups succeed, id stays at
        // R.id.atcPolicy_startApp, and the exception message ends with that resource's full name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityPolicyBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot to a window or
        // container itself.
        View root = inflater.inflate(R.layout.activity_policy, null, false);
        return bind(root);
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
