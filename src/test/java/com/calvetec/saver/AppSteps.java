/*
 * Shared Robolectric steps for the app's screen tests, all run on the test's main looper. Each
 * action helper ends with a main-looper idle, so fragment transactions and posted work finish
 * before the next lookup. screen finds a fragment by its class name used as its tag, so it relies
 * on screens being added under that tag, and it gives null when the screen is absent.
 * assertOwnWords walks a view tree recursively, looking for generic layout text left in place.
 */
package com.calvetec.saver;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import java.util.Arrays;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The steps the job tests share: storage with all-files access, open the home screen, tap a control,
 * find the screen it opened, press Back, check that a screen shows its own words.
 */
public final class AppSteps {

    /**
     * Private, so the class only serves its static helpers.
     */
    private AppSteps() {
    }

    /** External storage mounted, with the all-files access that the cleaners ask for granted. */
    public static void allowAllFilesAccess() {
        Context app = RuntimeEnvironment.getApplication();
        // Mounting an emulated external dir makes Environment's external storage paths usable.
        ShadowEnvironment.addExternalDir("emulated");
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // The op is named by its string and allowed for this app's uid and package only.
        shadowOf(ops).setMode("android:manage_external_storage", app.getApplicationInfo().uid, app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
    }

    /** MainActivity created, started and resumed, with what its start posted run. */
    public static MainActivity openHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup runs create, start and resume; the idle then runs what those steps posted.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Taps the control and runs what the tap posted on the main thread. */
    public static void tap(View control) {
        control.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One press of the phone's Back key: key-down, what it posted run, then key-up. */
    public static void pressBack(FragmentActivity activity) {
        // Key-down and key-up each get an idle, so work posted for the down event runs before the
        // up event arrives.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen of this type that the activity shows (screens are added under their class name). */
    public static <T extends Fragment> T screen(FragmentActivity activity, Class<T> type) {
        // findFragmentByTag gives null when no screen has that tag, and Class.cast passes null
        // through, so callers get null rather than an exception.
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    /** Fails when a shown text of the view is a layout's stand-in word ("Title", "Description", a view id's). */
    public static void assertOwnWords(View view) {
        Context app = RuntimeEnvironment.getApplication();
        // Only shown text views are checked; hidden ones are skipped.
        if (view instanceof TextView && view.isShown()) {
            String text = ((TextView) view).getText().toString();
            // The words are read from the app's string resources at call time, so the check
            // matches the current locale's text.
            Assert.assertFalse(text, Arrays.asList(app.getString(R.string.la_title), app.getString(R.string.la_description),
                    app.getString(R.string.lb_setting_ss_mode_action_container), app.getString(R.string.lb_enter_a_value),
                    app.getString(R.string.lb_guideline_content)).contains(text));
        }
        // The recursion descends only into ViewGroups; any other view ends it.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            assertOwnWords(((ViewGroup) view).getChildAt(i));
        }
    }
}
