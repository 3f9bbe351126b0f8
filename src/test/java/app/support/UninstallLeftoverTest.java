/*
 * Starts the uninstall popup with the removed package as an extra, clicks its clean button, and
 * launches a new MainActivity with the intent that click started. The test waits until
 * JunkFileFragment is added under its class-name tag. It then checks that the fragment's arguments
 * carry the uninstall flag and the package name, and waits for the size scan to report ready.
 */
package app.support;

import static com.calvetec.saver.AppSteps.allowAllFilesAccess;
import static com.calvetec.saver.AppSteps.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calvetec.saver.ui.main.MainActivity;
import com.calvetec.saver.ui.traking.ActScanAppUninstall;
import com.huawei.jncell.jndcgj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The popup after an app is removed opens the junk cleaner on that app's leftovers. */
@RunWith(RobolectricTestRunner.class)
public class UninstallLeftoverTest {

    @Test
    public void popupCleanOpensJunkCleanerForTheRemovedApp() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        // Storage is mounted and all-files access granted before the popup starts, since the junk
        // cleaner scans external storage.
        allowAllFilesAccess();
        ActScanAppUninstall popup = Robolectric.buildActivity(ActScanAppUninstall.class,
                new Intent(app, ActScanAppUninstall.class).putExtra("package recerver data", "com.example.removed")).setup().get();

        popup.findViewById(R.id.appUninstall_tv_clean).performClick();
        // The intent the click started becomes MainActivity's launch intent, so its extras can
        // reach the junk screen.
        Intent opened = shadowOf(popup).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        PhoneBoostTest.waitFor(() -> main.getSupportFragmentManager()
                .findFragmentByTag(JunkFileFragment.class.getName()) != null);

        JunkFileFragment junk = screen(main, JunkFileFragment.class);
        Bundle args = junk.getArguments();
        assertTrue(args.getBoolean("DATA_OPEN_UN_INSTALL"));
        assertEquals("com.example.removed", args.getString("package recerver data"));
        // Waiting on getSizeReady keeps the scan inside the test, so the scan is not still running
        // when the test ends.
        PhoneBoostTest.waitFor(junk::getSizeReady);
    }
}
