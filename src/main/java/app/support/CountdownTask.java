/*
 * Repeating handler task that adds the interval in super.a to a running tick count on each run and
 * mirrors it into the controller's b. While b_3 is set and a_4 exists, it updates a_4's progress
 * against c_3 and can make it visible once the count reaches f. Once b reaches c_3, c() is called;
 * both the visibility step and that call happen only while a_9 is false.
 */
package app.support;

import android.os.Handler;
import android.view.View;

import com.mopub.common.Preconditions;
import com.mopub.mobileads.FullscreenAdController;
import com.mopub.mobileads.RadialCountdownWidget;
import com.mopub.mobileads.RepeatingHandlerRunnable;

public class CountdownTask extends RepeatingHandlerRunnable {
    public final FullscreenAdController adController;
    public int elapsedTicks;

    public CountdownTask(final FullscreenAdController adController,
                            final Handler handler, com.mopub.mobileads.b callback) {
        super(handler);

        Preconditions.checkNotNull(handler);
        Preconditions.checkNotNull(adController);

        this.adController = adController;
    }

    @Override
    public void doWork() {
        elapsedTicks += ((super.a));

        adController.b = elapsedTicks;

        if (adController.b_3 && adController.a_4 != null) {
            adController.a_4.updateCountdownProgress(adController.c_3, elapsedTicks);
            if ((!adController.a_9) && adController.e_3 && adController.a_4.getVisibility() != View.VISIBLE && elapsedTicks >= adController.f) {
                adController.a_4.setVisibility(View.VISIBLE);
            }
        }

        if ((!adController.a_9) && adController.b >= adController.c_3) {
            adController.c();
        }
    }
}
