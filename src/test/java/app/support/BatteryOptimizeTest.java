/*
 * Starts the optimize flow from home, waits until ResultFragment2 is added under its class name,
 * and checks the stored run time.
 */
package app.support;

import static com.calvetec.saver.AppSteps.openHome;
import static org.junit.Assert.assertTrue;

import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's Optimize runs the battery checks and ends on the result screen, remembering when it ran. */
@RunWith(RobolectricTestRunner.class)
public class BatteryOptimizeTest {

    @Test
    public void optimizeEndsOnResultScreen() throws InterruptedException {
        // Taken before the run starts, so the time the run saves can be no earlier than this.
        long start = System.currentTimeMillis();
        MainActivity main = openHome();
        main.findViewById(R.id.homeFragment_btnOptimize).performClick();

        PhoneBoostTest.waitFor(() -> main.getSupportFragmentManager()
                .findFragmentByTag(ResultFragment2.class.getName()) != null);
        // A missing key reads as 0 and fails the comparison.
        assertTrue(PrefsHolder.getPrefs(null).getLong("KEY_LAST_TIME_OPTIMIZE_BATTERY", 0L) >= start);
    }
}
