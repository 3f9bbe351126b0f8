package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CheckBox;

import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J32: choosing the sleep mode on the power saving screen dims the screen and sets a 30 s timeout. */
@RunWith(RobolectricTestRunner.class)
public class PowerSavingModesTest {

    @Test
    public void sleepModeSetsBrightnessAndTimeout() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager()
                .findFragmentByTag(HomeFragment.class.getName());

        home.binding.powerSaveSettingButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PowerSavingFragment saving = (PowerSavingFragment) main.getSupportFragmentManager()
                .findFragmentByTag(PowerSavingFragment.class.getName());
        PowerSavingFragment2 modes = saving.powerSavingFragment;
        modes.getView().findViewById(R.id.btn_sleepMode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        modes.powerDialog.modeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(30, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        assertEquals(30000, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1));
        assertTrue(((CheckBox) modes.getView().findViewById(R.id.checkbox_sleepMode)).isChecked());
    }
}
