/*
 * Shows a guide screen that tells the user which system permission to grant this app, chosen by
 * the "permission name" string extra. onCreate inflates the layout and attaches GuideClickListener
 * instances to the close icon and the header. It then fills the guideline text for the matching
 * permission, in most cases by formatting find_and_grant with the app name and a permission label.
 * View lookups go through findViewCached, which keeps found views in viewCache for later calls.
 */
package com.calvetec.saver.controller.lock.activities.lock;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.support.AppUtils2;
import app.base.common.GuideClickListener;
import app.support.StringFormatter;

import com.calvetec.saver.ui.ActBase;
import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GuildPermissionAB extends ActBase {
    /**
     * Maps a view id, boxed as an Integer, to the View found for it; findViewCached fills it on
     * first lookup.
     */
    public Map viewCache;

    public GuildPermissionAB() {
        viewCache = new LinkedHashMap<>();
        isAlive = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_guide_setting);
        ((ImageView) findViewCached(R.id.ic_close))
          .setOnClickListener(new GuideClickListener(this, 0));
        ((LinearLayout) findViewCached(R.id.actListAppvirut_header))
          .setOnClickListener(new GuideClickListener(this, 1));

        // The key contains a space, so callers must use exactly "permission name". A null extra
        // skips all text setup, which is needed because switching on a null String throws
        // NullPointerException.
        String intent2 = this.getIntent().getStringExtra("permission name");
        if (intent2 != null) {
            // Values not listed here leave the guideline text as the layout defines it.
            switch(intent2) {
                case "permission_auto_run":
                    TextView tvPermission = (TextView) findViewCached(R.id.guideline_tv_content);
                    if (tvPermission == null) break;
                    String format = this.getResourceString(R.string.find_and_grant);
                    // The array holds the app name and then the permission label, the 2 equals the
                    // array length, and the result is shown in tvPermission; for auto-run,
                    // find_and_grant receives app_name followed by auto_run_apps.
                    StringFormatter.showFormattedText(new Object[]{this.getResourceString(com.huawei.jncell.jndcgj.R.string.app_name),
                      this.getResourceString(R.string.auto_run_apps)}, 2, format, "format(format, *args)", tvPermission);
                    break;
                case "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS":
                    TextView tvNoti = (TextView) findViewCached(R.id.guideline_tv_content);
                    if (tvNoti == null) break;
                    format = this.getResourceString(R.string.find_and_grant);
                    StringFormatter.showFormattedText(new Object[]{this.getResourceString(com.huawei.jncell.jndcgj.R.string.app_name),
                      this.getResourceString(R.string.listener_notification_per)}, 2, format, "format(format, *args)", tvNoti);
                    break;
                case "android.settings.ACCESSIBILITY_SETTINGS":
                    TextView tvAccess = (TextView) findViewCached(R.id.guideline_tv_content);
                    if (tvAccess == null) break;
                    format = this.getResourceString(R.string.find_and_grant);
                    StringFormatter.showFormattedText(new Object[]{this.getResourceString(com.huawei.jncell.jndcgj.R.string.app_name),
                      this.getResourceString(R.string.accessibility_permission)}, 2, format, "format(format, *args)", tvAccess);
                    break;
                case "android.settings.USAGE_ACCESS_SETTINGS":
                    TextView tvUsage = (TextView) findViewCached(R.id.guideline_tv_content);
                    if (tvUsage == null) break;
                    format = this.getResourceString(R.string.find_and_grant);
                    StringFormatter.showFormattedText(new Object[]{this.getResourceString(com.huawei.jncell.jndcgj.R.string.app_name),
                      this.getResourceString(R.string.usage_access_permission)}, 2, format, "format(format, *args)", tvUsage);
                    break;
                case "android.settings.action.MANAGE_OVERLAY_PERMISSION":
                    TextView tvOver = (TextView) findViewCached(R.id.guideline_tv_content);
                    if (tvOver == null) break;
                    format = this.getResourceString(R.string.find_and_grant);
                    StringFormatter.showFormattedText(new Object[]{this.getResourceString(com.huawei.jncell.jndcgj.R.string.app_name),
                      this.getResourceString(R.string.floatint_windown_per)}, 2, format, "format(format, *args)", tvOver);
                    break;
                case "permission_draw_background":
                    // Only this case changes the layout: it shows the draw-background block, hides
                    // the general block, and sets the text directly without formatting.
                    RelativeLayout rlDrawBackground = (RelativeLayout) findViewCached(R.id.guideSetting_rlDrawBackground);
                    if (rlDrawBackground != null) rlDrawBackground.setVisibility(View.VISIBLE);
                    RelativeLayout rlAll = (RelativeLayout) findViewCached(R.id.guideSetting_rlAll);
                    if (rlAll != null) rlAll.setVisibility(View.GONE);
                    TextView tvBackground = (TextView) findViewCached(R.id.guideline_tv_content);
                    if (tvBackground == null) break;
                    tvBackground.setText(this.getResourceString(R.string.grant_draw_background));
                    break;
                case "android.settings.action.MANAGE_WRITE_SETTINGS":
                    TextView tvWrite = (TextView) findViewCached(R.id.guideline_tv_content);
                    if (tvWrite == null) break;
                    format = this.getResourceString(R.string.find_and_grant);
                    StringFormatter.showFormattedText(new Object[]{this.getResourceString(com.huawei.jncell.jndcgj.R.string.app_name),
                      this.getResourceString(R.string.write_setting_per)}, 2, format, "format(format, *args)", tvWrite);
            }
        }
    }

    @Override
    public void onResume() {
        // isAlive is set to false both on construction and on every resume, before
        // ActBase.onResume runs.
        isAlive = false;
        super.onResume();
    }

    public View findViewCached(int id) {
        Map cache = this.viewCache;
        Object view = cache.get(id);
        // Only non-null results are cached, so an id missing from the layout is looked up again on
        // every call and null is returned each time.
        if (view == null) {
            View found = this.findViewById(id);
            if (found != null) {
                cache.put(id, found);
                view = found;
            } else {
                view = null;
            }
        }

        // Callers cast this result, so the id must refer to a view of the expected type.
        return (View) view;
    }

    public static final AppUtils2 helper = new AppUtils2();
}
