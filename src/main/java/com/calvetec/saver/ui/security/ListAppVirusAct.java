/*
 * Lists the entries of SecurityFragment.ignoredPackages in a RecyclerView and shows their count.
 * When an activity started with request code 116 returns RESULT_OK, it removes the row at
 * selectedPosition. Only the local virusApps copy changes on removal; the shared list is left as
 * it is. selectedPosition is saved and restored across recreation, so a late result still refers
 * to the same row. Views are obtained through findCachedView, which keeps each view it finds in
 * viewCache.
 */
package com.calvetec.saver.ui.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.controller.model.TaskInfo;
import app.support.SecurityFragment;
import app.support.StringFormatter;
import app.support.SwitchClickListener;
import app.support.common.VirusAppAdapter;

import com.calvetec.saver.base.BaseActivity;
import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ListAppVirusAct extends BaseActivity {
    public VirusAppAdapter adapter;

    public int selectedPosition = -1;

    /**
     * Final, so the adapter built in onCreate keeps referring to the same list that
     * onActivityResult shrinks.
     */
    public final List<TaskInfo> virusApps = new ArrayList();

    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Caches each found view by id. A null result is not stored and is looked up again on the next
     * call.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(Integer.valueOf(id), view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public View getTopToolbar() {
        // Requires the header view to be in the layout: its root view is returned as the toolbar
        // without a null check.
        return findCachedView(R.id.actListAppvirut_header).getRootView();
    }

    /**
     * Reacts only to the back icon, and pops the framework fragment back stack rather than
     * finishing the activity.
     */
    public final void click(View mView) {
        Intrinsics.checkNotNullParameter(mView, "mView");
        if (mView.getId() == R.id.im_back_toolbar) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Other results leave the list unchanged.
        if (requestCode == 116 && resultCode == -1) {
            // Removes by index, so selectedPosition must point at a row still in virusApps. For
            // example, with three rows and selectedPosition 2, the last row is removed. The new
            // count, 2, is then written as a bare number into tv_title, a different view from the
            // one onCreate fills with formatted text.
            this.virusApps.remove(this.selectedPosition);
            RecyclerView.Adapter<?> adapter = this.adapter;
            // Throws if onCreate has not yet created the adapter.
            Intrinsics.checkNotNull(adapter);
            adapter.notifyItemRemoved(this.selectedPosition);
            ((TextView) findCachedView(R.id.tv_title)).setText(String.valueOf(this.virusApps.size()));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selectedPosition", this.selectedPosition);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restored before the layout is built. The default -1 applies when the key is absent.
            this.selectedPosition = savedInstanceState.getInt("selectedPosition", -1);
        }
        setContentView((int) R.layout.fragment_list_app_virus);
        TextView textView = null;
        ImageView imageView2 = null;
        ImageView imageView3 = null;
        ImageView imageView4 = null;
        ImageView imageView5 = null;
        TextViewCustomBold textViewCustomBold9 = null;
        View findCachedView = findCachedView(R.id.actListAppvirut_header);
        if (!(findCachedView == null || (imageView5 = (ImageView) findCachedView.findViewById(R.id.im_back_toolbar)) == null)) {
            imageView5.setVisibility(0);
        }
        View findCachedView2 = findCachedView(R.id.actListAppvirut_header);
        if (!(findCachedView2 == null || (imageView4 = (ImageView) findCachedView2.findViewById(R.id.im_back_toolbar)) == null)) {
            imageView4.setImageResource(R.drawable.ic_arrow_back_white);
        }
        View findCachedView3 = findCachedView(R.id.actListAppvirut_header);
        if (!(findCachedView3 == null || (textViewCustomBold9 = (TextViewCustomBold) findCachedView3.findViewById(R.id.tv_toolbar)) == null)) {
            textViewCustomBold9.setTextColor(ContextCompat.getColor(this, com.huawei.jncell.jndcgj.R.color.white));
        }
        View findCachedView4 = findCachedView(R.id.actListAppvirut_header);
        if (!(findCachedView4 == null || (imageView3 = (ImageView) findCachedView4.findViewById(R.id.im_back_toolbar)) == null)) {
            // This is the only listener set on the back icon here, so the SwitchClickListener
            // handles its taps.
            imageView3.setOnClickListener(new SwitchClickListener(this, 21));
        }
        View findCachedView5 = findCachedView(R.id.actListAppvirut_header);
        if (!(findCachedView5 == null || (imageView2 = (ImageView) findCachedView5.findViewById(R.id.im_back_toolbar)) == null)) {
            imageView2.setVisibility(0);
        }
        View findCachedView6 = findCachedView(R.id.actListAppvirut_header);
        // tv_toolbar is read only when the header exists. Otherwise textView stays null and the
        // title text step is skipped.
        if (findCachedView6 != null) {
            textView = (TextViewCustomBold) findCachedView6.findViewById(R.id.tv_toolbar);
        }
        if (textView != null) {
            textView.setText(getResourceString(R.string.security));
        }
        // Clearing and then copying makes the list hold exactly the shared ignored entries at this
        // point.
        this.virusApps.clear();
        List<TaskInfo> list = this.virusApps;
        list.addAll(SecurityFragment.ignoredPackages);
        TextView textView2 = (TextView) findCachedView(R.id.tv_total_issuesVirut);
        // The count view is optional: if it is missing, no count is shown.
        if (textView2 != null) {
            String string = getString(R.string.app_dangerous);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.app_dangerous)");
            StringFormatter.showFormattedText(new Object[]{String.valueOf(this.virusApps.size())}, 1, string, "format(format, *args)", textView2);
        }
        // The adapter gets the same list instance. The RecyclerView is used without a null check,
        // so the layout must contain rcv_app.
        this.adapter = new VirusAppAdapter(this.virusApps, this);
        ((RecyclerView) findCachedView(R.id.rcv_app)).setAdapter(this.adapter);
    }
}
