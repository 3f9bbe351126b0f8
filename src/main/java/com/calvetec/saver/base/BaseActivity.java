/*
 * Base activity that applies the saved language to its context before creation, then lays content
 * out edge to edge under a transparent status bar, and offers a toast helper that does not throw.
 */
package com.calvetec.saver.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import app.support.LocaleHelper;
import app.support.PrefsHolder;

import com.calvetec.saver.ui.ActBase;

public class BaseActivity extends ActBase {

    @Override
    public void attachBaseContext(Context context) {
        // The stored language defaults to "en" when none is saved; wrapping happens in
        // attachBaseContext so resources resolve in that locale from the first lookup.
        String string = PrefsHolder.instance.getPrefs(null).getLanguage("en");
        if (!(string == null || context == null)) {
            context = LocaleHelper.wrapContext(context, string);
        }
        super.attachBaseContext(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver((BroadcastReceiver) null);
        } catch (Exception unused) {
        }
    }

    public final void showToast(int i) {
        try {
            // Exceptions from building or showing the toast are swallowed, so callers need no
            // error handling.
            Toast.makeText(this, i, Toast.LENGTH_SHORT).show();
        } catch (Exception unused) {
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Drawing system bar backgrounds is required for setStatusBarColor below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The light status bar flag exists from API 23 onward and turns status icons dark on the
        // transparent bar; older versions get only the fullscreen layout flag, which lets content
        // extend under the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        window.setStatusBarColor(Color.TRANSPARENT);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
