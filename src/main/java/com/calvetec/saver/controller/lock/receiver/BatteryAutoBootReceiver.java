/*
 * Handles any broadcast it is registered for by logging the action and, when the app_lock_state
 * preference is true, starting ServiceLoadAppList, then ServiceLock, then calling start on the
 * shared ConfigManager. Each step creates ConfigManager.instance if it is still null. Separately,
 * and whatever the lock state, it starts ServiceController when getServiceController returns null
 * and logs any exception instead of letting it escape.
 */
package com.calvetec.saver.controller.lock.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.support.AppLockPrefs;
import app.support.AppUtils2;
import app.support.MapUtils;
import app.support.ConfigManager;
import app.support.ThrowableUtils;

import com.calvetec.saver.controller.lock.services.ServiceLoadAppList;
import com.calvetec.saver.controller.lock.services.ServiceLock;
import com.calvetec.saver.controller.service.ServiceController;

public final class BatteryAutoBootReceiver extends BroadcastReceiver {
   @Override
   public void onReceive(Context context, Intent intent) {
      // The logged action is null when the intent is null.
      MapUtils.logErrorMessage(
         "BatteryAutoReboot 2, Boot service.... ",
         intent != null ? intent.getAction() : null
      );
      boolean isEnabled;
      AppUtils2 sharedHelper = AppUtils2.DEFAULT;
      // If no preferences object is returned, the whole lock block is skipped, but the
      // ServiceController step below still runs.
      if (sharedHelper.getLocaleManager() != null) {
         AppLockPrefs prefs = sharedHelper.getLocaleManager();
         boolean lockEnabled;
         if (prefs != null) {
            lockEnabled = prefs.getBoolean("app_lock_state", false);
         } else {
            lockEnabled = false;
         }

         if (lockEnabled) {
            ConfigManager loadManager = ConfigManager.instance;
            if (loadManager == null) {
               // Created with null and stored as the shared instance; the same lazy pattern
               // repeats before each later use.
               loadManager = new ConfigManager(null);
               ConfigManager.instance = loadManager;
            }
            loadManager.context = context;
            loadManager.startService(ServiceLoadAppList.class);
            prefs = sharedHelper.getLocaleManager();
            // The preference is read again after ServiceLoadAppList starts, and ServiceLock starts
            // only if it is still true.
            isEnabled  = prefs!= null && prefs.getBoolean("app_lock_state", false);
            if (isEnabled) {
               // ConfigManager.instance was already set above, so this is the same object whose
               // context was just assigned.
               ConfigManager lockManager = ConfigManager.instance;
               if (lockManager == null) {
                  lockManager = new ConfigManager(null);
                  ConfigManager.instance = lockManager;
               }
               lockManager.startWithId(ServiceLock.class,10089);
            }

            ConfigManager startManager = ConfigManager.instance;
            if (startManager == null) {
               startManager = new ConfigManager(null);
               ConfigManager.instance = startManager;
            }
            startManager.context = context;
            startManager.start();
         }
      }

      try {
         if (ServiceController.getServiceController() == null) {
            // From API 26 a background start needs startForegroundService; older releases use
            // startService.
            if (Build.VERSION.SDK_INT >= 26) {
               if (context != null) {
                  context.startForegroundService(new Intent(context, ServiceController.class));
               }
            } else if (context != null) {
               context.startService(new Intent(context, ServiceController.class));
            }
         }
      } catch (Exception e) {
         ThrowableUtils.logThrowable(e);
      }

   }
}
