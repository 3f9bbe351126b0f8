/*
 * Drives the app manager from the home screen in Robolectric. Each test installs launcher apps
 * through PhoneBoostTest's helper, opens the screen, waits for its list to fill, then ticks rows
 * through their uninstall checkboxes. The first test checks that uninstall requests start one at a
 * time, each only after the previous one returns a result. The second checks that rebinding a
 * ticked row to another app clears the box without dropping the earlier pick.
 */
package app.support;

import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Home's app manager lists the user apps and asks the phone to uninstall the ticked ones, one after another. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class AppUninstallTest {

    @Test
    public void tickedAppsAreUninstalledOneAfterAnother() throws InterruptedException {
        // The set has no order, so the assertions below rely on the list itself putting alpha in
        // row 0 and gamma in row 2.
        PhoneBoostTest.installLauncherApps(new HashSet<>(Arrays.asList("com.example.alpha", "com.example.beta", "com.example.gamma")));
        MainActivity main = openHome();
        main.findViewById(R.id.homeFragment_btnAppManager).performClick();
        // The list fills after the click, so the condition looks the fragment up again each time
        // until it exists and holds all three apps.
        PhoneBoostTest.waitFor(() -> {
            AppUninstallFragment f = screen(main, AppUninstallFragment.class);
            return f != null && f.uninstallList.size() == 3;
        });
        AppUninstallFragment uninstall = screen(main, AppUninstallFragment.class);

        // Rows 0 and 2 are ticked and beta in row 1 is left unticked, so only alpha and gamma
        // should be requested.
        PhoneBoostTest.row(uninstall.binding.appManagerRcv, 0).findViewById(R.id.itemApp_btnUninstall).performClick();
        PhoneBoostTest.row(uninstall.binding.appManagerRcv, 2).findViewById(R.id.itemApp_btnUninstall).performClick();
        uninstall.binding.managerBtnUninstall.performClick();

        // getNextStartedActivityForResult takes the recorded start off the queue, so the later
        // call sees only the request started after the result.
        Intent first = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, first.getAction());
        assertEquals("package:com.example.alpha", first.getDataString());
        // The phone answers the first uninstall screen; the next one opens.
        shadowOf(main).receiveResult(first, Activity.RESULT_OK, null);
        // Idling the main looper lets the activity handle the result and start the second request
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Beta was not ticked, so the second request skips it and goes to gamma.
        assertEquals("package:com.example.gamma", shadowOf(main).getNextStartedActivityForResult().intent.getDataString());
    }

    @Test
    public void aRecycledRowShowsItsOwnAppUnticked() throws InterruptedException {
        PhoneBoostTest.installLauncherApps(new HashSet<>(Arrays.asList("com.example.alpha", "com.example.beta")));
        MainActivity main = openHome();
        main.findViewById(R.id.homeFragment_btnAppManager).performClick();
        PhoneBoostTest.waitFor(() -> {
            AppUninstallFragment f = screen(main, AppUninstallFragment.class);
            return f != null && f.uninstallList.size() == 2;
        });
        AppUninstallFragment uninstall = screen(main, AppUninstallFragment.class);
        // The row is kept as a View so that this same view can be rebound to another app below.
        View row = PhoneBoostTest.row(uninstall.binding.appManagerRcv, 0);
        row.findViewById(R.id.itemApp_btnUninstall).performClick();

        // The list hands the ticked row to the unticked app, as on a scroll.
        uninstall.adapter.onBindViewHolder(uninstall.binding.appManagerRcv.getChildViewHolder(row), 1);

        // The rebound row must show app 1's own unticked state, not the box state left over from
        // app 0.
        assertFalse(((CheckBox) row.findViewById(R.id.itemApp_btnUninstall)).isChecked());
        // Rebinding must not change the pending list: alpha, ticked before the rebind, stays the
        // only package.
        assertEquals(Arrays.asList("com.example.alpha"), uninstall.pendingPackages);
    }
}
