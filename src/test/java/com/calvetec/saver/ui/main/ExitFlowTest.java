/*
 * Drives the exit path on a Robolectric main looper. After a back key on home, each screen's
 * recorded startActivity intent is read, checked and built by hand into the next activity, because
 * Robolectric records started activities instead of launching them. Virtual time must be idled
 * after each step, so that work posted to the main looper, such as the thank-you screen's delayed
 * start of ActExit, has run before the next intent is read.
 */
package com.calvetec.saver.ui.main;

import static com.calvetec.saver.AppSteps.openHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import app.support.PrefsHolder;

import com.calvetec.saver.ui.ActExit;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Back on home shows the exit ad, then the thank-you screen, which closes the app after 2 s. */
@RunWith(RobolectricTestRunner.class)
public class ExitFlowTest {

    @Test
    public void backOnHomeLeadsToThankYouThenCloses() {
        // Not the first start of the day, so home is not covered by the first-run optimize screen.
        PrefsHolder.getPrefs(null).putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis());
        MainActivity main = openHome();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent thanks = shadowOf(main).getNextStartedActivity();
        assertEquals(ActThankYou.class.getName(), thanks.getComponent().getClassName());
        ActThankYou thankYou = Robolectric.buildActivity(ActThankYou.class, thanks).setup().get();
        // Two seconds covers the thank-you screen's close delay; with less time, no ActExit intent
        // would be recorded yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent exit = shadowOf(thankYou).getNextStartedActivity();
        assertEquals(ActExit.class.getName(), exit.getComponent().getClassName());
        ActExit closing = Robolectric.buildActivity(ActExit.class, exit).setup().get();
        assertTrue(closing.isFinishing());
    }
}
