/*
 * Base for dialog-style ShadowActivity screens. attachBaseContext applies the language saved in
 * preferences. onCreate turns the window into a full-width, content-high panel centred on screen
 * that lets outside touches through. Helpers give subclasses resource strings, gravity changes and
 * HTML text without throwing.
 */
package com.calvetec.saver.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.tencent.shadow.core.runtime.ShadowActivity;
import androidx.lifecycle.LifecycleObserver;

import app.support.LocaleHelper;
import app.support.PrefsHolder;
import app.support.ThrowableUtils;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public class ActivityDialogBase extends ShadowActivity implements LifecycleObserver {
    public ActivityDialogBase() {
        super();
        new LinkedHashMap<>();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // getLanguage gets "en" as its fallback. If it still yields null, newBase is passed on
        // unwrapped, and a null newBase stays null instead of being handed to LocaleHelper.
        String languageCode = PrefsHolder.getPrefs(null).getLanguage("en");
        super.attachBaseContext(languageCode == null ? newBase : newBase == null ? null : LocaleHelper.wrapContext(newBase, languageCode));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // These window flags are given as raw numbers and are changed on the same window whose
        // status bar colour is set transparent at the end of onCreate.
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);

        // The light status bar flag is only set from API 23. Older versions get just the
        // layout-fullscreen flag, so content still draws under the status bar.
        if (Build.VERSION.SDK_INT >= 23) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // Width fills the screen and height follows the content, so the activity appears as a
        // panel rather than a full page.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        this.getWindow().setAttributes(layoutParams);
        // Not-touch-modal passes touches outside the window to whatever is behind it, and
        // watch-outside-touch still reports them to this activity as outside events.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

        window.setStatusBarColor(Color.TRANSPARENT);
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

    /**
     * Returns "" for id 0, for missing Resources, for a null string and for any lookup failure
     * such as an unknown id, so callers never get null.
     */
    public final String getResString(int stringResId) {
        if (stringResId == 0) {
            return "";
        }
        try {
            Resources resources = getResources();
            String nullableString = resources != null ? resources.getString(stringResId) : null;
            return nullableString == null ? "" : nullableString;
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Edits only the gravity on the current attributes object and writes it back. Other
     * attributes, such as the size set in onCreate, are kept.
     */
    public final void setGravity(int gravity) {
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.gravity = gravity;
        this.getWindow().setAttributes(layoutParams);
    }

    /**
     * valueRes must be non-null, because the Kotlin check runs outside the try and throws. A null
     * textView is skipped. API 24 and later use the flags overload of Html.fromHtml and older
     * versions the one-argument form. Any failure while parsing or setting the text is logged, not
     * thrown.
     */
    public final void setHtmlText(TextView textView, String valueRes) {
        Intrinsics.checkNotNullParameter(valueRes, "value");
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                if (textView != null) {
                    textView.setText(Html.fromHtml(valueRes, 63));
                }
            } else if (textView != null) {
                textView.setText(Html.fromHtml(valueRes));
            }
        } catch (Exception ex) {
            ThrowableUtils.log(ex);
        }
    }
}
