/*
 * Fakes a connected Wi-Fi network named CafeNet in the shadow WifiManager, with fine location
 * granted, then opens the fifth security entry from the tools screen. The entry screen must show
 * that name. Its scan button must lead, after a second of looper time, to WifiSecurityFragment,
 * whose progress text shows the same name.
 */
package app.support;

import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.screen;
import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWifiInfo;

/** The toolkit's Wi-Fi Security names the network the phone is on and scans that network. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class WifiSecurityTest {

    @Test
    public void wifiSecurityScansTheConnectedNetwork() {
        Context app = RuntimeEnvironment.getApplication();
        // Fine location is granted before home opens, because Android requires it for reading the
        // connected network's name.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("CafeNet");
        shadowOf(info).setNetworkId(3);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        MainActivity main = openHome();
        tap(screen(main, HomeFragment.class).binding.smartSaverButton);
        ToolsFragment tools = screen(main, ToolsFragment.class);

        // Position 4 is the fifth security entry, which opens LocationScreen.
        tap(tools.list(R.id.rcv_security).findViewHolderForAdapterPosition(4).itemView);
        LocationScreen entry = screen(main, LocationScreen.class);
        // trim removes padding around the shown name before it is compared.
        assertEquals("CafeNet", entry.binding.actSecurityWifiName.getText().toString().trim());
        entry.binding.actMainSecurityWifiSecurityScan.performClick();
        // One second of looper time lets the scan screen's transaction and its first text update
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        WifiSecurityFragment scan = screen(main, WifiSecurityFragment.class);
        assertEquals("CafeNet", scan.binding.actiScanWifiSecurityTvProgress.getText().toString());
    }
}
