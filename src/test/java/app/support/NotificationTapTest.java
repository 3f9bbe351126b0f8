/*
 * Checks what a tap on the reminder posted by ServiceController.handleAction does. Both tests
 * start the main screen and idle the looper, post the reminder, fetch it from the shadow
 * NotificationManager by the id 10004 and send its content intent, then read the activity that
 * intent started. The first test hands that link back to the running main screen as a new intent
 * and checks that the boost screen is showing; the second checks the link's isFull query
 * parameter.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import com.calvetec.saver.controller.service.ServiceController;
import com.calvetec.saver.ui.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A tap on a reminder while the app runs opens the reminded function's screen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTapTest {

    @Test
    public void boostReminderTapOpensBoostScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets tasks posted during setup run before the reminder is posted.
        shadowOf(Looper.getMainLooper()).idle();
        ServiceController.getInstance().handleAction(app, 10004);

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The notification is looked up by the same id passed to handleAction; sending its content
        // intent records the start on the application shadow.
        shadowOf(notifications).getNotification(10004).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals("bm_battery_ch", link.getData().getScheme());
        assertEquals("PHONE_BOOST", link.getData().getHost());

        // The phone hands the link to the running main screen.
        main.newIntent(link);
        // A full second of looper time lets delayed navigation work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FragmentManager fragments = main.get().getSupportFragmentManager();
        // The fragment is found by its class name as tag; isShown needs it and all its parents to
        // be visible.
        PhoneBoostFragment boost = (PhoneBoostFragment) fragments.findFragmentByTag(PhoneBoostFragment.class.getName());
        assertTrue(boost.getView().isShown());
    }

    @Test
    public void reminderTapIsNotReportedAsFullScreenLaunch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ServiceController.getInstance().handleAction(app, 10004);

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        shadowOf(notifications).getNotification(10004).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        // getQueryParameter returns the raw text, so the flag is compared as the string "false".
        assertEquals("false", shadowOf(app).getNextStartedActivity().getData().getQueryParameter("isFull"));
    }
}
