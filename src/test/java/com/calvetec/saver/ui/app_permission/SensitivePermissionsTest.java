/*
 * Installs three fake packages, each with one requested permission that is either granted or not.
 * It opens the sensitive-permission feature from the home fragment, builds the scan screen from
 * the started intent and polls its count. It then taps the first permission group's More apps item
 * and builds the group detail screen from the resulting intent.
 */
package com.calvetec.saver.ui.app_permission;

import static com.calvetec.saver.AppSteps.assertOwnWords;
import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.support.CleanFeature;

import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sensitive-permission scan lists the apps that were granted a dangerous permission. */
@RunWith(RobolectricTestRunner.class)
public class SensitivePermissionsTest {

    /**
     * Each package requests exactly one permission, with its grant state in the parallel
     * requestedPermissionsFlags array; publicSourceDir gives it an APK path as a real install
     * would.
     */
    private static void install(Application app, String packageName, String permission, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.publicSourceDir = "/data/app/" + packageName + "/base.apk";
        info.requestedPermissions = new String[] {permission};
        info.requestedPermissionsFlags = new int[] {flags};
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void scanCountsOnlyAppsGrantedADangerousPermission() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "com.example.maps", Manifest.permission.ACCESS_FINE_LOCATION, PackageInfo.REQUESTED_PERMISSION_GRANTED);
        install(app, "com.example.chat", Manifest.permission.READ_CONTACTS, PackageInfo.REQUESTED_PERMISSION_GRANTED);
        // READ_SMS with flags 0 is requested but not granted, so notes must be left out; maps and
        // chat make the count of 2.
        install(app, "com.example.notes", Manifest.permission.READ_SMS, 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The scan is started as its own activity, so its intent is taken from main's
        // started-activity queue.
        main.homeFragment.openFunctionScreen(CleanFeature.SENSITIVE_PER, false);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(DangerousPermissionsActivity.class.getName(), started.getComponent().getClassName());
        DangerousPermissionsActivity scan = Robolectric.buildActivity(DangerousPermissionsActivity.class, started).setup().get();

        TextView count = scan.findViewById(R.id.dangerousPer_tv_count);
        // The scan takes at least 3 s on its own thread.
        for (int i = 0; i < 100 && !"2".contentEquals(count.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("2", count.getText().toString());
        // The count text and the second fragment's list must agree on the same 2 apps.
        assertEquals(2, scan.getSecondFragment().adapter.getItemCount());

        // A permission group's "More apps" opens the group with its apps and words.
        RecyclerView groups = scan.findViewById(R.id.dangerousPer_rcv1);
        // findViewHolderForAdapterPosition returns only a holder that is already laid out, which
        // the setup and the idles above provide.
        tap(groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemPermissionMoreApp));
        Intent group = shadowOf(scan).getNextStartedActivity();
        assertOwnWords(Robolectric.buildActivity(DangerousPermissionsFirstDetail.class, group).setup().get().getWindow().getDecorView());
    }
}
