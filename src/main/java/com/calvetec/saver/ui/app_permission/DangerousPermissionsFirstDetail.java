/*
 * Detail screen that lists the items of one sensitive-permission group. onCreate shows an ad,
 * styles the toolbar, and attaches an empty PermissionAdapter to the list. It then reads a group
 * code from the intent, finds that group in DangerousPermissionsActivity.permissionList, and fills
 * the adapter, the count text and the description from it. Views are looked up through
 * findCachedView, which keeps found views in findViewCache.
 */
package com.calvetec.saver.ui.app_permission;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.support.AdsManager;
import app.support.ActionHolder;
import app.support.PermissionAdapter;
import app.support.CommonUtils;
import app.support.SortComparator2;

import com.calvetec.saver.ui.ActBase;
import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DangerousPermissionsFirstDetail extends ActBase {
    /**
     * Null until onCreate creates it. The same instance later receives the group's items through
     * setItems.
     */
    public PermissionAdapter adapter;
    /**
     * Maps boxed view ids to views already found. Only findCachedView fills it.
     */
    public Map findViewCache;

    public DangerousPermissionsFirstDetail() {
        super();
        findViewCache = new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AdsManager.getInstance().showAd(this, "ac_game_boost");
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_dangerous_permission_first_detail);

        // getTopToolbar goes through the view cache, so the header is found once and the later
        // toolbar lookups reuse it. The child views are still searched with findViewById each
        // time.
        View header = getTopToolbar();
        String description = null;
        ImageView backButton;
        if (header != null) {
            backButton = (ImageView) header.findViewById(R.id.im_back_toolbar);
        } else {
            backButton = null;
        }
        if (backButton != null) {
            backButton.setVisibility(View.VISIBLE);
        }

        View colorHeader = getTopToolbar();
        if (colorHeader != null) {
            TextView titleView = (TextViewCustomBold) colorHeader.findViewById(R.id.tv_toolbar);
            if (titleView != null) {
                titleView.setTextColor(ContextCompat.getColor(this, R.color.color_blue_light));
            }
        }

        View iconHeader = getTopToolbar();
        if (iconHeader != null) {
            ImageView backIcon = (ImageView) iconHeader.findViewById(R.id.im_back_toolbar);
            if (backIcon != null) {
                backIcon.setImageResource(R.drawable.ic_back_blue_light);
            }
        }

        View titleHeader = getTopToolbar();
        TextView toolbarTitle;
        if (titleHeader != null) {
            toolbarTitle = (TextViewCustomBold) titleHeader.findViewById(R.id.tv_toolbar);
        } else {
            toolbarTitle = null;
        }
        if (toolbarTitle != null) {
            toolbarTitle.setText(getResourceString(R.string.txt_sensitive_permissions));
        }

        // The adapter starts empty and is attached before any group is looked up, so the list
        // exists even when no code is given. Items arrive through setItems.
        this.adapter = new PermissionAdapter(new ArrayList<>(), new ActionHolder(this, 2), 1);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.dangerousPerFirstDetail_rcv);
        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }

        Intent intent = getIntent();
        // -1 is the default for a missing intent or extra. Only codes above 0 are handled, so 0 or
        // a negative code leaves the list empty and the count and description untouched.
        int permissionCode = -1;
        if (intent != null) {
            permissionCode = intent.getIntExtra("KEY_PERMISSION_DETAIL_CODE", -1);
        }
        if (permissionCode > 0) {
            // find the group whose key matches the requested permission code
            Iterator iterator = DangerousPermissionsActivity.permissionList.iterator();
            Pair group = null;
            while (iterator.hasNext()) {
                Pair candidate = (Pair) iterator.next();
                // The first pair whose key equals the code is taken. Later pairs with the same key
                // are ignored.
                if (((Number) candidate.getFirst()).intValue() == permissionCode) {
                    group = candidate;
                    break;
                }
            }

            // Each group pairs a code with a list of pairs, and only the first element of each
            // entry is shown. For example, code 5 with group (5, [(a, x), (b, y)]) gives the list
            // [a, b] and a count of "2". With no matching group or a null entry list, the count
            // shows "0".
            ArrayList list = new ArrayList<>();
            if (group != null) {
                List entries = (List) group.getSecond();
                if (entries != null) {
                    for (Object entry : entries) {
                        list.add(((Pair) entry).getFirst());
                    }
                }
            }
            // Sorting is skipped for zero or one item, where the order cannot change.
            if (list.size() > 1) {
                CollectionsKt.sortWith(list, new SortComparator2(10));
            }
            PermissionAdapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                currentAdapter.setItems(list);
            }

            TextView countView = (TextView) findCachedView(R.id.dangerousPerFirstDetail_tv_count);
            if (countView != null) {
                countView.setText(String.valueOf(list.size()));
            }

            try {
                // The second element of the info pair is used as a string resource id for the
                // description. A null pair or any exception leaves description null.
                Pair info = CommonUtils.permissionInfo(permissionCode);
                if (info != null) {
                    description = getResourceString(((Number) info.getSecond()).intValue());
                }
            } catch (Exception e) {
                // without a description the text view is hidden below
            }

            // A null or whitespace-only description hides the description view. Otherwise the view
            // is made visible and filled. Both branches end onCreate.
            if (description == null || StringsKt.isBlank(description)) {
                TextView descriptionView = (TextView) findCachedView(R.id.dangerousPerFirstDetail_tv_des);
                if (descriptionView == null) {
                    return;
                }
                descriptionView.setVisibility(View.GONE);
                return;
            }
            TextView descriptionView = (TextView) findCachedView(R.id.dangerousPerFirstDetail_tv_des);
            if (descriptionView != null) {
                descriptionView.setVisibility(View.VISIBLE);
            }
            TextView descriptionText = (TextView) findCachedView(R.id.dangerousPerFirstDetail_tv_des);
            if (descriptionText == null) {
                return;
            }
            descriptionText.setText(description);
        }
    }

    @Override
    public View getTopToolbar() {
        return findCachedView(R.id.dangerousPerFirstDetail_header);
    }

    /**
     * A hit returns the cached view. A miss calls findViewById and caches only non-null results,
     * so an id absent from the layout is searched again on every call.
     */
    public View findCachedView(int id) {
        Map cache = this.findViewCache;
        View view = (View) cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }
}
