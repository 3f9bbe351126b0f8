/*
 * Sends a sticky battery broadcast carrying technology, voltage and temperature, opens the info
 * screen from home and reads the three texts. It then advances the looper ten seconds past the
 * screen's scan to reach the BatteryConfirmDialog the screen shows.
 */
package app.support;

import static com.calvetec.saver.AppSteps.assertOwnWords;
import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.screen;
import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.calvetec.saver.databinding.FragmentBatteryDetailBinding;
import com.calvetec.saver.ui.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home's battery info opens the info screen with the battery's technology, voltage and temperature. */
@RunWith(RobolectricTestRunner.class)
public class BatteryInfoTest {

    @Test
    public void batteryInfoShowsTechnologyVoltageAndTemperature() {
        Application app = RuntimeEnvironment.getApplication();
        // A voltage of 4200 mV is shown as "4.2 V", and a temperature of 315 tenths as "31.5 °C",
        // with a space, unlike the charge screen.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 55).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315).putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-poly"));
        MainActivity main = openHome();
        HomeFragment home = screen(main, HomeFragment.class);

        tap(home.binding.batteryInfoButton);

        BatteryDetailFragment info = screen(main, BatteryDetailFragment.class);
        FragmentBatteryDetailBinding binding = (FragmentBatteryDetailBinding) info.binding;
        assertEquals("Li-poly", binding.tipText.getText().toString());
        assertEquals("4.2 V", binding.tipDetailText.getText().toString());
        assertEquals("31.5 °C", binding.tipTitleText.getText().toString());

        // The scan over, the screen asks for the overlay access, as home does at its start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The dialog is taken from the activity's fragments; findFirst().get() fails the test if
        // no such dialog was added.
        assertOwnWords(main.getSupportFragmentManager().getFragments().stream().filter(BatteryConfirmDialog.class::isInstance).map(BatteryConfirmDialog.class::cast)
                .findFirst().get().requireDialog().getWindow().getDecorView());
    }
}
