/*
 * Shows the auto-clean notification when its alarm fires, but only when a context was delivered
 * and a service controller instance exists.
 */
package com.calvetec.saver.controller.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.support.NotificationUtil;

import com.calvetec.saver.controller.service.ServiceController;

public final class AutoCleanAlarmRemind extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (context != null && ServiceController.getServiceController() != null) {
            NotificationUtil.getInstance().showAutoCleanNotification(context);
        }
    }
}
