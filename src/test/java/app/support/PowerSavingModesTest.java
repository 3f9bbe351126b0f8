/*
 * Walks the app from its home screen to the power-saving screen, picks the sleep mode and confirms
 * it in the mode dialog, then reads the system brightness and screen-off timeout back through the
 * application's content resolver. Each step relies on the shared openHome, screen and tap helpers
 * and on each screen holding the next in a field: the power-saving screen its modes screen, and
 * that one its dialog.
 */
package app.support;

import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.screen;
import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;
import android.widget.CheckBox;

import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choosing the sleep mode on the power saving screen dims the screen and sets a 30 s timeout. */
@RunWith(RobolectricTestRunner.class)
public class PowerSavingModesTest {

    @Test
    public void sleepModeSetsBrightnessAndTimeout() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = openHome();
        HomeFragment home = screen(main, HomeFragment.class);

        tap(home.binding.powerSaveSettingButton);
        PowerSavingFragment saving = screen(main, PowerSavingFragment.class);
        PowerSavingFragment2 modes = saving.powerSavingFragment;
        tap(modes.getView().findViewById(R.id.btn_sleepMode));
        tap(modes.powerDialog.modeButton);

        // The -1 default keeps a setting that was never written from matching.
        assertEquals(30, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        assertEquals(30000, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1));
        assertTrue(((CheckBox) modes.getView().findViewById(R.id.checkbox_sleepMode)).isChecked());
    }
}
