package com.calvetec.saver.controller.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.widget.TextView;

import com.calvetec.saver.ui.traking.ActScanAppInstall;
import com.huawei.jncell.jndcgj.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J42: an app installed while no screen of this app is alive pops the scan dialog naming it. */
@RunWith(RobolectricTestRunner.class)
public class InstallPopupTest {

    @Test
    public void installWithNoScreenAliveOpensPopupNamingTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.game";
        info.applicationInfo.nonLocalizedLabel = "Example Game";
        shadowOf(app.getPackageManager()).installPackage(info);

        // No screen of the app is alive: its process runs only the service.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ActScanAppInstall.class.getName(), started.getComponent().getClassName());
        ActScanAppInstall popup = Robolectric.buildActivity(ActScanAppInstall.class, started).setup().get();
        TextView text = popup.findViewById(R.id.appInstall_tv_detekt);
        assertTrue(text.getText().toString(), text.getText().toString().contains("Example Game"));
    }
}
