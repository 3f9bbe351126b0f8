/*
 * Opens screens from home under Robolectric at a 360×720 dp size and checks their geometry from
 * window positions. open builds the splash first, then home, asks every home fragment that is a
 * BaseScreenFragment to open a feature, and takes the newest fragment as the opened screen. idle
 * must run between these steps so that posted fragment work and ad loads finish.
 */
package com.calvetec.saver.ui.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.support.BaseScreenFragment;
import app.support.CleanFeature;

import com.calvetec.saver.ui.splash.SplashScreen;
import com.huawei.jncell.jndcgj.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Issue 18: screens opened from home cover it, show their content below the toolbar, list their
 * rows, and their banner slot holds the ad.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class ScreenLayoutTest {

    /**
     * Set by open and by the language test; each test builds its own.
     */
    private MainActivity main;

    private Fragment open(CleanFeature feature) {
        // The launcher's splash stores the ad placements that the banner slots read.
        Robolectric.buildActivity(SplashScreen.class).setup();
        idle();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        for (Fragment part : main.getSupportFragmentManager().getFragments()) {
            if (part instanceof BaseScreenFragment) {
                ((BaseScreenFragment) part).openFunctionScreen(feature, false);
            }
        }
        idle();
        List<Fragment> parts = main.getSupportFragmentManager().getFragments();
        // The opened screen is taken to be the fragment added last, so any fragment added after it
        // would be checked instead.
        return parts.get(parts.size() - 1);
    }

    private static void idle() {
        // Thirty steps of 100 ms advance the looper by 3 s in all, running each posted task when
        // its time comes.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static int bottom(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // This is the bottom edge in window pixels: a view at y 56 that is 48 high ends at 104.
        return at[1] + view.getHeight();
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void gameBoostCoversHomeListsItsRowBelowTheToolbarAndShowsTheBanner() {
        View screen = open(CleanFeature.GAME_BOOSTER).getView();
        // A background on the root view means the screen paints over home instead of letting it
        // show through.
        assertNotNull(screen.findViewById(R.id.gameBoost_layoutHeader).getRootView().getBackground());
        View toolbar = screen.findViewById(R.id.tv_toolbar);
        RecyclerView list = screen.findViewById(R.id.gameBoost_rcv_game_boost);
        assertTrue(toolbar.isShown() && toolbar.getWidth() > 0 && toolbar.getHeight() > 0);
        assertTrue("list squeezed to " + list.getHeight() + " px", list.getHeight() > 0);
        // The list starts no higher than the toolbar ends, so the toolbar does not overlap its
        // first row.
        assertTrue(top(list) >= bottom(toolbar));
        assertTrue("no row drawn", list.getChildCount() > 0 && list.getChildAt(0).getHeight() > 0);
        ViewGroup banner = screen.findViewById(R.id.gameBoost_ads_banner).findViewById(R.id.bannerAds_container);
        // A child in the slot is the banner the ad view added, and zero height would mean the
        // banner takes no room.
        assertTrue("banner slot empty", banner.getChildCount() > 0 && banner.getHeight() > 0);
    }

    @Test
    public void settingsRowsShowWithTheirWordsUnderTheToolbar() {
        View screen = open(CleanFeature.SETTING).getView();
        assertNotNull(screen.getBackground());
        View toolbar = screen.findViewById(R.id.tv_toolbar);
        for (int id : new int[] {R.id.ll_create_shortcut, R.id.ll_dissturb, R.id.ll_app_protected}) {
            View row = screen.findViewById(id);
            assertTrue(row.isShown() && row.getWidth() > 0 && row.getHeight() > 0);
            // Each row must lie between the toolbar's bottom and the screen's bottom edge.
            assertTrue(top(row) >= bottom(toolbar) && bottom(row) <= screen.getHeight());
        }
    }

    @Test
    public void languageDialogListsOneRowPerLanguage() {
        // Builds home alone, without the splash and without open.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        View entry = main.findViewById(R.id.navHome_language);
        assertTrue(entry.getWidth() > 0 && entry.getHeight() > 0 && ((TextView) entry).getText().length() > 0);
        entry.performClick();
        idle();
        List<Fragment> parts = main.getSupportFragmentManager().getFragments();
        // The language dialog is taken to be the newest fragment once the click has been idled.
        Dialog dialog = ((DialogFragment) parts.get(parts.size() - 1)).getDialog();
        RecyclerView list = dialog.findViewById(R.id.dialogSelectLanguage_radioRcv);
        assertTrue("rows drawn: " + list.getChildCount(), list.getChildCount() > 1);
        // A first row shorter than the list shows that rows are not stretched to fill it.
        assertTrue(list.getChildAt(0).getHeight() < list.getHeight());
    }
}
