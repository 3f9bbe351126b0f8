/*
 * Bundles many small, unrelated UI callbacks into one Function0. Each one is picked by an integer
 * actionId and applied to a target object given at construction. invoke dispatches on the id, and
 * most ids go through invokeAction. invokeAction casts target to the class its id expects, then
 * hides an ad banner, dismisses a dialog, handles a back press, logs an analytics event or starts
 * an activity. Ids with no case of their own in invokeAction fall through, treat target as a
 * UnaryFunction and pass it TRUE.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NavUtils;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.calvetec.saver.MyBatteryApp;
import com.calvetec.saver.base.crashreport.BatteryErrorActivity;
import com.calvetec.saver.controller.lock.activities.lock.ActGestureCreateLock;
import com.calvetec.saver.controller.lock.activities.lock.ActGestureUnlockLock;
import com.calvetec.saver.controller.lock.activities.pwd.ActCreatePwdLock;
import com.calvetec.saver.controller.lock.activities.setting.ActSecuritySetting;
import com.calvetec.saver.databinding.ActivityAlltabPrivateAlbumBinding;
import com.calvetec.saver.databinding.ActivityAppGameBoosterOtherBinding;
import com.calvetec.saver.databinding.ActivityPowerSavingBinding;
import com.calvetec.saver.databinding.ActivitySelectAppBinding;
import com.calvetec.saver.databinding.ActivitySmartChargerBoostBinding;
import com.calvetec.saver.databinding.FragmentImageCompressBinding;
import com.calvetec.saver.ui.ActBase;
import com.calvetec.saver.ui.app_permission.DangerousPermissionsDetailActivity;
import com.calvetec.saver.ui.lockScreen.ActivityLockScreen1;
import com.calvetec.saver.ui.main.MainActivity;
import com.calvetec.saver.ui.policy.ActPolicy;
import com.calvetec.saver.ui.quick_boost.MyWallpaperService;
import com.calvetec.saver.ui.splash.SplashScreen;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import com.huawei.jncell.jndcgj.R;
import com.tencent.shadow.core.runtime.ShadowActivity;
import com.tencent.shadow.core.runtime.UriConverter;

import java.util.Objects;
import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionLambda2 extends Lambda implements Function0 {
   /**
    * Selects the branch in both invoke and invokeAction, and with it the class that target must
    * have.
    */
   public final int actionId;
   /**
    * Nothing checks that target matches actionId. A wrong pairing throws ClassCastException at the
    * cast in the chosen branch, and a null target throws NullPointerException wherever a member is
    * read from it.
    */
   public final Object target;

   public ActionLambda2(Object target, int actionId) {
      // Arity 0, to match Function0, whose invoke takes no arguments.
      super(0);
      this.actionId = actionId;
      this.target = target;
   }

   /**
    * Each case that handles its id ends with return, so only ids without such a case reach the
    * UnaryFunction call after the switch.
    */
   public void invokeAction() {
      TextView qualityView = null;
      // Shared by the binding-based cases. It stays null when the fragment's binding is null, and
      // the later null check then skips the view, so these ids do nothing once the binding is
      // gone.
      View bannerView = null;
      switch(this.actionId) {
      case 0: {
         BatteryErrorActivity errorActivity = (BatteryErrorActivity)this.target;
         // Fails fast with NullPointerException if target is null, before the Intent is built.
         Objects.requireNonNull(errorActivity);
         Class targetClass = errorActivity.activityClass;
         // The destination comes from the activity's activityClass field, and the same Intent is
         // used for up-navigation and then for startActivity.
         Intent intent = new Intent(errorActivity, targetClass);
         NavUtils.navigateUpTo(errorActivity, intent);
         ((ShadowActivity)errorActivity).startActivity(intent);
         return;
      }
      case 1: {
         View banner = ((ActGestureCreateLock)this.target).findCachedView(R.id.createLock_nativeBanner);
         // The banner lookup may return null, and the check then skips the visibility change; ids
         // 3, 10, 18 and 21 follow the same pattern with their own lookups.
         if (banner != null) {
            banner.setVisibility(8);
         }

         return;
      }
      case 2:
         // The click is logged before the security settings open, with FORGOT_PASS passed as the
         // open type.
         Analytics.tertiaryInstance.trackFlowApp((ActGestureUnlockLock)this.target, new Pair("action_name", "act_unlock_click_set_forget_password"));
         ActSecuritySetting.sharedHelper.openSecuritySettings((ActGestureUnlockLock)this.target, OpenType.FORGOT_PASS);
         return;
      case 3: {
         View banner = ((ActCreatePwdLock)this.target).findCachedViewById(R.id.createLock_nativeBanner);
         if (banner != null) {
            banner.setVisibility(8);
         }

         return;
      }
      case 4: {
         ActBase actBase = (ActBase)this.target;
         Objects.requireNonNull(actBase);
         Looper mainLooper = ((ShadowActivity)actBase).getMainLooper();
         // Posting on a Handler bound to the main looper runs ActResumeTask on the UI thread about
         // 100 ms later, instead of inside this call.
         new Handler(mainLooper).postDelayed(new ActResumeTask(actBase, 1), 100L);
         return;
      }
      // Ids 6, 11 and 12 each just call shouldHandleBack on their own fragment class.
      case 6:
         ((ResultSecurityFragment)this.target).shouldHandleBack();
         return;
      case 7:
         // If the inherited back handling throws, the activity is finished instead, so the back
         // action still closes the screen.
         try {
            DangerousPermissionsDetailActivity.callSuperBackPressed((DangerousPermissionsDetailActivity)this.target);
         } catch (Exception e) {
            ((DangerousPermissionsDetailActivity)this.target).finish();
         }

         return;
      case 8: {
         // getView is null when the fragment has no view, and then the banner lookup is skipped.
         View root = ((BatteryInfoFragment)this.target).getView();
         View banner = root == null ? null : root.findViewById(R.id.powerInfo_NativeBanner);
         if (banner != null) {
            banner.setVisibility(8);
         }

         return;
      }
      case 9: {
         ActivityPowerSavingBinding binding = (ActivityPowerSavingBinding)((PowerSavingFragment)this.target).binding;
         if (binding != null) {
            bannerView = binding.appPowerSavingNativeBanner;
         }

         if (bannerView != null) {
            bannerView.setVisibility(8);
         }

         return;
      }
      case 10: {
         View banner = ((BatteryPeriodDialog)this.target).findViewCached(R.id.ctSchedule_SwitchBanner);
         if (banner != null) {
            banner.setVisibility(8);
         }

         return;
      }
      case 11:
         ((SmartSaveModeFragment2)this.target).shouldHandleBack();
         return;
      case 12:
         ((CleanNotificationSettingFragment)this.target).shouldHandleBack();
         return;
      case 13: {
         SharedPreferences prefs = PrefsHolder.instance.getPrefs(null).preferences;
         // A missing SharedPreferences gives level 0, while a present one without the key gives 1;
         // the level goes straight to updateCheckboxes.
         int level = prefs != null ? prefs.getInt("setCheckPowerSaving", 1) : 0;
         ((PowerSavingFragment2)this.target).updateCheckboxes(level);
         // The dialog is dismissed only after the checkboxes are updated, and a null dialog is
         // skipped.
         BaseBottomDialog powerDialog = ((PowerSavingFragment2)this.target).powerDialog;
         if (powerDialog != null) {
            powerDialog.dismiss();
         }

         return;
      }
      case 14: {
         ActivityAppGameBoosterOtherBinding binding = (ActivityAppGameBoosterOtherBinding)((OtherAppsFragment)this.target).binding;
         if (binding != null) {
            bannerView = binding.actAppGameOtherNativeBanner;
         }

         if (bannerView != null) {
            bannerView.setVisibility(8);
         }

         return;
      }
      case 15: {
         SharedPreferences prefs = PrefsHolder.instance.getPrefs(null).preferences;
         int level;
         if (prefs != null) {
            level = prefs.getInt("optionLevelCompress", 1);
         } else {
            level = 1;
         }

         // Maps the stored level to compressQuality: 1 gives 50, 2 gives 70, 3 gives 90, and any
         // other value gives 100. A missing SharedPreferences counts as level 1, so it gives 50.
         if (level != 1) {
            if (level != 2) {
               if (level != 3) {
                  ((ImageCompressFragment)this.target).compressQuality = 100;
               } else {
                  ((ImageCompressFragment)this.target).compressQuality = 90;
               }
            } else {
               ((ImageCompressFragment)this.target).compressQuality = 70;
            }
         } else {
            ((ImageCompressFragment)this.target).compressQuality = 50;
         }

         ImageCompressFragment compressFragment = (ImageCompressFragment)this.target;
         FragmentImageCompressBinding binding = (FragmentImageCompressBinding)compressFragment.binding;
         if (binding != null) {
            qualityView = binding.compressTxtLevelQuality;
            // bannerView is pointed at the same text view, so the null check below guards
            // qualityView as well.
            bannerView = qualityView;
         }

         if (bannerView != null) {
            // The number is joined with the compress_level string, so a quality of 70 shows as 70
            // followed by that text.
            qualityView.setText(compressFragment.compressQuality + compressFragment.getResourceString(R.string.compress_level));
         }

         // A pending dialog, if any, is dismissed once the new quality is shown.
         DialogFragment pendingAction = ((ImageCompressFragment)this.target).pendingAction;
         if (pendingAction != null) {
            pendingAction.dismiss();
         }

         return;
      }
      case 16: {
         ActivitySelectAppBinding binding = (ActivitySelectAppBinding)((AppSelectFragment)this.target).binding;
         if (binding != null) {
            bannerView = binding.adsBannerView;
         }

         if (bannerView != null) {
            bannerView.setVisibility(8);
         }

         return;
      }
      // Ids 17 and 28, and ids with no case here such as 5 and 22, leave the switch and reach the
      // UnaryFunction call. Through invoke, only 5, 22 and 28 arrive here, because invoke answers
      // 17 itself.
      case 17:
      case 28:
      default:
         break;
      case 18: {
         View banner = ((DoNotDisturbFragment)this.target).findViewCached(R.id.notDisturb_nativeAds);
         if (banner != null) {
            banner.setVisibility(8);
         }

         return;
      }
      case 19: {
         // The stored callback is run and then cleared, so it fires at most once; the field is
         // cleared even when it was already null.
         Function0 callback = (Function0)((AdsManager)this.target).pendingCallback;
         if (callback != null) {
            callback.invoke();
         }

         ((AdsManager)this.target).pendingCallback = null;
         return;
      }
      case 20: {
         // The event is logged before SplashScreen is started from the policy activity.
         Analytics.tertiaryInstance.trackFlowApp((ActPolicy)this.target, new Pair("action_name", "start_policy_enable"));
         ActPolicy policy = (ActPolicy)this.target;
         Intent intent = new Intent(policy, SplashScreen.class);
         intent.addFlags(335544320);
         ((ActPolicy)this.target).startActivity(intent);
         return;
      }
      case 21: {
         View banner = ((SecurityQuestionDialog)this.target).findCachedViewById(R.id.settingLock_nativeAds);
         if (banner != null) {
            banner.setVisibility(8);
         }

         return;
      }
      case 23: {
         ActivityAlltabPrivateAlbumBinding binding = (ActivityAlltabPrivateAlbumBinding)((PrivateAlbumFragment5)this.target).binding;
         if (binding != null) {
            bannerView = binding.actTabAlbumSavingNativeBanner;
         }

         if (bannerView != null) {
            bannerView.setVisibility(8);
         }

         return;
      }
      case 24: {
         Analytics.tertiaryInstance.trackAllApp(((MyWallpaperService)this.target).getApplicationContext(),
               TrackingEventName.FUNCTION_ON_SCREEN, new Pair("action_name", "quick_boost"),
               new Pair("function_name", "quick_boost"), new Pair("status_name", "use "));
         CrashAndTokenHelper crashReporter = MyBatteryApp.crashReporter;
         // A live current activity (present, not finishing, not destroyed) selects the deep-link
         // path; otherwise MainActivity is started directly.
         ShadowActivity currentActivity = crashReporter.getApp().currentActivity();
         if (currentActivity != null && !currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
            Context appContext = ((MyWallpaperService)this.target).getApplicationContext();
            CleanFeature feature = CleanFeature.PHONE_BOOST;
            if (appContext != null) {
               try {
                  // The custom-scheme URI is wrapped in a VIEW Intent, which is opened from the
                  // service's application context.
                  Uri uri = UriConverter.parse("bm_battery_ch://PHONE_BOOST");
                  Intrinsics.checkNotNullExpressionValue(uri, "parse(url)");
                  Intent intent = new Intent("android.intent.action.VIEW", uri);
                  intent.addFlags(268435456);
                  // When resolveActivity returns null, no activity handles the URI, and the start
                  // is skipped instead of throwing ActivityNotFoundException.
                  if (intent.resolveActivity(appContext.getPackageManager()) != null) {
                     appContext.startActivity(intent);
                  }
               } catch (Exception e) {
                  // Any failure while parsing or starting is logged with its full stack trace and
                  // otherwise ignored.
                  AppUtils3.logError("openBrowser," + ExceptionsKt.stackTraceToString(e));
               }
            }
         } else {
            try {
               Context appContext = ((MyWallpaperService)this.target).getApplicationContext();
               // The pending MainActivity.coroutineScope action runs before MainActivity is
               // started with extra value 3, and any exception in this branch is swallowed.
               MainActivity.coroutineScope.invoke();
               Intent intent = new Intent(appContext, MainActivity.class);
               intent.addFlags(335544320);
               intent.putExtra("data open function", 3);
               // The start goes through the crash reporter's application context, not through the
               // service itself.
               crashReporter.getAppContext().startActivity(intent);
            } catch (Exception e) {
            }
         }

         return;
      }
      case 25: {
         ((SecurityFragment)this.target).popToEntry(null, 1);
         // The pending action runs once and is replaced by the no-op CONFIG_2, so a second invocation does
         // not repeat it.
         MainActivity.coroutineScope.invoke();
         MainActivity.coroutineScope = BoostConfig.CONFIG_2;
         return;
      }
      case 26:
         ((SecurityPermissionFragment)this.target).popSafely();
         return;
      case 27: {
         ActivitySmartChargerBoostBinding binding = (ActivitySmartChargerBoostBinding)((SmartChargerBoostFragment)this.target).binding;
         if (binding != null) {
            bannerView = binding.bannerView;
         }

         if (bannerView != null) {
            bannerView.setVisibility(8);
         }

         return;
      }
      }

      // The fall-through ids treat target as a UnaryFunction. A null target skips the call;
      // otherwise it receives Boolean.TRUE.
      UnaryFunction resultCallback = (UnaryFunction)this.target;
      if (resultCallback != null) {
         resultCallback.invoke(Boolean.TRUE);
      }

   }

   @Override
   public Object invoke() {
      // Every id except 17 runs invokeAction and returns Unit. Id 17 returns the battery
      // service, and ids outside 0–28 return target without running anything.
      switch(this.actionId) {
      case 0:
         this.invokeAction();
         return Unit.INSTANCE;
      case 1:
         this.invokeAction();
         return Unit.INSTANCE;
      case 2:
         this.invokeAction();
         return Unit.INSTANCE;
      case 3:
         this.invokeAction();
         return Unit.INSTANCE;
      case 4:
         this.invokeAction();
         return Unit.INSTANCE;
      case 5:
         this.invokeAction();
         return Unit.INSTANCE;
      case 6:
         this.invokeAction();
         return Unit.INSTANCE;
      case 7:
         this.invokeAction();
         return Unit.INSTANCE;
      case 8:
         this.invokeAction();
         return Unit.INSTANCE;
      case 9:
         this.invokeAction();
         return Unit.INSTANCE;
      case 10:
         this.invokeAction();
         return Unit.INSTANCE;
      case 11:
         this.invokeAction();
         return Unit.INSTANCE;
      case 12:
         this.invokeAction();
         return Unit.INSTANCE;
      case 13:
         this.invokeAction();
         return Unit.INSTANCE;
      case 14:
         this.invokeAction();
         return Unit.INSTANCE;
      case 15:
         this.invokeAction();
         return Unit.INSTANCE;
      case 16:
         this.invokeAction();
         return Unit.INSTANCE;
      case 17: {
         Object systemService = ((ActivityLockScreen1)this.target).getSystemService("batterymanager");
         // The lookup result is returned only if it is a BatteryManager; anything else, including
         // null, yields null.
         return systemService instanceof BatteryManager ? (BatteryManager)systemService : null;
      }
      case 18:
         this.invokeAction();
         return Unit.INSTANCE;
      case 19:
         this.invokeAction();
         return Unit.INSTANCE;
      case 20:
         this.invokeAction();
         return Unit.INSTANCE;
      case 21:
         this.invokeAction();
         return Unit.INSTANCE;
      case 22:
         this.invokeAction();
         return Unit.INSTANCE;
      case 23:
         this.invokeAction();
         return Unit.INSTANCE;
      case 24:
         this.invokeAction();
         return Unit.INSTANCE;
      case 25:
         this.invokeAction();
         return Unit.INSTANCE;
      case 26:
         this.invokeAction();
         return Unit.INSTANCE;
      case 27:
         this.invokeAction();
         return Unit.INSTANCE;
      case 28:
         this.invokeAction();
         return Unit.INSTANCE;
      default:
         return this.target;
      }
   }
}
