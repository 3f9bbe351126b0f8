/*
 * Opens feature screens from MainActivity's home fragment and checks them as a person meets them.
 * The screen holding a control must sit under an opaque background below the content root, and a
 * tap at the control's centre, sent through the decor view, must reach that control. openFromHome
 * builds the activity, finds the visible BaseScreenFragment and lets two seconds of looper time
 * pass before and after opening. tapTarget and the two tap methods send synthetic down and up
 * events through the whole window.
 */
package com.calvetec.saver.controller.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.support.BaseScreenFragment;
import app.support.CleanFeature;
import app.support.PrefsHolder;

import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Layouts a person can use: the screens open from home, cover it, and their controls take a tap. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class LockLayoutTest {

    /** The private album's PIN pad; the PIN is built from the digits on the keys tapped. */
    @Test
    public void pinPadKeysTappedBuildThePin() {
        PrefsHolder.getPrefs(null).putBoolean("KEY_PRIVATE_ALBUM", true);
        MainActivity main = openFromHome(CleanFeature.PRIVATE_ALBUM);

        assertOpaqueRoot(main, R.id.lbtn0);
        // Keys 1, 9, 0 and 5, in that order, each through a real touch that must land on the key;
        // the dot text then holds the digits in tap order.
        for (int id : new int[] {R.id.lbtn1, R.id.lbtn9, R.id.lbtn0, R.id.lbtn5}) {
            tap(main, main.findViewById(id));
        }
        assertEquals("1905", ((TextView) main.findViewById(R.id.dotText)).getText().toString());
    }

    /** The app-lock permission screen's Enable button shows its word and takes a tap. */
    @Test
    public void appLockEnableShowsAndTakesATap() {
        MainActivity main = openFromHome(CleanFeature.APP_LOCK);
        TextView enable = main.findViewById(R.id.fmPerQuickBoost_tvEnable);
        assertOpaqueRoot(main, R.id.fmPerQuickBoost_tvEnable);
        assertTrue(enable.getText().length() > 0);
        View hit = tapTarget(main, enable, true);
        assertTrue("a tap at Enable's centre reaches " + hit, hit == enable);
    }

    private static MainActivity openFromHome(CleanFeature feature) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two seconds of looper time lets setup's posted and delayed work finish before home is
        // searched; the same pause after opening lets the feature screen settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        home(main.getSupportFragmentManager().getFragments()).openFunctionScreen(feature, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return main;
    }

    /**
     * Searches fragments depth first, children included, and returns the first visible
     * BaseScreenFragment, or null when there is none; openFromHome expects one to be found.
     */
    private static BaseScreenFragment home(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof BaseScreenFragment && f.isVisible()) {
                return (BaseScreenFragment) f;
            }
            BaseScreenFragment child = home(f.getChildFragmentManager().getFragments());
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The feature screen holding the view is drawn on an opaque background over home. */
    private static void assertOpaqueRoot(MainActivity main, int id) {
        // Climbs parents until one is the content root or has a fully opaque ColorDrawable
        // background (alpha 255). The assertion holds only when the climb stopped at such an
        // opaque parent, not at content or the top of the tree; a translucent or non-colour
        // background does not count.
        View v = main.findViewById(id);
        while (v.getParent() instanceof View && ((View) v.getParent()).getId() != android.R.id.content
                && !(((View) v.getParent()).getBackground() instanceof ColorDrawable
                && ((ColorDrawable) ((View) v.getParent()).getBackground()).getAlpha() == 255)) {
            v = (View) v.getParent();
        }
        assertTrue("no opaque screen background above " + v, v.getParent() instanceof View
                && ((View) v.getParent()).getId() != android.R.id.content);
    }

    /**
     * The view that a person's tap at the centre of the given view reaches; with {@code stop} the
     * tap ends there, without running the view's click.
     */
    private static View tapTarget(MainActivity main, View v, boolean stop) {
        // A view that is not shown or has zero size cannot be hit, so the test fails here with the
        // view named.
        assertTrue(v + " is 0 px", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Centre in window coordinates: a view at (40, 500) that is 80 by 60 px is tapped at (80,
        // 530).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        View[] hit = new View[1];
        // Records which view the touch reached. Returning stop as true consumes the event, so the
        // click never runs; false lets the click happen. hit[0] stays null if the touch ends on
        // another view, and the listener is removed afterwards so later taps go unrecorded.
        View.OnTouchListener spy = (view, e) -> {
            hit[0] = view;
            return stop;
        };
        v.setOnTouchListener(spy);
        tap(main, x, y);
        v.setOnTouchListener(null);
        return hit[0];
    }

    private static void tap(MainActivity main, View v) {
        // Fails unless the tap reaches v itself; since stop is false, v's click also runs.
        assertEquals(v, tapTarget(main, v, false));
    }

    private static void tap(MainActivity main, float x, float y) {
        long now = SystemClock.uptimeMillis();
        View decor = main.getWindow().getDecorView();
        // Down and up share a down time, with the up 50 ms later, as a short tap; the idle
        // afterwards runs the click work the up posts.
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
