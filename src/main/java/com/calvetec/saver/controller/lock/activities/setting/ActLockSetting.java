/*
 * Fills in LockActivityBase's hooks. onPreCreate requests the ad, setupViews finds the header, the
 * delay text and the dialog, and initData loads the switches and the delay title from AppLockPrefs
 * and registers the delay receiver. bindListeners writes every switch change straight back to
 * AppLockPrefs under "app_lock_state" and "lock_auto_screen". The receiver registered in initData
 * is unregistered in onDestroy.
 */
package com.calvetec.saver.controller.lock.activities.setting;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.support.AdsManager;
import app.support.AppLockPrefs;
import app.support.ConfigManager;
import app.support.LockTimeSelectDialog;
import app.support.OpenType;
import app.support.SwitchClickListener;
import app.support.SystemEventReceiver;

import com.calvetec.saver.controller.lock.activities.lock.ActGestureCreateLock;
import com.calvetec.saver.controller.lock.base.LockActivityBase;
import com.calvetec.saver.controller.lock.services.ServiceLock;
import com.huawei.jncell.jndcgj.R;

/**
 * The app lock's settings: lock on/off, relock when the screen goes off, the auto-lock delay
 * (stored by SystemEventReceiver mode 2 from the delay dialog's broadcast), changing the pattern
 * and the security question.
 */
public final class ActLockSetting extends LockActivityBase {
    public static final int DEFAULT_FLAG = 0;
    public TextView autoLockTimeText;
    public LockTimeSelectDialog autoLockDialog;
    public SystemEventReceiver timeReceiver;

    @Override
    public void onPreCreate() {
        AdsManager.getInstance().loadAd(this, "ac_setting_lock");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_setting;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        View header = findViewById(R.id.act_lockSettingsHeader);
        ((TextView) header.findViewById(R.id.tv_toolbar)).setText(getResourceString(R.string.app_lock));
        // SwitchClickListener kind 6 handles the header's back arrow.
        header.findViewById(R.id.im_back_toolbar).setOnClickListener(new SwitchClickListener(this, 6));
        autoLockTimeText = findViewById(R.id.lock_time);
        // The dialog is created once and shown again on each tap of the delay row.
        autoLockDialog = new LockTimeSelectDialog(this);
    }

    @Override
    public void initData() {
        AppLockPrefs prefs = AppLockPrefs.getInstance();
        // The "off" text is shown until a delay title has been saved under "lock_apart_title".
        autoLockTimeText.setText(prefs.getString("lock_apart_title", getString(R.string.lock_time_off)));
        ((SwitchCompat) findViewById(R.id.checkbox_app_lock_on_off)).setChecked(prefs.getBoolean("app_lock_state", false));
        ((SwitchCompat) findViewById(R.id.checkbox_lock_screen_switch_on_phone_lock)).setChecked(prefs.getBoolean("lock_auto_screen", false));
        timeReceiver = new SystemEventReceiver(this, 2);
        // On API 33 and later, RECEIVER_NOT_EXPORTED keeps this app-defined action limited to
        // broadcasts from this app.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(timeReceiver, new IntentFilter("on_item_click_action"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(timeReceiver, new IntentFilter("on_item_click_action"));
        }
    }

    @Override
    public void bindListeners() {
        AppLockPrefs prefs = AppLockPrefs.getInstance();
        ((SwitchCompat) findViewById(R.id.checkbox_app_lock_on_off)).setOnCheckedChangeListener((button, checked) -> {
            // The flag is saved on every change, whether on or off.
            prefs.putBoolean("app_lock_state", checked);
            if (checked) {
                // Switching on sets ConfigManager's context to this activity before starting
                // ServiceLock with id 10089. Switching off only saves the flag.
                ConfigManager.getInstance().context = this;
                ConfigManager.getInstance().startWithId(ServiceLock.class, 10089);
            }
        });
        ((SwitchCompat) findViewById(R.id.checkbox_lock_screen_switch_on_phone_lock)).setOnCheckedChangeListener(
                (button, checked) -> prefs.putBoolean("lock_auto_screen", checked));
        findViewById(R.id.lock_when).setOnClickListener(view -> autoLockDialog.show());
        findViewById(R.id.btn_change_pwd).setOnClickListener(view -> startActivity(new Intent(this, ActGestureCreateLock.class)));
        // The extra key "data type open", spaces included, must match the key ActSecuritySetting
        // reads.
        findViewById(R.id.security_settings).setOnClickListener(view ->
                startActivity(new Intent(this, ActSecuritySetting.class).putExtra("data type open", OpenType.SET_PASS)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException if initData never registered
        // timeReceiver.
        unregisterReceiver(timeReceiver);
    }
}
