/*
 * Grants usage access, installs one package with a usage record from the last hour, opens battery
 * usage from home and polls until its adapter has rows. Exactly one row is expected, since only
 * that package has stats.
 */
package app.support;

import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.screen;
import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.calvetec.saver.ui.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

/** With usage access, home's battery usage lists the apps used in the last 24 hours. */
@RunWith(RobolectricTestRunner.class)
public class BatteryUsageTest {

    @Test
    public void batteryUsageListsAppUsedToday() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Allows the GET_USAGE_STATS app op for this package, so a check for usage access reports
        // it as allowed.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, app.getApplicationInfo().uid, app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        PackageInfo player = new PackageInfo();
        player.packageName = "com.example.player";
        player.applicationInfo = new ApplicationInfo();
        player.applicationInfo.packageName = player.packageName;
        // Installed so that the package named in the usage record resolves to an app.
        shadowOf(app.getPackageManager()).installPackage(player);
        long now = System.currentTimeMillis();
        // One daily record: first stamp an hour ago, last used a minute ago, 1,800,000 ms (30
        // minutes) in the foreground, all within the last 24 hours.
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(
                UsageStatsManager.INTERVAL_DAILY, UsageStatsBuilder.newBuilder().setPackageName(player.packageName)
                        .setFirstTimeStamp(now - 3_600_000L).setLastTimeStamp(now)
                        .setLastTimeUsed(now - 60_000L).setTotalTimeInForeground(1_800_000L).build());
        MainActivity main = openHome();
        HomeFragment home = screen(main, HomeFragment.class);

        tap(home.binding.manageBatteryButton);
        BatteryUsageFragment usage = screen(main, BatteryUsageFragment.class);
        // Runs up to 100 rounds of a 50 ms real sleep and 100 ms of looper time, stopping once the
        // list has a row.
        for (int i = 0; i < 100 && usage.getUsageAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertEquals(1, usage.getUsageAdapter().getItemCount());
    }
}
