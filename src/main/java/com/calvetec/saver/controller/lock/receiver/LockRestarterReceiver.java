/*
 * Restarts the lock service from a broadcast when the app_lock_state preference is enabled,
 * choosing the action by the "type" extra. "lockservice" calls startWithId on ServiceLock;
 * "startlockserviceFromAM" sets the ConfigManager context, starts ServiceLock only if it is not
 * already running, and then calls start. Any other type value does nothing.
 */
package com.calvetec.saver.controller.lock.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.support.AppLockPrefs;
import app.support.ConfigManager;

import com.calvetec.saver.controller.lock.services.ServiceLock;

public class LockRestarterReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AppLockPrefs prefs = AppLockPrefs.getInstance();
        boolean isEnabled = prefs.isEnabled("app_lock_state");
        // The preference is read first; nothing happens when the intent is null or the lock is
        // disabled.
        if (intent != null && isEnabled) {
            String type = intent.getStringExtra("type");
            // Exact, case-sensitive match against the extra's text.
            if (type.contentEquals("lockservice")) {
                ConfigManager.getInstance().startWithId(ServiceLock.class,10089);
            } else if (type.contentEquals("startlockserviceFromAM")) {
                ConfigManager.getInstance().context=context;
                // Skips a second start when ServiceLock is already running, but start below is
                // called either way.
                if (!ConfigManager.getInstance().isRunning(ServiceLock.class)) {
                    ConfigManager.getInstance().context=context;
                    ConfigManager.getInstance().startService(ServiceLock.class);
                }
                ConfigManager.getInstance().context=context;
                ConfigManager.getInstance().start();
            }
        }
    }
}
