/*
 * Activity that, as soon as it is created, closes itself and the activities below it in its task
 * that share its affinity; if that throws, it closes only itself.
 */
package com.calvetec.saver.ui;

import android.os.Bundle;

import app.support.AppUtils2;

import com.tencent.shadow.core.runtime.ShadowActivity;

import java.util.LinkedHashMap;

public final class ActExit extends ShadowActivity {
    public static final AppUtils2 instance = new AppUtils2();

    public ActExit() {
        super();
        new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            finishAffinity();
        } catch (Exception e) {
            finish();
        }
    }
}
