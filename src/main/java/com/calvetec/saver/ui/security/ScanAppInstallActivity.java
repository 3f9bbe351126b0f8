/*
 * Shows the install-scan layout and cancels the notification with id 10008, fetching the
 * NotificationUtil instance while holding the class lock.
 */
package com.calvetec.saver.ui.security;

import android.os.Bundle;

import app.support.NotificationUtil;

import com.calvetec.saver.base.BaseActivity;
import com.huawei.jncell.jndcgj.R;

public class ScanAppInstallActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activiti_app_install2);
        NotificationUtil notificationUtil;
        synchronized (NotificationUtil.class) {
            notificationUtil = NotificationUtil.Companion.getInstance();
        }
        notificationUtil.cancelNotification(10008);
    }
}
