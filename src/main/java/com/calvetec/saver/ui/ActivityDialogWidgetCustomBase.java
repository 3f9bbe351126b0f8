/*
 * AppCompatActivity base for dialog-like widget screens. It applies the saved language (fallback
 * "en") to the base context, then centres the window and lets outside touches pass through while
 * still reporting them. Unlike the Shadow-based dialog base, it leaves window size and status bar
 * untouched.
 */
package com.calvetec.saver.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;

import app.support.LocaleHelper;
import app.support.PrefsHolder;

import java.util.LinkedHashMap;

public class ActivityDialogWidgetCustomBase extends AppCompatActivity implements LifecycleObserver {

    public ActivityDialogWidgetCustomBase() {
        super();
        new LinkedHashMap<>();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        String languageCode = PrefsHolder.getPrefs(null).getLanguage("en");
        // A null language leaves newBase unwrapped, and a null newBase stays null instead of being
        // passed to LocaleHelper.
        super.attachBaseContext(languageCode == null ? newBase : newBase != null ? LocaleHelper.wrapContext(newBase, languageCode) : null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow();
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        // Gravity is changed on the live attributes object, and setAttributes writes it back so
        // the window picks up the change.
        layoutParams.gravity = Gravity.CENTER;
        this.getWindow().setAttributes(layoutParams);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);

    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
    }
}
