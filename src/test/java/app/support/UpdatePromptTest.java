/*
 * Writes an update config with a higher minimum version code straight into FirebaseRemoteConfig's
 * values map through reflection. The test then opens MainActivity and polls its fragments for
 * UpdateDialogFragment. The dialog must be showing and cancelable, and its positive button must
 * start a view intent for the configured link. The After hook overwrites the key, because the map
 * belongs to the process-wide instance.
 */
package app.support;

import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.calvetec.saver.ui.main.MainActivity;
import com.calvetec.saver.ui.splash.SplashScreen;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** When Remote Config asks for a newer version than the installed one, home offers the update. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {

    /**
     * Returns the map object held in the instance's private values field, so puts change that
     * field's contents directly.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, String> served() throws Exception {
        Field values = FirebaseRemoteConfig.class.getDeclaredField("values");
        values.setAccessible(true);
        return (Map<String, String>) values.get(FirebaseRemoteConfig.getInstance());
    }

    /** Remote Config is one object for the whole process: later tests get the defaults again. */
    @After
    public void serveDefaultAgain() throws Exception {
        // The empty value replaces the JSON that the test put.
        served().put("update_app_config", "");
    }

    @Test
    public void newerMinimumVersionOffersUpdateThatOpensTheLink() throws Exception {
        // The splash sets Remote Config up with its defaults; then the server asks for version 2000.
        Robolectric.buildActivity(SplashScreen.class).setup();
        served().put("update_app_config",
                "{\"minVersionCode\":2000,\"forceUpdateApp\":false,\"directLink\":\"https://example.com/new-version\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UpdateDialogFragment prompt = null;
        // At most 60 rounds of a 50 ms sleep and an idle. If the dialog never appears, prompt
        // stays null and getDialog below throws.
        for (int i = 0; i < 60 && prompt == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof UpdateDialogFragment) prompt = (UpdateDialogFragment) fragment;
            }
        }
        AlertDialog dialog = (AlertDialog) prompt.getDialog();
        assertTrue(dialog.isShowing());
        // The served JSON sets forceUpdateApp to false, and the prompt is expected to stay
        // dismissable.
        assertTrue(prompt.isCancelable());
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        Application app = RuntimeEnvironment.getApplication();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The started view intent carries the directLink value from the served JSON as its data.
        assertEquals("https://example.com/new-version", opened.getDataString());
    }
}
