/*
 * Wraps the second dangerous-permission fragment layout, whose SingleTouchLayout root must contain
 * a RecyclerView and two TextViews. inflate creates the view tree without a parent and hands it to
 * bind. bind checks the three children in turn and either builds the binding around the root or
 * throws a NullPointerException naming the first missing id.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvetec.saver.utils.widget.SingleTouchLayout;
import com.huawei.jncell.jndcgj.R;

public final class ActivityDangerousPermissionFm2Binding implements ViewBinding {
    @NonNull
    public final SingleTouchLayout rootView;

    public ActivityDangerousPermissionFm2Binding(@NonNull SingleTouchLayout rootView,
                                                 @NonNull RecyclerView dangerousPerRcv2, @NonNull TextView dangerousPerTvCount,
                                                 @NonNull TextView dangerousPerTvTitle) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDangerousPermissionFm2Binding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the caller attaches getRoot itself.
        return bind(inflater.inflate(R.layout.activity_dangerous_permission_fm2, null, false));
    }

    @NonNull
    public static ActivityDangerousPermissionFm2Binding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error message.
        int id;
        missingId:
        {
            // Checked in the order RecyclerView, count text, title text. If both texts are
            // missing, for example, the message names dangerousPer_tv_count, because the break
            // happens at the first failure.
            id = R.id.dangerousPer_rcv2;
            RecyclerView dangerousPerRcv2 = ViewBindings.findChildViewById(rootView, id);
            if (dangerousPerRcv2 == null) {
                break missingId;
            }
            id = R.id.dangerousPer_tv_count;
            TextView dangerousPerTvCount = ViewBindings.findChildViewById(rootView, id);
            if (dangerousPerTvCount == null) {
                break missingId;
            }
            id = R.id.dangerousPer_tv_title;
            TextView dangerousPerTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (dangerousPerTvTitle == null) {
                break missingId;
            }
            return new ActivityDangerousPermissionFm2Binding((SingleTouchLayout) rootView, dangerousPerRcv2,
                    dangerousPerTvCount, dangerousPerTvTitle);
        }
        // Reached only through a break, with id holding the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
