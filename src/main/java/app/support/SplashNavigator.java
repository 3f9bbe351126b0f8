/*
 * Runnable for SplashScreen that either launches MainActivity or sets up the terms view, chosen by
 * the action code. Action 0 logs a start event, invokes MainActivity's coroutineScope function and
 * builds a MainActivity intent flagged to open ads on home. That intent carries over the splash
 * intent's action, data, extras and "alarm open funtion" value; the splash then starts it and
 * finishes. Every other action calls setupTermsView.
 */
package app.support;

import android.content.Intent;
import android.os.Bundle;

import com.calvetec.saver.ui.main.MainActivity;
import com.calvetec.saver.ui.splash.SplashScreen;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SplashNavigator implements Runnable {
    public final int action;
    public final SplashScreen screen;

    public SplashNavigator(SplashScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                SplashScreen splash = this.screen;
                Intrinsics.checkNotNullParameter(splash, "this$0");
                Analytics.tertiaryInstance.trackFlowApp(splash, new Pair("action_name", "start_main_screen"));
                MainActivity.coroutineScope.invoke();
                Intent mainIntent = new Intent(splash, MainActivity.class);
                mainIntent.putExtra("DATA_OPEN_ADS_HOME", true);
                Intent sourceIntent = splash.getIntent();
                String sourceAction;
                if (sourceIntent != null) {
                    sourceAction = sourceIntent.getAction();
                } else {
                    sourceAction = null;
                }

                mainIntent.setAction(sourceAction);
                // The alarm value is read with a default of 0 and written after the extras are
                // copied, so the key is present in the new intent even when the splash intent
                // lacked it.
                int alarmFunction = splash.getIntent().getIntExtra("alarm open funtion", 0);
                mainIntent.setData(splash.getIntent().getData());
                Bundle extras = splash.getIntent().getExtras();
                if (extras != null) {
                    mainIntent.putExtras(extras);
                }

                mainIntent.putExtra("alarm open funtion", alarmFunction);
                mainIntent.addFlags(335544320);
                splash.startActivity(mainIntent);
                // Finishing after startActivity takes the splash screen off the back stack.
                splash.finish();
                break;
            default:
                SplashScreen target = this.screen;
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.setupTermsView();
        }

    }
}
