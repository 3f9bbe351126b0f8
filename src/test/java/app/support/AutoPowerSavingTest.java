package app.support;

import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.screen;
import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;

import com.calvetec.saver.databinding.ActivityAutoPowerSavingBinding;
import com.calvetec.saver.databinding.ActivityPowerSavingBinding;
import com.calvetec.saver.databinding.FragmentSwitchModeBinding;
import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J33: setting the low-battery mode while the battery is under 30 % sets a 30 s screen timeout. */
@RunWith(RobolectricTestRunner.class)
public class AutoPowerSavingTest {

    @Test
    public void lowBatteryModeSetsThirtySecondScreenTimeout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 20).putExtra(BatteryManager.EXTRA_SCALE, 100));
        MainActivity main = openHome();
        HomeFragment home = screen(main, HomeFragment.class);

        tap(home.binding.powerSaveSettingButton);
        PowerSavingFragment saving = screen(main, PowerSavingFragment.class);
        ((ActivityPowerSavingBinding) saving.binding).appPowerTabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        SwitchModeFragment modes = (SwitchModeFragment) saving.fragments.get(1);
        tap(((FragmentSwitchModeBinding) modes.binding).autoPowerSaveButton);
        AutoPowerSavingFragment auto = screen(main, AutoPowerSavingFragment.class);
        tap(((ActivityAutoPowerSavingBinding) auto.binding).batteryLowButton);
        tap(auto.presenter.getDialog().findViewById(R.id.btn_ok));

        assertEquals(30000, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));
    }
}
