/*
 * Robolectric test that runs the splash and then home, counts visible views labelled "Ad", and
 * opens the charge screen from home. It then repeats the run after setting the purchase flag, to
 * check that the ad slots are hidden.
 */
package app.support;

import static com.calvetec.saver.AppSteps.screen;
import static com.calvetec.saver.AppSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvetec.saver.ui.main.MainActivity;
import com.calvetec.saver.ui.splash.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home and the charge screen show their ad placements to a user who has not paid; a purchase removes them. */
@RunWith(RobolectricTestRunner.class)
public class AdServingTest {

    private static int shownAds(View view) {
        // isShown also requires every ancestor to be visible, so labels inside a hidden slot are
        // not counted.
        if (view instanceof TextView && view.isShown() && "Ad".contentEquals(((TextView) view).getText())) {
            return 1;
        }
        int count = 0;
        // Sums over the whole subtree, so one label under two nested layouts still counts as 1.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += shownAds(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    private static void settle() throws InterruptedException {
        // Forty rounds of 50 ms give about two seconds of real time. Idling the main looper each
        // round also runs work that other threads posted to it.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static HomeFragment home() throws InterruptedException {
        // The splash sets the SDKs and the ad configuration up before home.
        Robolectric.buildActivity(SplashScreen.class).setup();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return screen(main, HomeFragment.class);
    }

    /** The banner slot of the charge screen that home's Smart Charge opens. */
    private static View chargeBanner(HomeFragment home) throws InterruptedException {
        tap(home.binding.chargeButton);
        settle();
        return screen(home.requireActivity(), BatteryChargeFragment.class).binding.adsBanner;
    }

    @Test
    public void homeShowsAdsUntilPaid() throws InterruptedException {
        HomeFragment home = home();
        assertTrue(shownAds(home.getView()) > 0);
        assertEquals(1, shownAds(home.binding.adsBannerView));
        assertEquals(1, shownAds(chargeBanner(home)));

        // The flag is stored before the activities are rebuilt, so the next splash and home read
        // the paid state.
        SharedPrefsManager.getInstance().putBoolean("KEY_APP_PURCHASE", true);
        home = home();
        assertEquals(0, shownAds(home.getView()));
        assertEquals(View.GONE, home.binding.adsBannerView.getVisibility());
        assertEquals(View.GONE, chargeBanner(home).getVisibility());
    }
}
