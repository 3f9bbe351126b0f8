/*
 * Builds a phone with one launchable app, com.example.chat, whose cache folder in public storage
 * holds a 300 KiB file, grants storage and usage-stats access, then starts the app and runs Junk
 * Files from the toolkit. It polls until a ResultFragment2 appears, then reads back from the
 * clean-up screen what it listed.
 */
package app.support;

import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.screen;
import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;

import com.calvetec.saver.controller.model.ChildItem;
import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/** The toolkit's Junk Files runs the quick clean-up: it counts an app's cache, cleans and shows the result. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class QuickCleanUpTest {

    @Test
    public void quickCleanUpCountsAppCacheAndShowsResult() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("emulated");
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // Storage and usage-stats access are both granted up front for this app's uid and package.
        for (String op : new String[]{"android:manage_external_storage", AppOpsManager.OPSTR_GET_USAGE_STATS}) {
            shadowOf(ops).setMode(op, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        }
        ComponentName chat = new ComponentName("com.example.chat", "com.example.chat.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(chat);
        // A MAIN/LAUNCHER filter makes the chat activity show up to queries for launchable apps.
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(chat, launcher);
        // Android/data/<package>/cache in public storage; 300 × 1024 = 307,200 bytes are written.
        File cache = new File(Environment.getExternalStoragePublicDirectory("Android"), "data/com.example.chat/cache/thumbs.bin");
        cache.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cache)) {
            out.write(new byte[300 * 1024]);
        }
        MainActivity main = openHome();
        // Home stores this time when it shows its first-junk ad; within a minute of it the clean-up
        // only replays its steps, so the person here comes back later.
        PrefsHolder.getPrefs(null).putLong("KEY_LAST_JUNK_FILE_SUCCESS", 0L);
        tap(screen(main, HomeFragment.class).binding.smartSaverButton);
        ToolsFragment tools = screen(main, ToolsFragment.class);

        // Position 0 of the clean-and-boost list is Junk Files.
        tap(tools.list(R.id.rcv_clean_boost).findViewHolderForAdapterPosition(0).itemView);
        CleanUpFragment cleanUp = screen(main, CleanUpFragment.class);
        // Up to 300 rounds of 20 ms real sleep and 500 ms of looper time, 6 s real and 150 s on
        // the looper, so background scanning and timed steps can both finish.
        for (int i = 0; i < 300 && screen(main, ResultFragment2.class) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }

        assertNotNull(screen(main, ResultFragment2.class));
        // One listed item, for the chat package.
        assertEquals(1, cleanUp.getItemList().size());
        assertEquals("com.example.chat", ((ChildItem) cleanUp.getItemList().get(0)).getPackageName());
        // The value read through getJunkScanStartTime must reach the 307,200 bytes written.
        assertTrue(cleanUp.getJunkScanStartTime() >= 300 * 1024L);
    }
}
