/*
 * Binds the dialog_remove_ads layout to a small holder object. inflate builds the view tree with
 * no parent and passes it to bind. bind looks up six required children by id, one after another.
 * It then either returns a holder around the root ConstraintLayout or throws, naming the first
 * child it could not find. The children are checked for presence, but only the root is kept.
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

public final class DialogRemoveAdsBinding implements ViewBinding {
    /**
     * The inflated root, which getRoot hands out as the dialog's content view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Keeps only rootView; bind has already confirmed that the other arguments exist in the tree.
     */
    public DialogRemoveAdsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout dialogRemoveAdsContentView, @NonNull ImageView ads, @NonNull TextView cancle, @NonNull TextView noti, @NonNull TextView submit, @NonNull TextView title) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * With a null parent and attachToRoot false, the returned view is detached and the root
     * element's layout_* attributes are not resolved against any parent, so the caller must attach
     * it.
     */
    @NonNull
    public static DialogRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_remove_ads, null, false));
    }

    @NonNull
    public static DialogRemoveAdsBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before searching, so a break out of this labeled block leaves id
        // holding the id of the missing view. For example, if dialogRemoveAds_tvCancel is absent,
        // the first two lookups succeed and the exception names dialogRemoveAds_tvCancel.
        missingId: {
            id = R.id.dialogRemoveAds_contentView;
            ConstraintLayout dialogRemoveAdsContentView = ViewBindings.findChildViewById(rootView, id);
            if (dialogRemoveAdsContentView == null) {
                break missingId;
            }

            id = R.id.dialogRemoveAds_imgExit;
            ImageView ads = ViewBindings.findChildViewById(rootView, id);
            if (ads == null) {
                break missingId;
            }

            id = R.id.dialogRemoveAds_tvCancel;
            TextView cancle = ViewBindings.findChildViewById(rootView, id);
            if (cancle == null) {
                break missingId;
            }

            id = R.id.dialogRemoveAds_tvDes;
            TextView noti = ViewBindings.findChildViewById(rootView, id);
            if (noti == null) {
                break missingId;
            }

            id = R.id.dialogRemoveAds_tvSubmit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.dialogRemoveAds_tvTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Requires the layout's root element to be a ConstraintLayout; any other type throws
            // ClassCastException here.
            return new DialogRemoveAdsBinding((ConstraintLayout) rootView, dialogRemoveAdsContentView,
                    ads, cancle, noti, submit, title);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
