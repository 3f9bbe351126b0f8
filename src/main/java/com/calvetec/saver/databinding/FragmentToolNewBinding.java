/*
 * Exposes the tool screen's content frame, its native ad view and the nested binding of an
 * included common header. Of the ten arguments the constructor receives, only these three are
 * kept. The arrow image, the more button, the text label and the four recyclers are not stored.
 * bind and inflate pass the fragment_tool_new layout id to ViewDataBinding.
 */
package com.calvetec.saver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.utils.customview.TextViewCustomMedium;
import com.huawei.jncell.jndcgj.R;

public abstract class FragmentToolNewBinding extends ViewDataBinding {
    /**
     * This is a binding, not a view. The implementing subclass forwards invalidation, pending
     * checks, execution and the lifecycle owner to it.
     */
    public final CommonHeaderHomeBinding commonHeaderBinding;
    public final FrameLayout contentFrame;
    public final View nativeAdsView;

    public FragmentToolNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView fmToolNewCleanDeviceArrow, View fmToolNewNativeAds, TextViewCustomMedium fmToolNewContainer, FrameLayout frToolNewCleanBoost, LinearLayout fmToolNewMore, RecyclerView fmToolNewRecyclerview, RecyclerView fmToolNewRecyclerviewCleanBoost, RecyclerView fmToolNewRecyclerviewLeak, RecyclerView fmToolNewRecyclerviewTool, CommonHeaderHomeBinding commonHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeAdsView = fmToolNewNativeAds;
        // The FrameLayout argument frToolNewCleanBoost becomes contentFrame.
        this.contentFrame = frToolNewCleanBoost;
        this.commonHeaderBinding = commonHeader;
    }

    public static FragmentToolNewBinding bind(View view) {
        return (FragmentToolNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tool_new);
    }

    public static FragmentToolNewBinding inflate(LayoutInflater inflater) {
        return (FragmentToolNewBinding)inflateInternal(inflater, R.layout.fragment_tool_new, null, false, DataBindingUtil.getDefaultComponent());
    }

}
