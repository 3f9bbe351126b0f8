package app.support;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J52: the drawer's Settings opens the settings screen, where a reminder switch turns its reminder off. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void cpuCoolerReminderSwitchTurnsReminderOff() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        home.binding.navHeaderBinding.settingText.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        SettingsFragment settings = (SettingsFragment) main.getSupportFragmentManager().findFragmentByTag(SettingsFragment.class.getName());
        SwitchCompat cpuCooler = ((ActivitySettingsBinding) settings.binding).reminderBinding.swCpuCooler;
        assertTrue(cpuCooler.isShown());
        assertTrue(cpuCooler.isChecked());
        cpuCooler.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(cpuCooler.isChecked());
        assertEquals(0L, PrefsHolder.getPrefs(null).getLong("time alarm cpu cooller", 300000L));
    }
}
