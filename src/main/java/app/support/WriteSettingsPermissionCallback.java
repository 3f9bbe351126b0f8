/*
 * Dialog callback that, on confirmation, opens a system settings screen for the host app. Type 0
 * opens the notification policy access screen; any other type opens the write-settings screen.
 * When no activity can handle the intent, the failure is logged and nothing opens.
 */
package app.support;

import android.content.Intent;

import com.calvetec.saver.appwidget.ui.AppWidgetSmallActivity;
import com.tencent.shadow.core.runtime.ShadowActivity;
import com.tencent.shadow.core.runtime.UriConverter;

public final class WriteSettingsPermissionCallback implements DialogCallback {

    public final int type;
    public final AppWidgetSmallActivity activity;

    public WriteSettingsPermissionCallback(
            AppWidgetSmallActivity activity,
            int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        switch (type) {
            case 0:
                Intent intent = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
                // The first attempt uses the bare action. The intent is resolved with flag 65536
                // and started only if an activity matches, so the app cannot hit
                // ActivityNotFoundException here.
                if (intent.resolveActivityInfo(((ShadowActivity) activity).getPackageManager(), 65536) != null) {
                    ((ShadowActivity) activity).startActivity(intent);
                } else {
                    // The fallback reuses the same intent, adding a package: Uri built from the
                    // host's package name, and resolves it again.
                    intent.setData(UriConverter.parse("package:" + ((ShadowActivity) activity).getPackageName()));
                    if (intent.resolveActivityInfo(((ShadowActivity) activity).getPackageManager(), 65536) != null) {
                        ((ShadowActivity) activity).startActivity(intent);
                    } else {
                        AppUtils3.logDebug("askPermissionWriteSetting: fail");
                    }

                }
                break;
            default:
                // The write-settings action always carries the package Uri, so the screen opens
                // for this app.
                intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                intent.setData(UriConverter.parse("package:" + ((ShadowActivity) activity).getPackageName()));
                if (intent.resolveActivityInfo(((ShadowActivity) activity).getPackageManager(), 65536) != null) {
                    ((ShadowActivity) activity).startActivity(intent);
                } else {
                    AppUtils3.logDebug("askPermissionWriteSetting: fail");
                }
        }

    }
}
