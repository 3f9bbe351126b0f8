/*
 * Drives the app's package receiver through Robolectric's shadow system services. Each test either
 * stages the process state or opens the main screen, then fakes an install or an update with a
 * package broadcast, drains the main looper so the receiver runs, and reads what was started or
 * posted. The helpers are called in a fixed order: install registers the package before
 * broadcasting, tapInstallNotice fires the pending intent of notification 10008, and
 * assertPermissionDetailOfTheApp waits out the delayed start before checking the detail screen.
 * Started activities are read from the shadow application's queue, and each read consumes the next
 * intent.
 */
package com.calvetec.saver.controller.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.widget.TextView;

import app.support.PrefsHolder;

import com.calvetec.saver.ui.app_permission.DangerousPermissionsDetailActivity;
import com.calvetec.saver.ui.main.MainActivity;
import com.calvetec.saver.ui.splash.SplashScreen;
import com.calvetec.saver.ui.traking.ActScanAppInstall;
import com.huawei.jncell.jndcgj.R;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * An app installed while no screen of this app is alive pops the scan dialog naming it; a tap
 * on the install notice opens that app's permission detail, with the app closed or open.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallPopupTest {

    @Test
    public void installWithNoScreenAliveOpensPopupNamingTheApp() {
        Application app = RuntimeEnvironment.getApplication();

        // No screen of the app is alive: its process runs only the service.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), Process.myPid(), null);
        // The shadow activity manager then reports only this one process at service importance, so
        // nothing of the app counts as foreground when the receiver checks.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));

        install(app);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ActScanAppInstall.class.getName(), started.getComponent().getClassName());
        // The popup is built from the exact intent the receiver started, so any extras naming the
        // package reach its onCreate. setup() runs it through resume, so the text is filled before
        // it is read.
        ActScanAppInstall popup = Robolectric.buildActivity(ActScanAppInstall.class, started).setup().get();
        TextView text = popup.findViewById(R.id.appInstall_tv_detekt);
        // The words Example Game exist only as the nonLocalizedLabel set in install(), so the
        // popup must show the looked-up label and not the package id.
        assertTrue(text.getText().toString(), text.getText().toString().contains("Example Game"));
    }

    @Test
    public void updateOfAnAppShowsNoUninstallNotice() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));

        // An update first broadcasts the removal of the old version, flagged as replacing.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.game"))
                .putExtra(Intent.EXTRA_REPLACING, true));
        // Idling runs the receiver on the main looper before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        // A removal flagged EXTRA_REPLACING must produce neither notification 10009 nor any
        // activity start.
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(10009));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void installNoticeTapWithAppOpenOpensPermissionDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The main screen is up before the install, which is what makes this the app-open case.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        install(app);

        // The phone hands the notice's link to the running main screen.
        main.newIntent(tapInstallNotice(app));
        assertPermissionDetailOfTheApp(app);
    }

    @Test
    public void installNoticeTapWithAppClosedOpensPermissionDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PrefsHolder.getPrefs(null).putBoolean("KEY_TERM_AND_POLICY", true); // agreed at the app's first start
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        install(app);
        main.pause().stop().destroy(); // the person leaves the app

        Intent splash = tapInstallNotice(app);
        assertEquals(SplashScreen.class.getName(), splash.getComponent().getClassName());
        Robolectric.buildActivity(SplashScreen.class, splash).setup();
        // Ten seconds of looper time lets the splash screen's delayed start of the main screen
        // run. The main screen is then built from that started intent, and that screen must go on
        // to open the detail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        assertPermissionDetailOfTheApp(app);
    }

    /**
     * Registers the package first so a lookup of com.example.game finds its label. It then
     * broadcasts ACTION_PACKAGE_ADDED with a package: URI and idles the main looper, so the
     * receiver has run when this returns.
     */
    private static void install(Application app) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.game";
        info.applicationInfo.nonLocalizedLabel = "Example Game";
        shadowOf(app.getPackageManager()).installPackage(info);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent tapInstallNotice(Application app) throws Exception {
        // Sends the content intent of notification 10008 as a tap would; if the install posted no
        // such notice, this call throws and the test fails here.
        shadowOf(app.getSystemService(NotificationManager.class)).getNotification(10008).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private static void assertPermissionDetailOfTheApp(Application app) {
        // Advances the paused main looper by 3 seconds so delayed posts run. The detail screen
        // must then name the installed package in its APP_PERMISSION_DETAIL extra.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(DangerousPermissionsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("com.example.game", detail.getStringExtra("APP_PERMISSION_DETAIL"));
    }
}
