/*
 * Follows home's smart saver button to the tools list, then the mode list, then the Balanced
 * detail screen, and confirms the mode through SmartSaveConfirmDialog. Write-settings is allowed
 * as an app op first, because the result is checked in Settings.System. The fixed w360dp-h720dp
 * size keeps the mode rows laid out, so isShown can hold. Each step finds its screen by class-name
 * tag, so every tap is followed by an idle before the lookup.
 */
package app.support;

import static com.calvetec.saver.AppSteps.assertOwnWords;
import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.screen;
import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calvetec.saver.databinding.DialogSmartSaveModeConfirmBinding;
import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The toolkit's smart saver lists Balanced / Sleep / Standby; enabling Balanced stores it and applies its screen timeout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class SmartSaverModeTest {

    @Test
    public void enablingBalancedModeStoresAndAppliesIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        MainActivity main = openHome();
        FragmentManager fm = main.getSupportFragmentManager();
        tap(screen(main, HomeFragment.class).binding.smartSaverButton);
        ToolsFragment tools = screen(main, ToolsFragment.class);

        // Position 0 of the power-saving list opens the mode list.
        // findViewHolderForAdapterPosition needs that row laid out, which the fixed size and the
        // idle in tap provide.
        tap(tools.list(R.id.rcv_smartPowerSaving).findViewHolderForAdapterPosition(0).itemView);
        SmartSaveModeFragment modes = screen(main, SmartSaveModeFragment.class);
        assertTrue(modes.binding.balancedModeLayout.isShown());
        assertTrue(modes.binding.standbyModeLayout.isShown());
        tap(modes.binding.balancedModeLayout);
        SmartSaveModeDetailFragment detail = screen(main, SmartSaveModeDetailFragment.class);
        // Walks the whole detail view tree and fails on any visible text that is still one of the
        // layout's generic words.
        assertOwnWords(detail.requireView());
        tap(detail.binding.btnActionText);
        // The dialog is found by scanning all fragments rather than by tag. If it is absent,
        // nothing is clicked and the asserts below fail.
        for (Fragment f : fm.getFragments()) {
            if (f instanceof SmartSaveConfirmDialog) {
                ((DialogSmartSaveModeConfirmBinding) ((SmartSaveConfirmDialog) f).binding).continueButton.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();

        // The stored mode must read BALANCED; NO_MODE is only the default returned when the key
        // was never written.
        assertEquals("BALANCED", PrefsHolder.getPrefs(null).getString("KEY_SMART_SAVER_MODE", "NO_MODE"));
        // 30000 ms is the 30-second screen-off timeout, written through the write-settings op
        // allowed above.
        assertEquals(30000, Settings.System.getInt(main.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));
    }
}
