/*
 * Shows a full-screen thank-you image under a white status bar and, two seconds after creation,
 * runs a posted action on the main thread. The back button does nothing on this screen. The
 * isAlive flag is set to false both when the activity is built and again on every resume.
 */
package com.calvetec.saver.ui.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.support.ActionRunnable2;

import com.calvetec.saver.ui.ActBase;
import com.bumptech.glide.Glide;
import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ActThankYou extends ActBase {
    public ActThankYou() {
        new LinkedHashMap();
        isAlive = false;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted to the main looper, so the action runs on the UI thread 2000 ms from this point,
        // whatever the image load below takes.
        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable2(this, 21), 2000);
        setContentView((int) R.layout.activity_thank_you);
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), com.huawei.jncell.jndcgj.R.color.white));
        View findViewById = findViewById(R.id.thankYou_imgSplash);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.thankYou_imgSplash)");
        Glide.with(this).load(Integer.valueOf((int) R.drawable.img_thank_you)).into((ImageView) findViewById);
    }

    @Override
    public void onResume() {
        // The flag is cleared before the base class's onResume runs, so that code already sees
        // false.
        isAlive = false;
        super.onResume();
    }
}
