package com.calvetec.saver.ui.main;

import static com.calvetec.saver.AppSteps.allowAllFilesAccess;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.support.HomeFragment;
import app.support.JunkFileFragment;
import app.support.PhoneBoostFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A bm_battery_ch:// link that reaches the running main screen opens the feature it names. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /** The main screen, already up, receives the link as the phone hands it on (onNewIntent). */
    static FragmentManager follow(String link) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Idles before sending the link so the main screen's startup posts are done before the
        // link is handled.
        shadowOf(Looper.getMainLooper()).idle();
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        // A second of looper time lets delayed fragment transactions commit before the manager is
        // returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main.get().getSupportFragmentManager();
    }

    /**
     * The feature screen the link opened, found by its tag: not the last fragment, since a dialog,
     * Glide's fragment or the screen's own result (a fast scan that finds nothing) may come after it.
     */
    static Fragment opened(FragmentManager fragments, Class<? extends Fragment> screen) {
        return fragments.findFragmentByTag(screen.getName());
    }

    @Test
    public void junkLinkOpensJunkScreen() {
        // Called before the link so the junk screen opens with that access already in place.
        allowAllFilesAccess();
        Fragment shown = opened(follow("bm_battery_ch://JUNK_FILES"), JunkFileFragment.class);
        assertNotNull(shown);
        assertTrue(shown.getView().isShown());
    }

    @Test
    public void fullScreenBoostLinkOpensBoostScreen() {
        Fragment shown = opened(follow("bm_battery_ch://PHONE_BOOST?isFull=true"), PhoneBoostFragment.class);
        assertNotNull(shown);
        // The query parameter isFull=true must end up as shouldHidePopUp on the boost fragment.
        assertTrue(((PhoneBoostFragment) shown).shouldHidePopUp);
        assertTrue(shown.getView().isShown());
    }

    @Test
    public void unknownHostLeavesHome() {
        FragmentManager fragments = follow("bm_battery_ch://NO_SUCH_FEATURE");
        // An empty back stack plus a visible home fragment means the unknown host added no screen.
        assertEquals(0, fragments.getBackStackEntryCount());
        assertTrue(fragments.findFragmentByTag(HomeFragment.class.getName()).getView().isShown());
    }
}
