/*
 * Debounced click handler for BatteryErrorActivity's crash screen. Type 0 builds an e-mail with
 * device details and the crash report, and falls back to a plain-text share chooser when no app
 * handles mailto. Any other type copies the report to the clipboard and shows a toast. The app
 * version is looked up through PackageManagerInvokeRedirect, not through the PackageManager it is
 * given.
 */
package app.support;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.calvetec.saver.base.crashreport.BatteryErrorActivity;
import com.calvetec.saver.ui.ActBase;
import com.huawei.jncell.jndcgj.R;
import com.tencent.shadow.core.runtime.PackageManagerInvokeRedirect;
import com.tencent.shadow.core.runtime.ShadowActivity;
import com.tencent.shadow.core.runtime.UriConverter;

import java.util.Collection;
import kotlin.text.StringsKt;

public final class CrashReportAction
extends DebouncedClickListener {

    /**
     * 0 selects e-mail sending; every other value selects copying to the clipboard.
     */
    public final int type;

    public final BatteryErrorActivity activity;

    public CrashReportAction(BatteryErrorActivity batteryErrorActivity, int n) {
        this.type = n;
        this.activity = batteryErrorActivity;
    }

    @Override
    public void onDebouncedClick(View view) {
        switch (this.type) {
            case 0: {
                // Sends the crash report by e-mail, falling back to a share chooser.
                BatteryErrorActivity activity = this.activity;
                String appName = ((ActBase)activity).getResourceString(R.string.app_name);
                String report = activity.getCrashReport();
                String email = ((Context)activity).getString(com.huawei.jncell.jndcgj.R.string.email_feedback);
                String release = Build.VERSION.RELEASE;
                int sdkInt = Build.VERSION.SDK_INT;
                String model = Build.MODEL;
                PackageManager packageManager = ((Context)activity).getPackageManager();
                // This stays null when the lookup fails, so string concatenation writes "App
                // version: null" into the body.
                String missingVersion = null;
                PackageInfo packageInfo;
                try {
                    packageInfo = getPackageInfo_shadow(packageManager, ((Context)activity).getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    packageInfo = null;
                }
                String versionName = packageInfo != null ? packageInfo.versionName : missingVersion;
                String subject = appName + " Crash feedback:";
                // trimIndent strips the smallest leading indent shared by the non-blank lines,
                // plus a blank first and last line. The report and device values are spliced in
                // before trimming, so a multi-line report whose lines start at column 0 lowers
                // that shared indent to zero and the 8-space margin stays.
                String body = StringsKt.trimIndent("\n        --------------------\n        Device information:\n        \n        Phone name: "
                        + model + "\n        API Level: " + sdkInt + "\n        Version: " + release + "\n        App version: "
                        + versionName
                        + "\n        Username: customer\n        --------------------\n        \n        Content: "
                        + report + "\n        \n        ");
                Intent intent = new Intent("android.intent.action.SENDTO");
                // Each part is passed through Uri.encode so spaces, "&" and "?" in the subject or
                // body cannot break the mailto query. For example, "&" in the report becomes %26.
                intent.setData(UriConverter.parse("mailto:" + Uri.encode(email) + "?subject=" + Uri.encode(subject)
                        + "&body=" + Uri.encode(body)));
                Collection mailApps = ((Context)activity).getPackageManager().queryIntentActivities(intent, 0);
                // An empty result means no installed app accepts the mailto intent, so a SEND
                // intent with the address, subject and body as extras is wrapped in a chooser.
                if (mailApps.isEmpty()) {
                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra("android.intent.extra.EMAIL", new String[]{email});
                    sendIntent.putExtra("android.intent.extra.SUBJECT", subject);
                    sendIntent.putExtra("android.intent.extra.TEXT", body);
                    intent = Intent.createChooser(sendIntent, "Send feedback for developer");
                }
                // Starting only after resolveActivity finds a handler means that when nothing can
                // handle the intent, the click does nothing instead of throwing
                // ActivityNotFoundException. The cast requires BatteryErrorActivity to be a
                // ShadowActivity.
                if (intent.resolveActivity(((ShadowActivity)activity).getPackageManager()) != null) {
                    ((ShadowActivity)activity).startActivity(intent);
                }
                return;
            }
            default: {
                BatteryErrorActivity activity = this.activity;
                String report = activity.getCrashReport();
                ClipboardManager clipboardManager = (ClipboardManager)((Context)activity).getSystemService("clipboard");
                String label = ((Context)activity).getString(R.string.app_name);
                // A null app name becomes an empty label. The toast is shown even when the
                // clipboard service is null and nothing was copied.
                ClipData clipData = ClipData.newPlainText(label == null ? "" : label, report);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clipData);
                }
                Toast.makeText(this.activity, com.huawei.jncell.jndcgj.R.string.crash_report_copied, 0).show();
                return;
            }
        }
    }

    /**
     * The packageManager argument is not forwarded; the lookup uses this class's class loader.
     * NameNotFoundException propagates to the caller, which treats it as a missing version.
     */
    public static PackageInfo getPackageInfo_shadow(PackageManager packageManager, String string2, int n) throws PackageManager.NameNotFoundException {
        return PackageManagerInvokeRedirect.getPackageInfo(CrashReportAction.class.getClassLoader(), string2, n);
    }
}
