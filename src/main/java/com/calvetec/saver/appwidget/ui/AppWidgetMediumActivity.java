/*
 * Acts as a pass-through launcher: on creation it starts the splash screen with an integer extra,
 * then finishes and removes its own task, and it does the same on pause so it does not linger.
 */
package com.calvetec.saver.appwidget.ui;

import android.content.Intent;
import android.os.Bundle;

import app.support.CommonUtils;

import com.calvetec.saver.ui.ActivityDialogBase;
import com.calvetec.saver.ui.splash.SplashScreen;
import com.huawei.jncell.jndcgj.R;
import kotlin.ResultKt;

public class AppWidgetMediumActivity extends ActivityDialogBase {

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the fade pair replaces the default exit animation.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = new Intent(this, SplashScreen.class);
        // The key contains spaces, so the receiving screen must read this exact string.
        intent.putExtra("data open function", 40);
        startActivity(intent);
        try {
            finishAndRemoveTask();
        } catch (Throwable th) {
            // The failure result is built and discarded, so an error from finishing is absorbed
            // rather than crashing the launch.
            ResultKt.createFailure(th);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            finishAndRemoveTask();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }
}
