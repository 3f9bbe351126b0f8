/*
 * Wraps the root of the dangerous-permission first-detail layout after checking that five required
 * child views exist. Callers can use inflate, which builds the view tree and hands it to bind, or
 * pass an already inflated tree to bind themselves. bind looks each child up by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. Only when all five
 * are present does it cast the root to SingleTouchLayout and build the binding, whose getRoot
 * returns that root.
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

public final class ActivityDangerousPermissionFirstDetailBinding implements ViewBinding {
    /**
     * Root of the layout, cast from the view given to bind; getRoot returns it.
     */
    @NonNull
    public final SingleTouchLayout rootView;

    public ActivityDangerousPermissionFirstDetailBinding(@NonNull SingleTouchLayout rootView,
                                                         @NonNull LayoutToolbarBinding dangerousPerFirstDetailHeader,
                                                         @NonNull RecyclerView dangerousPerFirstDetailRcv,
                                                         @NonNull TextView dangerousPerFirstDetailTvCount,
                                                         @NonNull TextView dangerousPerFirstDetailTvDes,
                                                         @NonNull TextView dangerousPerFirstDetailTvTitle) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDangerousPermissionFirstDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the new tree detached, so the caller must
        // add getRoot to a parent or window itself.
        return bind(inflater.inflate(R.layout.activity_dangerous_permission_first_detail, null, false));
    }

    @NonNull
    public static ActivityDangerousPermissionFirstDetailBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error message.
        int id;
        missingId:
        {
            // The header id is checked first, so if several views are missing the message names
            // the header. When the header is absent the if-block is skipped, and control falls
            // through to the throw with id still set to the header id.
            id = R.id.dangerousPerFirstDetail_header;
            View dangerousPerFirstDetailHeader = ViewBindings.findChildViewById(rootView, id);
            if (dangerousPerFirstDetailHeader != null) {
                LayoutToolbarBinding binding_dangerousPerFirstDetailHeader = LayoutToolbarBinding.bind(dangerousPerFirstDetailHeader);
                id = R.id.dangerousPerFirstDetail_rcv;
                RecyclerView dangerousPerFirstDetailRcv = ViewBindings.findChildViewById(rootView, id);
                if (dangerousPerFirstDetailRcv == null) {
                    break missingId;
                }
                id = R.id.dangerousPerFirstDetail_tv_count;
                TextView dangerousPerFirstDetailTvCount = ViewBindings.findChildViewById(rootView, id);
                if (dangerousPerFirstDetailTvCount == null) {
                    break missingId;
                }
                id = R.id.dangerousPerFirstDetail_tv_des;
                TextView dangerousPerFirstDetailTvDes = ViewBindings.findChildViewById(rootView, id);
                if (dangerousPerFirstDetailTvDes == null) {
                    break missingId;
                }
                id = R.id.dangerousPerFirstDetail_tv_title;
                TextView dangerousPerFirstDetailTvTitle = ViewBindings.findChildViewById(rootView, id);
                if (dangerousPerFirstDetailTvTitle == null) {
                    break missingId;
                }
                // The cast throws ClassCastException if the layout's root is not a
                // SingleTouchLayout.
                return new ActivityDangerousPermissionFirstDetailBinding((SingleTouchLayout) rootView,
                        binding_dangerousPerFirstDetailHeader, dangerousPerFirstDetailRcv, dangerousPerFirstDetailTvCount,
                        dangerousPerFirstDetailTvDes, dangerousPerFirstDetailTvTitle);
            }
        }
        // getResourceName turns the numeric id into its full name in the form package:id/name, so
        // the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
