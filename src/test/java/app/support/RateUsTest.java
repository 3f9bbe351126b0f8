/*
 * Opens the home screen, clicks the drawer header's two entries and checks the intents the
 * activity started, in the order they were started.
 */
package app.support;

import static com.calvetec.saver.AppSteps.openHome;
import static com.calvetec.saver.AppSteps.screen;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calvetec.saver.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer's "Rate us" opens the app's store page, "Feedback" a mail to the developer. */
@RunWith(RobolectricTestRunner.class)
public class RateUsTest {

    @Test
    public void rateUsOpensStorePageAndFeedbackWritesMail() {
        MainActivity main = openHome();
        HomeFragment home = screen(main, HomeFragment.class);

        home.binding.navHeaderBinding.rateUsText.performClick();
        // getNextStartedActivity takes the earliest intent not yet read, so the later call gets
        // the feedback one.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.huawei.jncell.jndcgj", store.getDataString());

        home.binding.navHeaderBinding.feedbackText.performClick();
        // The started intent carries the mail intent in EXTRA_INTENT, as a chooser does, so it is
        // unwrapped first.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + main.getString(com.huawei.jncell.jndcgj.R.string.email_feedback), mail.getDataString());
    }
}
