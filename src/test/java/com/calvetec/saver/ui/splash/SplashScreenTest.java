/*
 * Walks the first-run splash. After five seconds of main-looper time the policy box and Start
 * button must show. A Start click while the box is unchecked must start nothing, and after the box
 * is checked the next started intent must be for MainActivity.
 */
package com.calvetec.saver.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** On first run the splash asks to agree to the policy, then starts the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void firstRunShowsPolicyAndStartLeadsToMain() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        CheckBox policy = splash.findViewById(R.id.splash_cbPolicy);
        TextView start = splash.findViewById(R.id.splash_btnStart);
        assertTrue(policy.isShown());
        assertTrue(start.isShown());
        // Compares English text, so the test relies on the default locale of the run.
        assertEquals("Start", start.getText().toString());

        start.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // getNextStartedActivity returns null when no intent was recorded, so this proves the
        // unchecked click started nothing.
        assertNull(shadowOf(splash).getNextStartedActivity());

        policy.setChecked(true);
        start.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
