/*
 * Runs home-screen actions chosen by an integer kind fixed at construction. invoke routes each
 * kind to performAction, to scheduleAlarm, to a rating branch or to a language branch. Most
 * performAction kinds either open a feature screen or queue a HomeActions follow-up as the ad
 * manager's pendingAction before showing an ad for a named placement. Kinds 24 to 26 store a
 * reminder interval and schedule an alarm. Kinds 16 and 18 chain by creating new instances of
 * kinds 15 and 27 as callbacks.
 */
package app.support;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.calvetec.saver.IntentUtil;
import com.calvetec.saver.MyBatteryApp;
import com.calvetec.saver.base.model.LanguageDto;
import com.calvetec.saver.databinding.HomeFragmentBinding;
import com.calvetec.saver.ui.ActBase;
import com.calvetec.saver.ui.main.MainActivity;
import com.calvetec.saver.ui.premium.PremiumActivity;
import com.calvetec.saver.ui.quick_boost.MyWallpaperService;
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction;
import com.huawei.jncell.jndcgj.R;
import com.tencent.shadow.core.runtime.ShadowActivity;
import com.tencent.shadow.core.runtime.UriConverter;

import java.util.Locale;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class HomeActionLambda extends Lambda implements UnaryFunction {

    /**
     * Selects the branch in invoke, performAction and scheduleAlarm; it never changes after
     * construction.
     */
    public final int kind;
    /**
     * Host fragment for navigation, view binding, activity and string lookups.
     */
    public final HomeFragment fragment;

    public HomeActionLambda(HomeFragment homeFragment, int i) {
        // Arity 1: invoke takes exactly one argument.
        super(1);
        this.kind = i;
        this.fragment = homeFragment;
    }

    /**
     * Kind 24 handles phone boost, kind 25 the CPU cooler, and any other kind (reached from 26)
     * battery save. A count above 3 doubles the base interval. The same value is saved in prefs
     * and passed to scheduleAlarm. Example: kind 24 with count 5 uses 25200000, while count 3 uses
     * 12600000.
     */
    public void scheduleAlarm(long count) {
        switch (this.kind) {
            case 24:
                long scheduledTime = count > 3 ? 12600000 * 2 : 12600000;
                PrefsHolder.getPrefs(null).setPhoneBoostInterval(scheduledTime);
                DeviceAlarmUtilsKt.scheduleAlarm(this.fragment.getContext(), "alarm phone boost", scheduledTime);
                return;
            case 25:
                long scheduledCoolerTime;
                if (count > 3) {
                    scheduledCoolerTime = 11700000 * 2;
                } else {
                    scheduledCoolerTime = 11700000;
                }
                PrefsHolder.getPrefs(null).setCpuCoolerInterval(scheduledCoolerTime);
                DeviceAlarmUtilsKt.scheduleAlarm(fragment.getContext(), "alarm cpu cooler", scheduledCoolerTime);
                return;
            default:
                long scheduledSaverTime;
                if (count > 3) {
                    scheduledSaverTime = 9000000 * 2;
                } else {
                    scheduledSaverTime = 9000000;
                }
                // Only the battery-save branch cancels notification 10006 before rescheduling.
                NotificationUtil.getInstance().cancelNotification(10006);
                PrefsHolder.getPrefs(null).setBatterySaveInterval(scheduledSaverTime);
                DeviceAlarmUtilsKt.scheduleAlarm(fragment.getContext(), "alarm battery save", scheduledSaverTime);
                return;

        }
    }

    /**
     * Kinds 0 to 3 and 11 to 14 open a feature screen with the flag false. Kinds 4, 5, 9, 10, 15
     * and the default branch queue a HomeActions follow-up and then show an ad. Kinds 24 to 27
     * have no case here.
     */
    public void performAction() {
        ConstraintLayout constraintLayout;
        MainActivity activity;
        switch (this.kind) {
            case 0:
                this.fragment.openFunctionScreen(CleanFeature.CPU_COOLER, false);
                return;
            case 1:
                this.fragment.openFunctionScreen(CleanFeature.PHONE_BOOST, false);
                return;
            case 2:
                this.fragment.openFunctionScreen(CleanFeature.POWER_SAVING, false);
                return;
            case 3:
                this.fragment.openFunctionScreen(CleanFeature.JUNK_FILES, false);
                return;
            case 4:
                AdsManager.Companion chargeAds = AdsManager.Companion;
                // The follow-up is assigned before the activity check. A detached fragment
                // therefore leaves it queued with no ad shown.
                chargeAds.getInstance().pendingAction = new CommonAdsAction(new HomeActions(this.fragment, 2));
                FragmentActivity chargeActivity = this.fragment.getActivity();
                if (chargeActivity != null) {
                    chargeAds.getInstance().showAd(chargeActivity, "battery_charge", "battery_charge");
                    return;
                }
                return;
            case 5:
                AdsManager.Companion saveModeAds = AdsManager.Companion;
                saveModeAds.getInstance().pendingAction = new CommonAdsAction(new HomeActions(this.fragment, 3));
                FragmentActivity saveModeActivity = this.fragment.getActivity();
                if (saveModeActivity != null) {
                    saveModeAds.getInstance().showAd(saveModeActivity, "battery_smart_save_mode", "battery_smart_save_mode");
                    return;
                }
                return;
            case 6:
                HomeFragment wallpaperHost = this.fragment;
                try {
                    // Opens the live wallpaper picker preselected to MyWallpaperService.
                    // requireContext throws IllegalStateException when the fragment is detached;
                    // the catch swallows that and any start failure.
                    Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                    intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(wallpaperHost.requireContext(), MyWallpaperService.class));
                    wallpaperHost.requireContext().startActivity(intent);
                    FragmentActivity wallpaperActivity = wallpaperHost.getActivity();
                    if (wallpaperActivity instanceof MainActivity) {
                        activity = (MainActivity) wallpaperActivity;
                    } else {
                        activity = null;
                    }
                    // Only a MainActivity host has isAlive cleared before the user returns
                    // from the picker.
                    if (activity != null) {
                        ((ActBase) activity).isAlive = false;
                    }
                    return;
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                    return;
                }
            case 7:
                // Kinds 7 and 8 toggle the same estimate question panel: 0 is VISIBLE and 8 is
                // GONE. Both do nothing while the binding is null.
                HomeFragmentBinding shownBinding = (HomeFragmentBinding) this.fragment.binding;
                if (shownBinding != null) {
                    constraintLayout = shownBinding.estimateQuestionDialog;
                } else {
                    constraintLayout = null;
                }
                if (constraintLayout != null) {
                    constraintLayout.setVisibility(0);
                    return;
                }
                return;
            case 8:
                HomeFragmentBinding hiddenBinding = (HomeFragmentBinding) this.fragment.binding;
                if (hiddenBinding != null) {
                    constraintLayout = hiddenBinding.estimateQuestionDialog;
                } else {
                    constraintLayout = null;
                }
                if (constraintLayout != null) {
                    constraintLayout.setVisibility(8);
                    return;
                }
                return;
            case 9:
                AdsManager.Companion infoAds = AdsManager.Companion;
                infoAds.getInstance().pendingAction = new CommonAdsAction(new HomeActions(this.fragment, 4));
                FragmentActivity infoActivity = this.fragment.getActivity();
                if (infoActivity != null) {
                    infoAds.getInstance().showAd(infoActivity, "ac_battery_infor", "ac_battery_infor");
                    return;
                }
                return;
            case 10:
                AdsManager.Companion infoDetailAds = AdsManager.Companion;
                // Uses the same ad placement as kind 9 but queues HomeActions 6 instead of 4.
                infoDetailAds.getInstance().pendingAction = new CommonAdsAction(new HomeActions(this.fragment, 6));
                FragmentActivity infoDetailActivity = this.fragment.getActivity();
                if (infoDetailActivity != null) {
                    infoDetailAds.getInstance().showAd(infoDetailActivity, "ac_battery_infor", "ac_battery_infor");
                    return;
                }
                return;
            case 11:
                this.fragment.openFunctionScreen(CleanFeature.AUTO_CLEAN, false);
                return;
            case 12:
                this.fragment.openFunctionScreen(CleanFeature.NOTIFICATION_MANAGER, false);
                return;
            case 13:
                this.fragment.openFunctionScreen(CleanFeature.APP_UNINSTALL, false);
                return;
            case 14:
                this.fragment.openFunctionScreen(CleanFeature.POWER_SAVING_TOOL, false);
                return;
            case 15:
                AdsManager.Companion usageAds = AdsManager.Companion;
                usageAds.getInstance().pendingAction = new CommonAdsAction(new HomeActions(this.fragment, 7));
                FragmentActivity usageActivity = this.fragment.getActivity();
                if (usageActivity != null) {
                    usageAds.getInstance().showAd(usageActivity, "battery_usage", "battery_usage");
                    return;
                }
                return;
            case 16:
                HomeFragment usageHost = this.fragment;
                // Kind 16 runs kind 15 through the usage-access request; kind 15 then shows the
                // battery_usage ad.
                usageHost.requestUsageAccess(granted -> {
                    new HomeActionLambda(usageHost, 15).invoke(granted);
                    return kotlin.Unit.INSTANCE;
                }, 0L);
                return;
            case 17:
                // The premium screen opens only while the fragment has an activity.
                if (this.fragment.getActivity() != null) {
                    this.fragment.startActivity(new Intent(this.fragment.getActivity(), PremiumActivity.class));
                }
                return;
            case 18:
                HomeFragment languageHost = this.fragment;
                // A kind 27 instance falls to invoke's default branch, so the selected LanguageDto
                // drives the locale change. The dialog receives a null fragment manager when
                // detached.
                UnaryFunction listener = new HomeActionLambda(languageHost, 27);
                LanguageDialog dialog = new LanguageDialog();
                dialog.onLanguageSelected = listener;
                FragmentActivity languageActivity = languageHost.getActivity();
                dialog.showDialog(languageActivity != null ? languageActivity.getSupportFragmentManager() : null);
                return;
            case 19:
                HomeFragment settingsHost = this.fragment;
                // The settings screen gets an empty Bundle. Its class name is passed along to
                // showScreen.
                Bundle bundle = new Bundle();
                SettingsFragment settingsFragment = new SettingsFragment();
                settingsFragment.setArguments(bundle);
                settingsHost.showScreen(settingsFragment, SettingsFragment.class.getName());
                return;
            case 21:
                FragmentActivity targetActivity = this.fragment.getActivity();
                if (targetActivity != null) {
                    IntentUtil.intentToP(targetActivity);
                    return;
                }
                return;
            case 22:
                FragmentActivity feedbackActivity = this.fragment.getActivity();
                if (feedbackActivity != null) {
                    // Feedback is labeled with the app_name string resource.
                    ActivityGate.sendFeedback(feedbackActivity, this.fragment.getResourceString(R.string.app_name));
                    return;
                }
                return;
            default:
                // Kinds without a case here, such as 20 or 23, land on the battery_optimize ad
                // followed by HomeActions 10.
                AdsManager.Companion optimizeAds = AdsManager.Companion;
                optimizeAds.getInstance().pendingAction = new CommonAdsAction(new HomeActions(this.fragment, 10));
                FragmentActivity optimizeActivity = this.fragment.getActivity();
                if (optimizeActivity != null) {
                    optimizeAds.getInstance().showAd(optimizeActivity, "battery_optimize", "battery_optimize");
                    return;
                }
                return;
        }
    }



    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                performAction();
                return Unit.INSTANCE;
            case 1:
                performAction();
                return Unit.INSTANCE;
            case 2:
                performAction();
                return Unit.INSTANCE;
            case 3:
                performAction();
                return Unit.INSTANCE;
            case 4:
                performAction();
                return Unit.INSTANCE;
            case 5:
                performAction();
                return Unit.INSTANCE;
            case 6:
                performAction();
                return Unit.INSTANCE;
            case 7:
                performAction();
                return Unit.INSTANCE;
            case 8:
                performAction();
                return Unit.INSTANCE;
            case 9:
                performAction();
                return Unit.INSTANCE;
            case 10:
                performAction();
                return Unit.INSTANCE;
            case 11:
                performAction();
                return Unit.INSTANCE;
            case 12:
                performAction();
                return Unit.INSTANCE;
            case 13:
                performAction();
                return Unit.INSTANCE;
            case 14:
                performAction();
                return Unit.INSTANCE;
            case 15:
                ((Boolean) obj).booleanValue();
                performAction();
                return Unit.INSTANCE;
            case 16:
                performAction();
                return Unit.INSTANCE;
            case 17:
                performAction();
                return Unit.INSTANCE;
            case 18:
                performAction();
                return Unit.INSTANCE;

            case 19:
                performAction();
                return Unit.INSTANCE;
            case 20:
                // Example: a rating of 4 or 5 opens the store page, while 3 or lower sends
                // feedback.
                int intValue = ((Number) obj).intValue();
                // High ratings go to the store page, low ones to feedback.
                if (intValue > 3) {
                    Context context = this.fragment.getActivity();
                    if (context != null) {
                        try {
                            Uri uri = UriConverter.parse("https://play.google.com/store/apps/details?id=com.example.powertool");
                            Intent intent = new Intent("android.intent.action.VIEW", uri);
                            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000).
                            intent.addFlags(268435456);
                            // A failure to start, such as ActivityNotFoundException when nothing
                            // handles the link, is ignored.
                            context.startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                } else {
                    FragmentActivity activity = this.fragment.getActivity();
                    if (activity != null) {
                        ActivityGate.sendFeedback(activity, this.fragment.getResourceString(R.string.app_name));
                    }
                }
                return Unit.INSTANCE;
            case 21:
                performAction();
                return Unit.INSTANCE;
            case 22:
                performAction();
                return Unit.INSTANCE;
            case 23:
                performAction();
                return Unit.INSTANCE;
            case 24:
                // Kinds 24 to 26 pass the count unchanged to scheduleAlarm, which applies the
                // threshold of 3.
                scheduleAlarm(((Number) obj).longValue());
                return Unit.INSTANCE;
            case 25:
                scheduleAlarm(((Number) obj).longValue());
                return Unit.INSTANCE;
            case 26:
                scheduleAlarm(((Number) obj).longValue());
                return Unit.INSTANCE;
            default:
                // Reached by kind 27 and any kind without its own case. A null dto changes
                // nothing.
                LanguageDto dto = (LanguageDto) obj;
                if (dto != null) {
                    PrefsHolder.getPrefs(null).setLanguage(StringBuilders.languageCode(dto.data));
                    Context context = MyBatteryApp.crashReporter.getAppContext();
                    String languageCode = StringBuilders.languageCode(dto.data);
                    Locale locale = new Locale(languageCode);
                    Resources resources = context.getResources();
                    Configuration configuration = new Configuration();
                    // Sets both the JVM default locale and a fresh Configuration that holds only
                    // this locale.
                    Locale.setDefault(locale);
                    configuration.setLocale(locale);
                    // On API 24 and later the configuration is passed to
                    // createConfigurationContext; earlier versions update the app resources in
                    // place.
                    if (Build.VERSION.SDK_INT >= 24) {
                        context.createConfigurationContext(configuration);
                    } else {
                        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                    }
                    HomeFragment host = this.fragment;
                    // Asks to confirm exit once the language is applied. Cancel uses the shared
                    // CancelClickListener and OK uses DialogClickListener2 with code 1.
                    AlertDialog dialog = new AlertDialog.Builder(host.getContext())
                            .setMessage(host.getResourceString(com.huawei.jncell.jndcgj.R.string.text_confirm_exit))
                            .setNeutralButton(host.getResourceString(com.huawei.jncell.jndcgj.R.string.cancel), CancelClickListener.instance)
                            .setPositiveButton(host.getResourceString(com.huawei.jncell.jndcgj.R.string.ok), new DialogClickListener2(host, 1)).show();
                    ShadowActivity activity = (ShadowActivity) host.getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dialog.show();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
