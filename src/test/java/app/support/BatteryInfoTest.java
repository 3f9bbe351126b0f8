package app.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.calvetec.saver.databinding.FragmentBatteryDetailBinding;
import com.calvetec.saver.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J28: home's battery info opens the info screen with the battery's technology, voltage and temperature. */
@RunWith(RobolectricTestRunner.class)
public class BatteryInfoTest {

    @Test
    public void batteryInfoShowsTechnologyVoltageAndTemperature() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 55).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315).putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-poly"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager()
                .findFragmentByTag(HomeFragment.class.getName());

        home.binding.batteryInfoButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        BatteryDetailFragment info = (BatteryDetailFragment) main.getSupportFragmentManager()
                .findFragmentByTag(BatteryDetailFragment.class.getName());
        FragmentBatteryDetailBinding binding = (FragmentBatteryDetailBinding) info.binding;
        assertEquals("Li-poly", binding.tipText.getText().toString());
        assertEquals("4.2 V", binding.tipDetailText.getText().toString());
        assertEquals("31.5 °C", binding.tipTitleText.getText().toString());
    }
}
