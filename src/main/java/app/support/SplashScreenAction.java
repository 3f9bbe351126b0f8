/*
 * Zero-argument function that runs one of six splash-screen actions chosen by variant; invoke
 * always calls runAction and returns Unit. Variants 0 and 1 start the main screen directly.
 * Variant 2 first cancels the screen's countdown timer, and variant 3 shows an interstitial
 * through AdsManager with a variant-2 action as its callback. Variant 4 logs a tracking event and
 * posts a SplashNavigator with a delay; any other value cancels the timer and runs a
 * SplashNavigator on the UI thread.
 */
package app.support;

import android.os.CountDownTimer;

import com.calvetec.saver.ui.splash.SplashScreen;
import com.tencent.shadow.core.runtime.ShadowActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashScreenAction extends ReflectiveLambda implements Function0<Unit> {
    public final int variant;
    public final SplashScreen screen;

    public SplashScreenAction(SplashScreen splashScreen, int i) {
        // Passes 0 to the ReflectiveLambda base, matching the zero-argument Function0 contract.
        super(0);
        this.variant = i;
        this.screen = splashScreen;
    }

    @Override // app.support.Function0
    public Unit invoke() {
        switch (this.variant) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            case 1:
                runAction();
                return Unit.INSTANCE;
            case 2:
                runAction();
                return Unit.INSTANCE;
            case 3:
                runAction();
                return Unit.INSTANCE;
            case 4:
                runAction();
                return Unit.INSTANCE;
            default:
                runAction();
                return Unit.INSTANCE;
        }
    }

    public final void runAction() {
        switch (this.variant) {
            case 0: {
                SplashScreen screen = this.screen;
                screen.startMainScreen();
                return;
            }
            case 1: {
                SplashScreen screen = this.screen;
                screen.startMainScreen();
                return;
            }
            case 2: {
                CountDownTimer timer = this.screen.countDownTimer;
                // The timer field may be null; only the main screen start runs then.
                if (timer != null) {
                    timer.cancel();
                }
                this.screen.startMainScreen();
                return;
            }
            case 3: {
                AdsManager helper = AdsManager.getInstance();
                SplashScreen screen = this.screen;
                // The passed variant-2 action cancels the timer and starts the main screen when
                // AdsManager invokes it.
                helper.showInterstitial(screen, null, new SplashScreenAction(screen, 2));
                return;
            }
            case 4: {
                Analytics.tertiaryInstance.trackFlowApp(this.screen, new Pair("action_name", "start_move_to_main"));
                SplashScreen screen = this.screen;
                // Logs the event, then starts SplashNavigator 0 after a 500 ms delay.
                screen.getMainHandler().postDelayed(new SplashNavigator(screen, 0), 500L);
                return;
            }
            default: {
                CountDownTimer timer = this.screen.countDownTimer;
                if (timer != null) {
                    timer.cancel();
                }
                SplashScreen screen = this.screen;
                ((ShadowActivity) screen).runOnUiThread(new SplashNavigator(screen, 1));
                return;
            }
        }
    }
}
