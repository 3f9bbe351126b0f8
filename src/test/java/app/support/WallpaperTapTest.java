/*
 * Starts MainActivity and the wallpaper service, then runs the action the engine runs after a tap.
 * The action must start an activity carrying the app's phone-boost deep link. That intent is
 * delivered to the running MainActivity through newIntent, and a second of looper time lets
 * navigation finish before PhoneBoostFragment is looked up by tag.
 */
package app.support;

import static com.calvetec.saver.AppSteps.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calvetec.saver.ui.main.MainActivity;
import com.calvetec.saver.ui.quick_boost.MyWallpaperService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The Quick Boost wallpaper's tap action, with the app running, opens the phone boost screen. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTapTest {

    @Test
    public void boostTapOpensBoostScreen() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MyWallpaperService wallpaper = Robolectric.buildService(MyWallpaperService.class).create().get();

        // The action the engine runs once a tap's boost animation is under way.
        new ActionLambda2(wallpaper, 24).invoke();
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("bm_battery_ch://PHONE_BOOST", link.getDataString());

        // newIntent hands the link to the activity that is already running instead of building a
        // new one, which is the case where the app is running.
        main.newIntent(link);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PhoneBoostFragment boost = screen(main.get(), PhoneBoostFragment.class);
        assertTrue(boost.getView().isShown());
    }
}
