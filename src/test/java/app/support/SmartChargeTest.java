/*
 * Checks that the smart charge screen's two switches write to PrefsHolder, and that reopening the
 * screen reads them back. Write-settings access is granted first. The test opens home, reaches the
 * screen through open, and flips both switches. It then goes Back and opens the screen again, so
 * the checked states are read from a freshly built binding rather than from the clicked one.
 */
package app.support;

import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.screen;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.calvetec.saver.databinding.ActivitySmartChargerBinding;
import com.calvetec.saver.databinding.LayoutContentSmartChargerBinding;
import com.calvetec.saver.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The smart charge switches save what the person set, and the screen shows it when opened again. */
@RunWith(RobolectricTestRunner.class)
public class SmartChargeTest {

    /**
     * Opens the screen through HomeFragment.openFunctionScreen, then idles the main looper so the
     * transaction commits before SmartChargerFragment is looked up by its class-name tag. It
     * returns the inner content binding, so callers must call it again after every reopen.
     */
    private static LayoutContentSmartChargerBinding open(MainActivity main) {
        HomeFragment home = screen(main, HomeFragment.class);
        home.openFunctionScreen(CleanFeature.SMART_CHARGE, false);
        shadowOf(Looper.getMainLooper()).idle();
        SmartChargerFragment screen = screen(main, SmartChargerFragment.class);
        return ((ActivitySmartChargerBinding) screen.binding).contentBinding;
    }

    @Test
    public void switchesSaveAndShowWhatWasSet() {
        Application app = RuntimeEnvironment.getApplication();
        // Both the runtime permission and the write_settings app op are allowed, so either check
        // reports access.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                "android:write_settings", app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        MainActivity main = openHome();
        LayoutContentSmartChargerBinding content = open(main);
        PrefsHolder prefs = PrefsHolder.getPrefs(null);
        assertFalse("opening the screen turned smart charge on", prefs.isSmartChargeEnabled());

        // A click toggles a switch, so swChargingFinish reading false afterwards means it started
        // checked.
        content.swOnoff.performClick();
        content.swChargingFinish.performClick();

        assertTrue(prefs.isSmartChargeEnabled());
        assertFalse(prefs.isChargingFinishEnabled());
        // Back plus an idle pops the screen, and the old content binding is discarded. The states
        // asserted below come from the binding that open builds anew.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        content = open(main);
        assertTrue(content.swOnoff.isChecked());
        assertFalse(content.swChargingFinish.isChecked());
    }
}
