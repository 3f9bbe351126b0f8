/*
 * Checks the notification cleaner end to end in Robolectric. Both tests install three launcher
 * apps and put NotificationListener in the secure enabled_notification_listeners setting before
 * home opens. They then open the settings screen, leave it through shouldHandleBack(), idle the
 * looper, and read the saved choice from PrefsHolder. The first test starts with nothing saved and
 * expects all three apps stored and the feature on. It then has a created listener service pick up
 * an active beta notification, remove it, and show it in the clean list. The second test saves
 * only beta beforehand and expects that choice to survive.
 */
package app.support;

import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.controller.service.NotificationListener;
import com.calvetec.saver.databinding.ItemNotificationCleanBinding;
import com.calvetec.saver.ui.listAppSelect.AppSelectDto;
import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** The notification cleaner lists the installed apps to choose from, then collects the chosen apps' notifications. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class CleanNotificationTest {

    @Test
    public void settingListsAppsAndChosenAppsNotificationsAreCollected() throws InterruptedException {
        Set<String> apps = new HashSet<>(Arrays.asList("com.example.alpha", "com.example.beta", "com.example.gamma"));
        PhoneBoostTest.installLauncherApps(apps);
        Context app = RuntimeEnvironment.getApplication();
        // The flattened component name marks this app's listener as enabled for notification
        // access before the cleaner is opened.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListener.class).flattenToString());

        MainActivity main = openHome();
        main.findViewById(R.id.homeFragment_btnCleanNotify).performClick();
        // The settings fragment is added after the click, so the condition looks it up by its
        // class-name tag until it is there.
        PhoneBoostTest.waitFor(() -> main.getSupportFragmentManager()
                .findFragmentByTag(CleanNotificationSettingFragment.class.getName()) != null);
        CleanNotificationSettingFragment setting = screen(main, CleanNotificationSettingFragment.class);
        // Nothing is saved yet, so all three installed apps are listed.
        assertEquals(3, setting.binding.appRecyclerView.getAdapter().getItemCount());
        // Row 2, the last row, is reached before the screen is left.
        PhoneBoostTest.row(setting.binding.appRecyclerView, 2);

        // Turns the cleaner on; the stored state is only checked after back is handled and the
        // looper is idled.
        setting.binding.cleanNotificationSwitch.performClick();
        setting.shouldHandleBack();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PrefsHolder.getPrefs(null).getCleanNotificationEnabled());
        Set<String> chosen = new HashSet<>();
        // Only package names are compared, so the other AppSelectDto fields do not affect the
        // check.
        for (AppSelectDto dto : PrefsHolder.getPrefs(null).getSelectedApps()) chosen.add(dto.packageName);
        assertEquals(apps, chosen);

        // create() runs onCreate only; the test calls onListenerConnected itself, as the system
        // would once access is in place.
        ServiceController<NotificationListener> service = Robolectric.buildService(NotificationListener.class).create();
        NotificationListener listener = service.get();
        // Notification id 7 on channel "sale", posted by beta, one of the chosen apps.
        shadowOf(listener).addActiveNotification("com.example.beta", 7,
                new Notification.Builder(app, "sale").setContentTitle("Sale").setContentText("Half price").build());
        listener.onListenerConnected();
        // On connect the listener collects the active notification into cleanNotifications; zero
        // active notifications afterwards shows it was also cancelled.
        PhoneBoostTest.waitFor(() -> listener.cleanNotifications.size() == 1);
        assertEquals("Sale", listener.cleanNotifications.get(0).getTitle());
        assertEquals(0, listener.getActiveNotifications().length);
        // The list row shows the notification's title and, on the line below, its text.
        RecyclerView rows = screen(main, CleanNotificationFragment.class).binding.notificationList;
        // Row 0 holds the notification just collected, and its binding is read through
        // BindingViewHolder.
        ItemNotificationCleanBinding shown = (ItemNotificationCleanBinding)
                ((BindingViewHolder) rows.getChildViewHolder(PhoneBoostTest.row(rows, 0))).binding;
        assertEquals("Sale", shown.titleText.getText().toString());
        assertEquals("Half price", shown.contentText.getText().toString());
        // Destroys the service so that it does not outlive this test.
        service.destroy();
    }

    /** Apps the user left out stay out when the settings are opened again and left. */
    @Test
    public void savedChoiceIsKeptOnReopening() throws InterruptedException {
        // Three apps are installed, but the saved choice below holds only beta.
        PhoneBoostTest.installLauncherApps(new HashSet<>(Arrays.asList("com.example.alpha", "com.example.beta", "com.example.gamma")));
        Context app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListener.class).flattenToString());
        PrefsHolder.getPrefs(null).saveSelectedApps(new ArrayList<>(Collections.singletonList(new AppSelectDto("com.example.beta", "beta"))));

        MainActivity main = openHome();
        main.findViewById(R.id.homeFragment_btnCleanNotify).performClick();
        PhoneBoostTest.waitFor(() -> main.getSupportFragmentManager()
                .findFragmentByTag(CleanNotificationSettingFragment.class.getName()) != null);
        CleanNotificationSettingFragment setting = screen(main, CleanNotificationSettingFragment.class);
        // As in the first test, row 2 is reached before leaving.
        PhoneBoostTest.row(setting.binding.appRecyclerView, 2);
        setting.shouldHandleBack();
        shadowOf(Looper.getMainLooper()).idle();

        Set<String> chosen = new HashSet<>();
        for (AppSelectDto dto : PrefsHolder.getPrefs(null).getSelectedApps()) chosen.add(dto.packageName);
        // Leaving must not replace the saved choice with every listed app.
        assertEquals(Collections.singleton("com.example.beta"), chosen);
    }
}
