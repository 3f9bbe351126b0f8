/*
 * Opens the tools screen from home and checks its four lists: their item counts, the more button,
 * and that chosen entries open their screens. External storage is mounted and the storage and
 * usage-stats app ops are allowed before home opens. Native graphics and a fixed screen size make
 * the lists lay out their children, so getChildAt and view holders exist. Each tap idles the
 * looper, so navigation finishes before the target screen is looked up by tag.
 */
package app.support;

import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.AppSteps;
import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

/** Home's Smart Saver Mode opens the toolkit: its four lists show their entries and a tap opens each entry's screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class ToolkitTest {

    /**
     * Taps the item view at an adapter position. findViewHolderForAdapterPosition returns null for
     * a row that is not laid out, and the call then throws.
     */
    private static void tap(RecyclerView list, int position) {
        AppSteps.tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void smartSaverModeShowsToolkitEntriesThatOpenTheirScreens() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("emulated");
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        for (String op : new String[]{"android:manage_external_storage", AppOpsManager.OPSTR_GET_USAGE_STATS}) {
            shadowOf(ops).setMode(op, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        }
        MainActivity main = openHome();
        AppSteps.tap(screen(main, HomeFragment.class).binding.smartSaverButton);
        ToolsFragment tools = screen(main, ToolsFragment.class);

        RecyclerView power = tools.list(R.id.rcv_smartPowerSaving);
        RecyclerView clean = tools.list(R.id.rcv_clean_boost);
        RecyclerView apps = tools.list(R.id.rcv_cleanAppOther);
        RecyclerView security = tools.list(R.id.rcv_security);
        // Expected entries: 2 power-saving, 6 clean and boost, 3 app cleaners before more is
        // tapped, and 5 security.
        assertEquals(2, power.getAdapter().getItemCount());
        assertEquals(6, clean.getAdapter().getItemCount());
        assertEquals(3, apps.getAdapter().getItemCount());
        assertEquals(5, security.getAdapter().getItemCount());
        for (RecyclerView list : new RecyclerView[]{power, clean, apps, security}) {
            assertTrue(list.getChildAt(0).isShown());
        }
        // getChildAt(4) works only because all five security rows are laid out at this screen
        // size; the fifth is Wi-Fi Security.
        TextView lastTitle = security.getChildAt(4).findViewById(R.id.funcHorizon_tv_title);
        assertEquals("Wi-Fi Security", lastTitle.getText().toString());

        // The more button grows the app list from 3 to 6 entries.
        AppSteps.tap(tools.binding.getRoot().findViewById(R.id.btn_more_app));
        assertEquals(6, apps.getAdapter().getItemCount());

        // The taps follow one another without pressing Back. Each screen type is distinct, so a
        // screen left from an earlier tap cannot satisfy a later lookup.
        tap(power, 0);
        assertNotNull(screen(main, SmartSaveModeFragment.class));
        tap(power, 1);
        assertNotNull(screen(main, BatteryInfoFragment.class));
        tap(clean, 0);
        assertNotNull(screen(main, CleanUpFragment.class));
        tap(clean, 3);
        assertNotNull(screen(main, DuplicateMainFragment.class));
        tap(security, 4);
        assertNotNull(screen(main, LocationScreen.class));
    }
}
