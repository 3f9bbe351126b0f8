/*
 * Lists the entries of SecurityFragment.pendingPackages, shows their count in a title, and removes
 * one entry when an activity started with request code 116 returns RESULT_OK. selectedPosition
 * marks the row being acted on. It survives recreation through the saved state, and it must be a
 * valid index into both dangerousApps and the shared list, which stay aligned because the same
 * index is removed from each. onCreate copies the shared list into dangerousApps, and that copy is
 * the list the adapter displays.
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
import app.support.common.AppListAdapter;
import app.support.DangerousAppDialogLauncher;
import app.support.common.HeaderClickListener;
import app.support.SecurityFragment;
import app.support.StringFormatter;

import com.calvetec.saver.base.BaseActivity;
import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ListAppDangerousAct extends BaseActivity {
    public AppListAdapter adapter;

    /**
     * Separate copy of the shared pending list, made in onCreate. The adapter shows this list, so
     * every removal must be followed by a notify call.
     */
    public ArrayList<TaskInfo> dangerousApps = new ArrayList<>();

    /**
     * -1 means no row has been chosen yet. The value is restored from the saved state so a result
     * that arrives after recreation still targets the same row.
     */
    public int selectedPosition = -1;

    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Each id is looked up in the hierarchy once. Hits come from the map, and misses are not
     * cached.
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
        // Requires the header view to be in the layout: its root view is used as the toolbar
        // without a null check.
        return findCachedView(R.id.actListAppvirutDanger_header).getRootView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Any other result, or any other request code, leaves both lists
        // as they are.
        if (requestCode == 116 && resultCode == -1) {
            // The same index is removed from the shared list and from the local copy. For example,
            // with three entries and selectedPosition 1, both lists lose their second entry and
            // the title then shows 2.
            List<TaskInfo> pendingPackages = SecurityFragment.pendingPackages;
            pendingPackages.remove(this.selectedPosition);
            this.dangerousApps.remove(this.selectedPosition);
            RecyclerView.Adapter<?> adapter = this.adapter;
            if (adapter != null) {
                // notifyItemRemoved lets the RecyclerView update only that row instead of
                // rebinding every row.
                adapter.notifyItemRemoved(this.selectedPosition);
            }
            TextView textView = (TextView) findCachedView(R.id.actDamgerVirutApp_Tvtitle);
            String string = getString(R.string.app_dangerous);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.app_dangerous)");
            // Fills the app_dangerous format with the new size as its only argument, giving the
            // same text onCreate builds.
            StringFormatter.showFormattedText(new Object[]{String.valueOf(this.dangerousApps.size())}, 1, string, "format(format, *args)", textView);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selectedPosition", this.selectedPosition);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ImageView imageView;
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the row index before any result callback can use it. The default -1 applies
            // when the key is absent.
            this.selectedPosition = savedInstanceState.getInt("selectedPosition", -1);
        }
        setContentView((int) R.layout.fragment_list_app_dangerous);
        ImageView imageView2 = null;
        ImageView imageView3 = null;
        ImageView imageView4 = null;
        ImageView imageView5 = null;
        TextViewCustomBold textViewCustomBold7 = null;
        TextViewCustomBold textViewCustomBold8 = null;
        // Each header step below fetches the cached header again and quietly skips the step if the
        // header or its child view is missing.
        View findCachedView = findCachedView(R.id.actListAppvirutDanger_header);
        if (!(findCachedView == null || (imageView5 = (ImageView) findCachedView.findViewById(R.id.im_back_toolbar)) == null)) {
            imageView5.setVisibility(0);
        }
        View findCachedView2 = findCachedView(R.id.actListAppvirutDanger_header);
        if (!(findCachedView2 == null || (imageView4 = (ImageView) findCachedView2.findViewById(R.id.im_back_toolbar)) == null)) {
            imageView4.setImageResource(R.drawable.ic_arrow_back_white);
        }
        View findCachedView3 = findCachedView(R.id.actListAppvirutDanger_header);
        if (!(findCachedView3 == null || (textViewCustomBold8 = (TextViewCustomBold) findCachedView3.findViewById(R.id.tv_toolbar)) == null)) {
            textViewCustomBold8.setTextColor(ContextCompat.getColor(this, com.huawei.jncell.jndcgj.R.color.white));
        }
        View findCachedView4 = findCachedView(R.id.actListAppvirutDanger_header);
        if (!(findCachedView4 == null || (imageView3 = (ImageView) findCachedView4.findViewById(R.id.im_back_toolbar)) == null)) {
            imageView3.setOnClickListener(new HeaderClickListener(this, 2));
        }
        View findCachedView5 = findCachedView(R.id.actListAppvirutDanger_header);
        if (!(findCachedView5 == null || (imageView2 = (ImageView) findCachedView5.findViewById(R.id.im_back_toolbar)) == null)) {
            imageView2.setVisibility(0);
        }
        View findCachedView6 = findCachedView(R.id.actListAppvirutDanger_header);
        if (!(findCachedView6 == null || (textViewCustomBold7 = (TextViewCustomBold) findCachedView6.findViewById(R.id.tv_toolbar)) == null)) {
            textViewCustomBold7.setText(getResourceString(R.string.security));
        }
        // setOnClickListener replaces any earlier listener, so the HeaderClickListener with 0 set
        // here is the one that handles taps on the back icon.
        View findCachedView7 = findCachedView(R.id.actListAppvirutDanger_header);
        if (!(findCachedView7 == null || (imageView = (ImageView) findCachedView7.findViewById(R.id.im_back_toolbar)) == null)) {
            imageView.setOnClickListener(new HeaderClickListener(this, 0));
        }
        TextView textView2 = (TextView) findCachedView(R.id.tv_skip_all);
        if (textView2 != null) {
            textView2.setOnClickListener(new HeaderClickListener(this, 1));
        }
        // Clearing before copying makes the list hold exactly the shared entries as they are now.
        // Later changes to the shared list are not picked up unless this class makes them itself.
        this.dangerousApps.clear();
        ArrayList<TaskInfo> arrayList = this.dangerousApps;
        arrayList.addAll(SecurityFragment.pendingPackages);
        TextView textView3 = (TextView) findCachedView(R.id.actDamgerVirutApp_Tvtitle);
        String string = getString(R.string.app_dangerous);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.app_dangerous)");
        Object[] objArr = {String.valueOf(this.dangerousApps.size())};
        // The count is the only format argument, so three pending entries fill the format with
        // "3".
        String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        // Unlike most views here, the title is used without a null check, so the layout must
        // contain it.
        textView3.setText(format);
        // The adapter receives this.dangerousApps itself, so removals in onActivityResult change
        // what it shows.
        this.adapter = new AppListAdapter(getApplicationContext(), 3, this.dangerousApps);
        AppListAdapter listAdapter = this.adapter;
        listAdapter.listener = new DangerousAppDialogLauncher(this);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.actDamgerVirutApp_rcy);
        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }
    }
}
