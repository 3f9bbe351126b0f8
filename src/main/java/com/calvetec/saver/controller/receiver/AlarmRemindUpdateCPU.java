/*
 * Refreshes the CPU notification through the running service controller when its alarm broadcast
 * arrives, then clears the stored update-check flags.
 */
package com.calvetec.saver.controller.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.support.LocaleHelper;
import app.support.PrefsHolder;

import com.calvetec.saver.controller.service.ServiceController;

public final class AlarmRemindUpdateCPU extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The wrapped context is never passed on; being non-null only decides whether the
        // controller is asked to update its notification.
        String language = PrefsHolder.getPrefs(null).getLanguage("en");
        // The context is only re-wrapped when a language is stored; otherwise it is used as given
        Context wrapLocale = language != null ? context != null ? LocaleHelper.wrapContext(context, language) : null : context;
        if (wrapLocale != null) {
            ServiceController serviceController = ServiceController.getServiceController();
            if (serviceController != null) {
                serviceController.updateCpuNotification();
            }
        }
        // These flags are reset whether or not a controller was running.
        PrefsHolder.getPrefs(null).putBoolean("KEY_CHECK_UPDATE_NOTI", false);
        PrefsHolder.getPrefs(null).putBoolean("KEY_CHECK_UPDATE_NOTI", false);
        PrefsHolder.getPrefs(null).putBoolean("KEY_CHECK_UPDATE_NOTI_JUNK_FILE", false);
    }
}
