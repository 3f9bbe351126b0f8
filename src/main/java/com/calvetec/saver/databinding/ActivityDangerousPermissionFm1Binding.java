/*
 * Wraps the first dangerous-permission fragment layout, whose root must be a SingleTouchLayout
 * holding one RecyclerView. inflate builds the tree without a parent and passes it to bind, which
 * checks for that child and builds the binding or throws.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.saver.utils.widget.SingleTouchLayout;
import com.huawei.jncell.jndcgj.R;

public final class ActivityDangerousPermissionFm1Binding implements ViewBinding {
    @NonNull
    public final SingleTouchLayout rootView;

    public ActivityDangerousPermissionFm1Binding(@NonNull SingleTouchLayout rootView,
                                                 @NonNull RecyclerView dangerousPerRcv1) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDangerousPermissionFm1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is not attached anywhere until the caller adds
        // it.
        return bind(inflater.inflate(R.layout.activity_dangerous_permission_fm1, null, false));
    }

    @NonNull
    public static ActivityDangerousPermissionFm1Binding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error message.
        int id;
        missingId:
        {
            // If the RecyclerView is absent, the break skips the return, and the id set here names
            // it in the thrown NullPointerException. A root of another type fails the cast with
            // ClassCastException.
            id = R.id.dangerousPer_rcv1;
            RecyclerView dangerousPerRcv1 = ViewBindings.findChildViewById(rootView, id);
            if (dangerousPerRcv1 == null) {
                break missingId;
            }
            return new ActivityDangerousPermissionFm1Binding((SingleTouchLayout) rootView, dangerousPerRcv1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
