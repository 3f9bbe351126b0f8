/*
 * Reacts to boot, screen, power and network broadcasts by asking the running service controller to
 * refresh its state; any other action is ignored, and nothing here starts a controller.
 */
package com.calvetec.saver.controller.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.support.ThrowableUtils;

import com.calvetec.saver.controller.service.ServiceController;
import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BatteryAutoRebootRvr extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent gives a null action, which matches none of the checks below, so nothing
        // happens.
        String action = intent != null ? intent.getAction() : null;
        Intrinsics.checkNotNullParameter("BatteryAutoReboot scanTimeClean devuser, " + action, "message");
        // The two quick-boot actions are compared exactly, while the remaining actions are
        // compared ignoring case.
        if (Intrinsics.areEqual(action, "android.intent.action.QUICKBOOT_POWERON") || Intrinsics.areEqual(action, "com.htc.intent.action.QUICKBOOT_POWERON") || StringsKt.equals(action, "android.intent.action.SCREEN_ON", true) || StringsKt.equals(action, "android.intent.action.USER_PRESENT", true) || StringsKt.equals(action, "android.intent.action.ACTION_POWER_CONNECTED", true) || StringsKt.equals(action, "android.net.wifi.WIFI_STATE_CHANGED", true) || StringsKt.equals(action, "android.net.conn.CONNECTIVITY_CHANGE", true) || StringsKt.equals(action, "android.net.wifi.STATE_CHANGE", true)) {
            try {
                ServiceController serviceController = ServiceController.getServiceController();
                if (serviceController != null) {
                    serviceController.refreshState();
                }
            } catch (Exception e) {
                // Exceptions from the refresh are caught here, so a failing controller does not
                // escape onReceive.
                ExceptionsKt.stackTraceToString(e);
            }
        }
    }
}
