/*
 * Routes the user at launch either to password creation or to unlocking, with an ad shown on the
 * way. initData starts the app-list loading service and, when the stored "app_lock_state" flag is
 * true, the lock service. It then branches on the stored "is_lock" flag. When that flag is set, it
 * asks for usage access first if needed and then runs showCreatePwdLockAd; otherwise it shows the
 * unlock ad. onActivityResult picks the flow up again when the user comes back from another
 * screen. ConfigManager.instance and AppLockPrefs.instance are shared singletons created here on
 * demand.
 */
package com.calvetec.saver.controller.lock.activities.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.support.AdsManager;
import app.support.AppLockPrefs;
import app.support.FragmentNavigator;
import app.support.AskPermissionDialog;
import app.support.ActionHolder;
import app.support.CommonUtils2;
import app.support.ConfigManager;
import app.support.LockNavigator;
import app.support.MapUtils;

import com.calvetec.saver.controller.lock.base.LockActivityBase;
import com.calvetec.saver.controller.lock.services.ServiceLoadAppList;
import com.calvetec.saver.controller.lock.services.ServiceLock;
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction;
import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;

public final class ActSplashLock extends LockActivityBase {
   public ActSplashLock() {
      super();
      new LinkedHashMap<>();
   }

   @Override
   public void onPreCreate() {
      AdsManager.getInstance().showAd(this, "ac_main_lock");
   }

   /**
    * The LockNavigator (mode 0) is stored as the ads manager's pending action before showAd runs,
    * and a fade transition is set between the two. Callers are initData, when usage access is
    * granted or has no settings screen, and onActivityResult.
    */
   public final void showCreatePwdLockAd() {
      AdsManager.Companion provider = AdsManager.Companion;
      provider.getInstance().pendingAction = new CommonAdsAction(new LockNavigator(this, 0));
      overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
      provider.getInstance().showAd(this, "ac_create_pass_lock", "ac_create_pass_lock");
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // For request code 1, the flow continues only if usage access is now granted. Otherwise a
      // toast is shown and the activity finishes, so password creation is not reached.
      if (requestCode == 1) {
         if (FragmentNavigator.hasUsageStatsPermission(this)) {
            this.showCreatePwdLockAd();
         } else {
            CommonUtils2.showToast("Permission denied");
            this.finish();
         }
      }

      // Request code 3 goes on to the create-password ad without checking any permission.
      if (requestCode == 3) {
         this.showCreatePwdLockAd();
      }

   }

   @Override
   public int getLayoutId() {
      return 0;
   }

   @Override
   public void setupViews(Bundle savedInstanceState) {
   }

   @Override
   public void initData() {
      Class<AppLockPrefs> prefsClass = AppLockPrefs.class;
      getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.color_gray_main));
      ConfigManager configManager = ConfigManager.instance;
      // ConfigManager is created lazily without a lock. Its activity field is overwritten with
      // this activity before each service start.
      if (configManager == null) {
         configManager = new ConfigManager(null);
         ConfigManager.instance = configManager;
      }
      configManager.activity = this;
      configManager.startService(ServiceLoadAppList.class);

      // Double-checked creation under the class lock. The inner null check stops two threads that
      // both saw null from each creating an instance.
      if (AppLockPrefs.instance == null) {
         synchronized (prefsClass) {
            if (AppLockPrefs.instance == null) {
               AppLockPrefs.instance = new AppLockPrefs(null);
            }
         }
      }
      AppLockPrefs statePrefs = AppLockPrefs.instance;
      // A null prefs object or a missing key both count as false, so the lock service starts only
      // when "app_lock_state" was stored as true.
      if (statePrefs != null && statePrefs.getBoolean("app_lock_state", false)) {
         ConfigManager lockManager = ConfigManager.instance;
         if (lockManager == null) {
            lockManager = new ConfigManager(null);
            ConfigManager.instance = lockManager;
         }
         lockManager.activity = this;
         lockManager.startWithId(ServiceLock.class, 10089);
      }

      if (AppLockPrefs.instance == null) {
         synchronized (prefsClass) {
            if (AppLockPrefs.instance == null) {
               AppLockPrefs.instance = new AppLockPrefs(null);
            }
         }
      }
      AppLockPrefs lockPrefs = AppLockPrefs.instance;
      // Both a missing "is_lock" key and a null prefs object count as true, so the create-password
      // path is the default.
      if (lockPrefs != null ? lockPrefs.getBoolean("is_lock", true) : true) {
         try {
            // Ask for usage access first when it is missing and the settings screen exists.
            if (!FragmentNavigator.hasUsageStatsPermission(this) && getPackageManager()
                    .queryIntentActivities(new Intent("android.settings.USAGE_ACCESS_SETTINGS"), 65536).size() > 0) {
               // The dialog targets the usage access settings screen and carries an ActionHolder
               // wrapping this activity with code 2.
               AskPermissionDialog dialog = AskPermissionDialog.defaultHelper.create("android.settings.USAGE_ACCESS_SETTINGS", new ActionHolder(this, 2));
               FragmentManager supportFragmentManager = getSupportFragmentManager();
               dialog.show(supportFragmentManager, AskPermissionDialog.class.getName());
            } else {
               showCreatePwdLockAd();
            }
         } catch (Exception e) {
            // Any exception from the intent query or from showing the dialog is only logged. The
            // activity then stays open with nothing further started.
            MapUtils.logWithTag("showDialog: ", e.getMessage(), "message");
         }
      } else {
         // The unlock path stores a LockNavigator with mode 1 as the pending action before showing
         // the "ac_un_lock" ad, mirroring showCreatePwdLockAd.
         AdsManager.Companion provider = AdsManager.Companion;
         provider.getInstance().pendingAction = new CommonAdsAction(new LockNavigator(this, 1));
         provider.getInstance().showAd(this, "ac_un_lock", "ac_un_lock");
      }

   }

   @Override
   public void bindListeners() {
   }
}
