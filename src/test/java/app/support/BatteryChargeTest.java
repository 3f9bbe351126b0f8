/*
 * Feeds a charging battery state through BatteryManager properties and a sticky broadcast, opens
 * the charge screen from home and checks what it shows once its reading arrives. The screen fills
 * its texts later, so the test polls until the current text leaves its "-" placeholder. It then
 * resends the broadcast and idles so the latest state is drawn before the assertions.
 */
package app.support;

import static com.calvetec.saver.AppSteps.assertOwnWords;
import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.screen;
import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calvetec.saver.databinding.FragmentBatteryChargeBinding;
import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home's Charge opens the charge screen, which shows current, temperature and stage from the battery. */
@RunWith(RobolectricTestRunner.class)
public class BatteryChargeTest {

    @Test
    public void chargeScreenShowsCurrentTemperatureAndStage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        BatteryManager battery = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        // The current is given in microamperes: 1,500,000 divided by 1000 is the "+1500 mA"
        // checked below.
        shadowOf(battery).setLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, 1_500_000L);
        // Plugged into AC at 80 of 100; the temperature is in tenths of a degree, so 312 is shown
        // as 31.2°C.
        Intent charging = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312);
        app.sendStickyBroadcast(charging);

        MainActivity main = openHome();
        HomeFragment home = screen(main, HomeFragment.class);
        tap(home.binding.chargeButton);
        BatteryChargeFragment charge = screen(main, BatteryChargeFragment.class);
        FragmentBatteryChargeBinding binding = (FragmentBatteryChargeBinding) charge.binding;
        // Runs at most 100 rounds. The real sleep lets background work finish, and each round
        // advances the main looper 500 ms so posted updates run.
        for (int i = 0; i < 100 && binding.currentText.getText().toString().equals("-"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // Sent again and idled so a receiver registered while the screen opened gets a charging
        // update before the texts are read.
        app.sendStickyBroadcast(charging);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("+1500 mA", binding.currentText.getText().toString());
        assertEquals("31.2\u00b0C", binding.tempText.getText().toString());
        assertEquals(app.getString(R.string.txt_battery_charge_status_full),
                ((TextView) binding.getRoot().findViewById(R.id.fmBatteryCharge_tvTurnOn)).getText().toString());
        // 80 % lies in the second stage: its wave moves, the first stage's stands full.
        assertEquals(View.VISIBLE, binding.cardWaveFullCharge.getVisibility());
        assertTrue(binding.fullChargeWave.animating);
        assertFalse(binding.fastChargeWave.animating);

        // Opens the reminder detail. The BatteryNotifyFullDialog it adds is found among the
        // activity's fragments, and its window's views are passed to assertOwnWords.
        tap(binding.titleRemindDetailText);
        assertOwnWords(main.getSupportFragmentManager().getFragments().stream().filter(BatteryNotifyFullDialog.class::isInstance).map(BatteryNotifyFullDialog.class::cast)
                .findFirst().get().requireDialog().getWindow().getDecorView());
    }
}
