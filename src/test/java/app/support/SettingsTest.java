/*
 * Opens the settings screen from the drawer header and flips reminder switches, checking each
 * switch against the value PrefsHolder then holds. The uninstall case also plays the overlay grant
 * through Robolectric's ShadowSettings, so the switch is checked both before and after the grant.
 */
package app.support;

import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.screen;
import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;

import com.calvetec.saver.databinding.ActivitySettingsBinding;
import com.calvetec.saver.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

/** The drawer's Settings opens the settings screen, where a reminder switch turns its reminder off. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void cpuCoolerReminderSwitchTurnsReminderOff() {
        MainActivity main = openHome();
        HomeFragment home = screen(main, HomeFragment.class);
        tap(home.binding.navHeaderBinding.settingText);

        SettingsFragment settings = screen(main, SettingsFragment.class);
        SwitchCompat cpuCooler = ((ActivitySettingsBinding) settings.binding).reminderBinding.swCpuCooler;
        assertTrue(cpuCooler.isShown());
        // The CPU cooler reminder starts switched on.
        assertTrue(cpuCooler.isChecked());
        tap(cpuCooler);

        assertFalse(cpuCooler.isChecked());
        // The stored time is 0 after the tap; 300000 is only the fallback for a missing key, so 0
        // proves a write.
        assertEquals(0L, PrefsHolder.getPrefs(null).getLong("time alarm cpu cooller", 300000L));
    }

    @Test
    public void uninstallReminderTurnsOnOnlyOnceOverlayIsGranted() {
        // Starts with the reminder off so the tap asks to turn it on.
        PrefsHolder.getPrefs(null).setUninstallReminderEnabled(false);
        MainActivity main = openHome();
        tap(screen(main, HomeFragment.class).binding.navHeaderBinding.settingText);
        SwitchCompat uninstall = ((ActivitySettingsBinding) screen(main, SettingsFragment.class).binding)
                .reminderBinding.swUninstallScan;
        tap(uninstall);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Without overlay permission, 2 s after the tap both the switch and the stored flag are
        // still off.
        assertFalse(uninstall.isChecked());
        assertFalse(PrefsHolder.getPrefs(null).isUninstallReminderEnabled());

        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // No second tap: once the grant is in place the screen turns the switch and the flag on by
        // itself within 2 s.
        assertTrue(uninstall.isChecked());
        assertTrue(PrefsHolder.getPrefs(null).isUninstallReminderEnabled());
    }
}
