/*
 * Denies usage access through the shadow AppOpsManager, taps the battery manager button on home
 * and checks that the permission prompt appears with a visible action. Tapping that action must
 * start the guide activity, carrying the usage-access settings action in its "permission name"
 * extra.
 */
package app.support;

import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.screen;
import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.calvetec.saver.ui.guildPermission.ActGuildPermission;
import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A job that needs usage access asks for it; the prompt's action opens the system's settings page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class PermissionPromptTest {

    @Test
    public void batteryUsageAsksForUsageAccessAndOpensItsSettings() {
        Context app = RuntimeEnvironment.getApplication();
        // MODE_IGNORED for this app's uid and package makes the usage-stats check report access as
        // not granted.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
        MainActivity main = openHome();
        HomeFragment home = screen(main, HomeFragment.class);
        tap(home.binding.manageBatteryButton);

        // The prompt is looked up by its simple class name as tag, unlike the screens, which use
        // the full class name.
        AskPermissionDialog prompt = (AskPermissionDialog) main.getSupportFragmentManager()
                .findFragmentByTag(AskPermissionDialog.class.getSimpleName());
        assertNotNull(prompt);
        TextView action = prompt.getDialog().findViewById(R.id.dialogAskPer_tv_action_1);
        // isShown needs the view and its parents visible; empty text fails too.
        assertTrue(action.isShown() && action.getText().length() > 0);
        // Drains every activity start recorded so far, so the next one read comes from the tap.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        tap(action);

        // The system's usage-access page opens, with the app's guide card for it over it.
        Intent guide = shadowOf(main).getNextStartedActivity();
        assertEquals(ActGuildPermission.class.getName(), guide.getComponent().getClassName());
        // The extra must hold exactly the settings action string.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, guide.getStringExtra("permission name"));
    }
}
