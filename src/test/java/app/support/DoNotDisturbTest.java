/*
 * Opens Do Not Disturb from home, switches it on and sets the quiet hours around the current hour.
 * It then sends a low battery level and checks that no low-battery notification was posted.
 */
package app.support;

import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.screen;
import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Inside the chosen Do Not Disturb hours the app posts no reminder, not even the low-battery one. */
@RunWith(RobolectricTestRunner.class)
public class DoNotDisturbTest {

    private static void pick(View row, int hour) {
        tap(row);
        // The time picker opened by the row is the latest dialog; updateTime sets hour:00, and the
        // positive button confirms it.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, 0);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void noReminderInsideQuietHours() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = openHome();
        HomeFragment home = screen(main, HomeFragment.class);
        home.openFunctionScreen(CleanFeature.DO_NOT_DISTUB, false);
        shadowOf(Looper.getMainLooper()).idle();
        View screen = main.getSupportFragmentManager()
                .findFragmentByTag(DoNotDisturbFragment.class.getName()).getView();

        screen.findViewById(R.id.rlDND).performClick();
        // Start is one hour back and stop two hours ahead, wrapping at midnight. At 23 h the
        // window runs from 22:00 to 01:00, so the current time always lies inside it.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        pick(screen.findViewById(R.id.rl_DND_start), (hour + 23) % 24);
        pick(screen.findViewById(R.id.rl_DND_stop), (hour + 2) % 24);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 25).putExtra(BatteryManager.EXTRA_SCALE, 100));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotification returns null when nothing was posted under that id.
        assertNull("low-battery notice inside quiet hours", shadowOf(manager).getNotification(100010));
    }
}
