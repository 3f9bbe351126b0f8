/*
 * Turns package install and removal broadcasts into reminder notifications and, when the service
 * controller is not scanning, a scan screen for that package. Nothing happens when the ad config
 * holds Boolean.TRUE for disable_notify. The package name comes from the scheme-specific part of
 * the intent data and is put both in the launch intent and in preferences under the same key.
 * Removals that are part of a replace are skipped, and a removal also passes the name to the
 * controller's listener.
 */
package com.calvetec.saver.controller.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.support.AdsManager;
import app.support.MapUtils;
import app.support.NotificationUtil;
import app.support.PrefsHolder;
import app.support.ThrowableUtils;
import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.calvetec.saver.MyBatteryApp;
import com.calvetec.saver.controller.service.ServiceController;
import com.calvetec.saver.ui.traking.ActScanAppInstall;
import com.calvetec.saver.ui.traking.ActScanAppUninstall;
import kotlin.jvm.internal.Intrinsics;

public final class PackageRvr extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Only an explicit Boolean.TRUE disables notifications; a missing key or any other value
        // lets processing go on.
        if (!Intrinsics.areEqual(AdsManager.getInstance().configMap.get("disable_notify"), Boolean.TRUE)) {
            String action = intent.getAction();
            if (Intrinsics.areEqual(action, "android.intent.action.PACKAGE_ADDED")) {
                String packageName = null;
                Uri data = intent.getData();
                if (data != null) {
                    // For a package: URI the scheme-specific part is the bare package name.
                    packageName = data.getSchemeSpecificPart();
                }
                // Install handling needs the reminder setting on, a running controller and a known
                // package name; if any is missing the broadcast is dropped silently.
                if (PrefsHolder.getPrefs(null).isInstallReminderEnabled()) {
                    if (ServiceController.getServiceController() != null && packageName != null) {
                        ServiceController serviceController = ServiceController.getServiceController();
                        if (serviceController != null) {
                            try {
                                // The notification is shown even while a scan is running; only the
                                // activity launch depends on isScanning.
                                NotificationUtil.getInstance().showInstallUninstallNotification(serviceController, packageName, 10008);
                                if (!serviceController.isScanning()) {
                                    Intent installIntent = new Intent(serviceController, ActScanAppInstall.class);
                                    installIntent.addFlags(268468224);
                                    installIntent.putExtra("package recerver data", packageName);
                                    PrefsHolder.getPrefs(null).putString("package recerver data", packageName);
                                    installIntent.putExtra("KEY_FROM_SCREEN", "service");
                                    // The activity is started from the application context held by
                                    // the crash reporter, not from the receiver's context.
                                    MyBatteryApp.crashReporter.getAppContext().startActivity(installIntent);
                                }
                            } catch (Exception e) {
                                // Failures while notifying or launching are logged with their
                                // stack trace and not rethrown.
                                MapUtils.logWithTag("startUninststartInstallall,", ExceptionsKt.stackTraceToString(e), "message");
                            }
                        }
                    }
                }
            } else if (Intrinsics.areEqual(action, "android.intent.action.PACKAGE_REMOVED")
                    && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                String packageName;
                Uri data = intent.getData();
                if (data != null) {
                    packageName = data.getSchemeSpecificPart();
                } else {
                    packageName = null;
                }
                if (PrefsHolder.getPrefs(null).isUninstallReminderEnabled()) {
                    if (ServiceController.getServiceController() != null) {
                        boolean isForeground = false;
                        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                        // getMyMemoryState fills in the importance of this app's own process, not
                        // of the removed package.
                        ActivityManager.getMyMemoryState(runningAppProcessInfo);
                        // 100 is the foreground importance of this app's own process
                        if (runningAppProcessInfo.importance == 100) {
                            isForeground = true;
                        }
                        // While this app is in the foreground no notification or scan screen is
                        // shown, but the listener below is still called.
                        if (!isForeground) {
                            ServiceController serviceController = ServiceController.getServiceController();
                            if (serviceController != null) {
                                try {
                                    NotificationUtil.getInstance().showInstallUninstallNotification(serviceController, packageName, 10009);
                                    if (!serviceController.isScanning()) {
                                        Intent uninstallIntent = new Intent(serviceController, ActScanAppUninstall.class);
                                        uninstallIntent.addFlags(268468224);
                                        uninstallIntent.putExtra("package recerver data", packageName);
                                        // Unlike the install path, a null package name can reach
                                        // here, so it is only stored when present, while the
                                        // intent extra may still be null.
                                        if (packageName != null) {
                                            PrefsHolder.getPrefs(null).putString("package recerver data", packageName);
                                        }
                                        uninstallIntent.putExtra("KEY_FROM_SCREEN", "service");
                                        MyBatteryApp.crashReporter.getAppContext().startActivity(uninstallIntent);
                                    }
                                } catch (Exception e) {
                                    MapUtils.logWithTag("startUninstall,", ExceptionsKt.stackTraceToString(e), "message");
                                }
                            }
                        }
                        // The controller is fetched again rather than reused; its listener
                        // receives the removed name, or an empty string when the intent data had
                        // none.
                        ServiceController currentController = ServiceController.getServiceController();
                        if (currentController != null) {
                            Function1<String, Unit> packageCallback = currentController.getListener();
                            if (packageCallback != null) {
                                packageCallback.invoke(packageName == null ? "" : packageName);
                            }
                        }
                    }
                }
            }
        }
    }
}
