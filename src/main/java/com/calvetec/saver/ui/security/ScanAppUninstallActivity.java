/*
 * Shows the uninstall layout, cancels notification 10009, and displays the package name taken from
 * the "package recerver data" intent extra. The name is shown in bold and followed by a message
 * from the resources, rendered as HTML.
 */
package com.calvetec.saver.ui.security;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import app.support.NotificationUtil;

import com.calvetec.saver.base.BaseActivity;
import com.huawei.jncell.jndcgj.R;

public class ScanAppUninstallActivity extends BaseActivity {
    public String packageName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activiti_app_uninstall);
        NotificationUtil notificationUtil;
        synchronized (NotificationUtil.class) {
            notificationUtil = NotificationUtil.Companion.getInstance();
        }
        notificationUtil.cancelNotification(10009);
        // If the extra is missing, packageName is null, and the concatenation below shows it as
        // the text "null".
        this.packageName = getIntent().getStringExtra("package recerver data");
        String str = "<b>" + this.packageName + "</b> " + getString(R.string.remove_app_unstall);
        // The overload of Html.fromHtml that takes flags exists only from API 24, so older
        // releases use the one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            // 63 = FROM_HTML_MODE_COMPACT
            ((TextView) findViewById(R.id.appUninstall_tv_content)).setText(Html.fromHtml(str, 63));
            return;
        }
        ((TextView) findViewById(R.id.appUninstall_tv_content)).setText(Html.fromHtml(str));
    }
}
