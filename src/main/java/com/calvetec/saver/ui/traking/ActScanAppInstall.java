/*
 * Shows a centered dialog that names an installed app, taken from the launching intent, and offers
 * three actions. onCreate cancels a notification, records a show event for the install reminder
 * and attaches InstallReminderClickListener to the clean, cancel and settings views with modes 0,
 * 1 and 2. It then calls showPermissionText. That method resolves the package's label through the
 * plugin runtime's package-manager redirect and places it, in bold colored HTML, into a string
 * resource shown in the detection view. The screen finishes and drops its task when paused.
 */
package com.calvetec.saver.ui.traking;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.support.Analytics;
import app.support.InstallReminderClickListener;
import app.support.NotificationUtil;
import app.support.ThrowableUtils;

import com.calvetec.saver.ui.ActivityDialogBase;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import com.huawei.jncell.jndcgj.R;
import com.tencent.shadow.core.runtime.PackageManagerInvokeRedirect;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;

public final class ActScanAppInstall extends ActivityDialogBase {
    /**
     * Set from the intent extra in showPermissionText; null until that runs.
     */
    public String packageName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setGravity(Gravity.CENTER);
        setContentView(R.layout.activiti_app_install);
        NotificationUtil.Companion.getInstance().cancelNotification(10008);
        // The event carries five key/value pairs: a dialog reminder at the install position, for
        // the junk clean function, with the show action at start.
        Analytics.tertiaryInstance.trackAllApp(this, TrackingEventName.REMINDER,
                new Pair("remind_type", "dialog"),
                new Pair("remind_position", TrackingEventName.FT_INSTALL.getValue()),
                new Pair("remind_function", "junk_clean"),
                new Pair("action_type", "start"),
                new Pair("action_name", "show"));
        TextView cleanTextView = (TextView) findCachedView(R.id.appInstall_tv_clean);
        if (cleanTextView != null) {
            cleanTextView.setOnClickListener(new InstallReminderClickListener(this, 0));
        }
        TextView cancelTextView = (TextView) findCachedView(R.id.appInstall_tv_cancel);

        if (cancelTextView != null) {
            cancelTextView.setOnClickListener(new InstallReminderClickListener(this, 1));
        }
        ImageView saveSetting = (ImageView) findCachedView(R.id.appInstall__setting);
        if (saveSetting != null) {
            saveSetting.setOnClickListener(new InstallReminderClickListener(this, 2));
        }

        // Errors inside showPermissionText are already caught and logged there, so this catch only
        // covers the declared exception.
        try {
            showPermissionText();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        this.finishAndRemoveTask();
    }

    public final void showPermissionText() throws PackageManager.NameNotFoundException {
        try {
            // If the extra is missing, String.valueOf turns null into the text "null", the lookup
            // below then fails, and the catch handles it.
            packageName = this.getIntent().getStringExtra("package recerver data");
            ApplicationInfo applicationInfo = getApplicationInfo_shadow(this.getPackageManager(), String.valueOf(packageName), 0);
            // The label is wrapped in bold colored font tags and substituted into the resource's
            // format specifier; for a label of Notes the inserted text is "<font
            // color='#FF623D'><b>Notes</b></font >".
            final String text = String.format(this.getResString(R.string.text_scan_permissions), "<font color='#FF623D'><b>" + applicationInfo.loadLabel(this.getPackageManager()) + "</b></font >");
            // The overload taking flags exists only from API 24, so older versions fall back to
            // the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                TextView textView = (TextView) findCachedView(R.id.appInstall_tv_detekt);
                if (textView != null) {
                    textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
                }
            } else {
                TextView textView = (TextView) findCachedView(R.id.appInstall_tv_detekt);
                if (textView != null) {
                    textView.setText(Html.fromHtml(text));
                }
            }
        } catch (Exception e) {
            ThrowableUtils.log(e);
        }
    }

    // Resolves the application info through the plugin runtime instead of the given manager.
    public static ApplicationInfo getApplicationInfo_shadow(PackageManager manager, String name, int flags)
            throws PackageManager.NameNotFoundException {
        // The manager argument is not used; name and flags are passed on together with this
        // class's class loader.
        return PackageManagerInvokeRedirect.getApplicationInfo(ActScanAppInstall.class.getClassLoader(), name, flags);
    }

    // Looks a view up by id once and caches it.
    public View findCachedView(int intparam) {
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

    /**
     * Backs findCachedView; as a field initializer it is set at construction, before onCreate
     * reads it.
     */
    public Map viewCache = new LinkedHashMap();
    public final static int DEFAULT_ZERO = 0;
}
