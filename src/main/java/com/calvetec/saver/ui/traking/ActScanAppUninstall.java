/*
 * Shows a centered dialog whose message embeds a package name from the launching intent, then
 * wires three actions. onCreate cancels a notification and records a show event for the uninstall
 * reminder. It builds an HTML message from three string resources, the bold package name and the
 * app name, and renders it into the content view. Cancel, clean and settings get
 * UninstallScanClickListener with modes 0, 1 and 2, and the screen finishes and drops its task
 * when paused.
 */
package com.calvetec.saver.ui.traking;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.support.Analytics;
import app.support.NotificationUtil;
import app.support.UninstallScanClickListener;

import com.calvetec.saver.ui.ActivityDialogBase;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;

public final class ActScanAppUninstall extends ActivityDialogBase {
    public String packageName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setGravity(Gravity.CENTER);
        setContentView(R.layout.activiti_app_uninstall);
        NotificationUtil.Companion.getInstance().cancelNotification(10009);
        Intent intent = getIntent();
        // The raw package string is shown as it is, with no label lookup; if the extra is absent,
        // concatenation inserts the text "null".
        this.packageName = intent.getStringExtra("package recerver data");
        intent.getStringExtra("KEY_FROM_SCREEN");
        Analytics.tertiaryInstance.trackAllApp(this, TrackingEventName.REMINDER,
                new Pair("remind_type", "dialog"),
                new Pair("remind_position", TrackingEventName.FT_UNINSTALL.getValue()),
                new Pair("remind_function", "junk_clean"),
                new Pair("action_type", "start"),
                new Pair("action_name", "show"));
        // The message reads the first resource, the package name in bold, the second resource, a
        // line break, then an opening parenthesis followed by the app name and the third resource;
        // for package com.example.notes the bold part is <b>com.example.notes</b>.
        String text = this.getResString(R.string.remove_app_unistall_first) + " <b>" + this.packageName + "</b> " + this.getResString(R.string.remove_app_unistall_second) + "<br>" + "(" + this.getResString(com.huawei.jncell.jndcgj.R.string.app_name) + " " + this.getResString(R.string.remove_app_unistall);
        // Html.fromHtml with flags needs API 24; older versions use the single-argument form, and
        // both paths write to the same view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            TextView textView = (TextView) findCachedView(R.id.appUninstall_tv_content);
            if (textView != null) {
                textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
            }
        } else {
            TextView textView = (TextView) findCachedView(R.id.appUninstall_tv_content);
            if (textView != null) {
                textView.setText(Html.fromHtml(text));
            }
        }
        // Each lookup can return null when the id is absent from the layout, so each listener is
        // attached only when its view exists.
        TextView cancelTextView = (TextView) findCachedView(R.id.appUninstall_tv_cancel);
        if (cancelTextView != null) {
            cancelTextView.setOnClickListener(new UninstallScanClickListener(this, 0));
        }
        TextView cleanTextView = (TextView) findCachedView(R.id.appUninstall_tv_clean);
        if (cleanTextView != null) {
            cleanTextView.setOnClickListener((View.OnClickListener) (new UninstallScanClickListener(this, 1)));
        }
        ImageView settingImageView = (ImageView) findCachedView(R.id.appUninstall_setting);
        if (settingImageView != null) {
            settingImageView.setOnClickListener((View.OnClickListener) (new UninstallScanClickListener(this, 2)));
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        this.finishAndRemoveTask();

    }

    // Looks a view up by id once and caches it.
    public View findCachedView(int intparam) {
        // The cache lives as long as the activity, so a view found once is reused on later lookups
        // of the same id.
        Map viewCache = this.viewCache;
        View retView = (View) viewCache.get(intparam);
        if (retView == null) {
            retView = this.findViewById(intparam);
            if (retView != null) {
                (viewCache).put(intparam, retView);
            } else {
                retView = null;
            }
        }
        return retView;
    }
    public Map viewCache = new LinkedHashMap();
    public final static int DEFAULT_ZERO = 0;
}
