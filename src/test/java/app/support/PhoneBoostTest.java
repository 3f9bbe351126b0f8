/*
 * Registers three fake launcher apps with the Robolectric package manager before each test.
 * scanFrom taps a home button and polls with waitFor until PhoneBoostFragment's background scan
 * has listed exactly those packages. The boost tests untick rows through row() and read the
 * stopped package from the shadow ActivityManager. The radar tests draw RadarSearchView directly,
 * and again after the view is detached and reattached. installLauncherApps, waitFor and row are
 * package-visible so that other tests can reuse them.
 */
package app.support;

import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.screen;
import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.base.anim.RadarSearchView;
import com.calvetec.saver.controller.model.PackagesInfo;
import com.calvetec.saver.controller.model.TaskInfo;
import com.calvetec.saver.ui.listAppSelect.AppSelectDto;
import com.calvetec.saver.ui.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A first visit from the home buttons scans the launcher apps and lists them; Boost stops the ticked one. */
@RunWith(RobolectricTestRunner.class)
public class PhoneBoostTest {
    /**
     * scanFrom compares the listed packages to this set with equals, so any extra or missing
     * package fails the test.
     */
    private static final Set<String> APPS = new HashSet<>(Arrays.asList("com.example.alpha", "com.example.beta", "com.example.gamma"));

    /** Launcher apps as a phone lists them, shared by the game, uninstall and notification tests. */
    static void installLauncherApps(Set<String> packages) {
        Context app = RuntimeEnvironment.getApplication();
        for (String pkg : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = "/data/app/" + pkg + "/base.apk";
            shadowOf(app.getPackageManager()).installPackage(info);
            // Each package gets a ".Main" activity with a MAIN/LAUNCHER filter, so it resolves as
            // a launcher app, as on a real phone.
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        }
    }

    /**
     * Polls up to 600 times, each round sleeping 50 ms of real time so background threads
     * progress, then running 50 ms of main-looper work; that is about 30 s at most. The assert
     * fails the test if the condition never held.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
        // One more frame, so that the lists lay out their rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The row a person sees at a list position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // Advancing the looper after the scroll lays the row out. Children are then matched by
        // adapter position, because after a scroll child index 0 is not adapter position 0.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAdapterPosition(list.getChildAt(i)) == position) return list.getChildAt(i);
        }
        throw new AssertionError("row " + position + " not shown");
    }

    @Before
    public void install() {
        installLauncherApps(APPS);
    }

    /** Taps a home button and waits for the boost screen's scan to list the apps. */
    private PhoneBoostFragment scanFrom(int homeButton) throws InterruptedException {
        MainActivity main = openHome();
        tap(main.findViewById(homeButton));
        PhoneBoostFragment boost = screen(main, PhoneBoostFragment.class);
        // The poll ends once getLoaded() reports false, and only then is the task list read.
        waitFor(() -> !boost.getLoaded());
        Set<String> listed = new HashSet<>();
        for (TaskInfo task : boost.getTaskList()) listed.add(task.getPackageName());
        assertEquals(APPS, listed);
        return boost;
    }

    @Test
    public void phoneBoostListsAppsAndStopsTheTickedOne() throws InterruptedException {
        PhoneBoostFragment boost = scanFrom(com.huawei.jncell.jndcgj.R.id.homeFragment_btnBoost);
        // tvNew is the button clicked further down to start the boost, so it must be visible once
        // the scan ends.
        assertEquals(View.VISIBLE, boost.binding.tvNew.getVisibility());
        // Keep only the first app ticked: untick the other rows.
        for (int i = 1; i < boost.getTaskList().size(); i++) {
            // Each click toggles a row's tick; starting at 1 leaves only row 0 ticked.
            row(boost.binding.listCacheJunk, i).performClick();
        }
        assertFalse(boost.getTaskList().get(1).isChecked());
        String kept = boost.getTaskList().get(0).getPackageName();

        boost.binding.tvNew.performClick();

        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // The shadow ActivityManager records the package it was last asked to kill in the
        // background; it must match the one still ticked.
        waitFor(() -> kept.equals(shadowOf(am).getBackgroundPackage()));
    }

    @Test
    public void phoneBoostLeavesAnIgnoredAppUnticked() throws InterruptedException {
        ArrayList<AppSelectDto> ignored = new ArrayList<>();
        ignored.add(new AppSelectDto("com.example.beta", "com.example.beta"));
        // Saved before the scan so the fragment sees the ignore list when it builds its rows.
        PrefsHolder.getPrefs(null).saveIgnoredApps(ignored);
        PhoneBoostFragment boost = scanFrom(com.huawei.jncell.jndcgj.R.id.homeFragment_btnBoost);
        for (TaskInfo task : boost.getTaskList()) {
            // The message is the package name; every package is expected ticked except
            // com.example.beta.
            assertEquals(task.getPackageName(), !task.getPackageName().equals("com.example.beta"), task.isChecked());
        }
    }

    @Test
    public void cpuCoolerListsApps() throws InterruptedException {
        scanFrom(com.huawei.jncell.jndcgj.R.id.homeFragment_btnCpuCooler);
    }

    @Test
    public void powerSavingListsApps() throws InterruptedException {
        scanFrom(com.huawei.jncell.jndcgj.R.id.homeFragment_btnPowerSave);
    }

    @Test
    public void radarDrawsAGrowingAppIconOncePerFrame() {
        RadarSearchView radar = new RadarSearchView(RuntimeEnvironment.getApplication(), null);
        // The drawing fields are set by hand, with a 50-pixel radius on a 100x100 bitmap, so
        // onDraw can run without a layout pass.
        radar.centerX = radar.centerY = radar.imageRadius = radar.gradientRadius = radar.outerRadius = 50;
        radar.fadeRange = 25;
        radar.pulseGradient = new RadialGradient(50, 50, 50, 0, -1, Shader.TileMode.CLAMP);
        radar.backgroundBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        int[] draws = {0};
        // This drawable counts its draw calls in draws[0] instead of painting.
        radar.addBlip(new ColorDrawable(-1) {
            @Override
            public void draw(Canvas canvas) {
                draws[0]++;
            }
        });
        radar.searching = true;
        // One onDraw call while searching must draw the blip exactly once.
        radar.onDraw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        assertEquals(1, draws[0]);
    }

    /** The boost radar, taken off the screen and put back as a reused view is, draws its sweep again. */
    @Test
    public void radarDrawsAgainWhenAttachedAgain() {
        MainActivity main = openHome();
        tap(main.findViewById(com.huawei.jncell.jndcgj.R.id.homeFragment_btnBoost));
        RadarSearchView radar = screen(main, PhoneBoostFragment.class).binding.radarScan;
        ViewGroup parent = (ViewGroup) radar.getParent();
        int index = parent.indexOfChild(radar);
        // Removing the view and adding it back at the same index detaches and reattaches it, as a
        // reused view is.
        parent.removeView(radar);
        parent.addView(radar, index);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // After the reattach, the background bitmap must still be usable, not recycled.
        assertFalse(radar.backgroundBitmap.isRecycled());
    }

    @Test
    public void noAppAnswersAnUnknownProcessName() {
        // A package that was never installed must yield null rather than an entry.
        assertNull(new PackagesInfo(RuntimeEnvironment.getApplication()).getInfo("com.example.none"));
    }
}
