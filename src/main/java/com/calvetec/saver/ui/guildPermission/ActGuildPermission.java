/*
 * Guide screen that tells the user where to grant a special permission. onCreate wires the close
 * icon and the header to GuildPermissionClickListener, then reads the "permission name" extra.
 * When the extra matches one of five system settings actions, it fills the guideline text from
 * find_and_grant, using the app name and that permission's string. Views come through
 * findCachedView, which keeps them in linkedHashMap. ActBase's isAlive is set to false at
 * construction and on every resume.
 */
package com.calvetec.saver.ui.guildPermission;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.support.GuildPermissionClickListener;
import app.support.StringFormatter;

import com.calvetec.saver.ui.ActBase;
import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActGuildPermission extends ActBase {
    /**
     * Cache from view ids to views for findCachedView. It starts empty and entries are only added.
     */
    public Map linkedHashMap = new LinkedHashMap<>();

    public ActGuildPermission() {
        super();
        // isAlive is cleared here and again on every resume.
        super.isAlive = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_guide_setting);

        ((ImageView) findCachedView(R.id.ic_close)).setOnClickListener(new GuildPermissionClickListener(this, 0));

        ((LinearLayout) findCachedView(R.id.actListAppvirut_header)).setOnClickListener(new GuildPermissionClickListener(this, 1));

        // A missing extra skips the switch entirely. An action outside the five cases falls to
        // default. In both cases the layout's own text is left as it is.
        String nullableString = this.getIntent().getStringExtra("permission name");
        if (nullableString != null) {
            // A switch on a String compares with equals, so the extra must exactly match the
            // Settings action constant.
            switch (nullableString) {
                case Settings.ACTION_USAGE_ACCESS_SETTINGS:
                    TextView textView1 = (TextView) findCachedView(R.id.guideline_tv_content);
                    // A missing text view returns from onCreate early. Each case ends onCreate
                    // anyway, so this only skips the formatting.
                    if (textView1 == null) {
                        return;
                    }
                    String head = getResourceString(R.string.find_and_grant);
                    String tail = getResourceString(R.string.usage_access_permission);
                    String title = getResourceString(com.huawei.jncell.jndcgj.R.string.app_name);
                    // The head string, an argument array and the target view go to
                    // StringFormatter. The array order, app name and then permission text, is the
                    // same in every case.
                    StringFormatter.showFormattedText(new Object[]{title, tail}, 2, head, "format(format, *args)", (TextView) textView1);
                    break;
                // This case and the three after it repeat the same steps and differ only in the
                // permission string resource.
                case Settings.ACTION_MANAGE_OVERLAY_PERMISSION:
                    TextView textView2 = (TextView) findCachedView(R.id.guideline_tv_content);
                    if (textView2 == null) {
                        return;
                    }
                    String head2 = getResourceString(R.string.find_and_grant);
                    String tail2 = getResourceString(R.string.floatint_windown_per);
                    String title2 = getResourceString(com.huawei.jncell.jndcgj.R.string.app_name);
                    StringFormatter.showFormattedText(new Object[]{title2, tail2}, 2, head2, "format(format, *args)", (TextView) textView2);
                    break;
                case Settings.ACTION_ACCESSIBILITY_SETTINGS:
                    TextView textView3 = (TextView) findCachedView(R.id.guideline_tv_content);
                    if (textView3 == null) {
                        return;
                    }
                    String head3 = getResourceString(R.string.find_and_grant);
                    String tail3 = getResourceString(R.string.accessibility_permission);
                    String title3 = getResourceString(com.huawei.jncell.jndcgj.R.string.app_name);
                    StringFormatter.showFormattedText(new Object[]{title3, tail3}, 2, head3, "format(format, *args)", (TextView) textView3);
                    break;
                case Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS:
                    TextView textView4 = (TextView) findCachedView(R.id.guideline_tv_content);
                    if (textView4 == null) {
                        return;
                    }
                    String head4 = getResourceString(R.string.find_and_grant);
                    String tail4 = getResourceString(R.string.listener_notification_per);
                    String title4 = getResourceString(com.huawei.jncell.jndcgj.R.string.app_name);
                    StringFormatter.showFormattedText(new Object[]{title4, tail4}, 2, head4, "format(format, *args)", (TextView) textView4);
                    break;
                case Settings.ACTION_MANAGE_WRITE_SETTINGS:
                    TextView textView5 = (TextView) findCachedView(R.id.guideline_tv_content);
                    if (textView5 == null) {
                        return;
                    }
                    String head5 = getResourceString(R.string.find_and_grant);
                    String tail5 = getResourceString(R.string.write_setting_per);
                    String title5 = getResourceString(com.huawei.jncell.jndcgj.R.string.app_name);
                    StringFormatter.showFormattedText(new Object[]{title5, tail5}, 2, head5, "format(format, *args)", (TextView) textView5);
                    break;
                default:
                    break;

            }
        }
    }

    @Override
    public void onResume() {
        // isAlive is reset before super.onResume, so ActBase's resume code already sees it as
        // false.
        super.isAlive = false;
        super.onResume();
    }

    /**
     * A hit returns the cached view. A miss calls findViewById and caches only non-null results.
     */
    public View findCachedView(int id) {
        Map cache = this.linkedHashMap;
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
