/*
 * Packs many unrelated one-argument callbacks into a single class. The kind number, fixed in the
 * constructor, picks a branch, and each branch casts target to the type that branch expects, so a
 * kind paired with a target of another type fails with ClassCastException when run. invoke(Object)
 * is the entry point: it casts or unboxes the argument for its kind, then either does the work
 * itself or hands off, to invoke_2 for argument-free UI actions or to invoke(String) for removing
 * an app from a list. Both helpers switch on the same kind numbers as invoke(Object). Most kinds
 * return Unit, while kind 12 and the default return a String.
 */
package app.support;

import ax.bx.cx.LockFragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.lifecycle.MutableLiveData;

import com.calvetec.saver.MyBatteryApp;
import com.calvetec.saver.appwidget.ui.AppWidgetSmallActivity;
import com.calvetec.saver.base.crashreport.BatteryErrorActivity;
import com.calvetec.saver.controller.model.ActivityType;
import com.calvetec.saver.controller.model.AppManagerUninstall;
import com.calvetec.saver.controller.model.ShortcutDto;
import com.calvetec.saver.databinding.ActivitySmartChargerBinding;
import com.calvetec.saver.databinding.ActivityWidgetBinding;
import com.calvetec.saver.databinding.FragmentSmartSaveModeSettingBinding;
import com.calvetec.saver.databinding.LayoutContentSmartChargerBinding;
import com.calvetec.saver.ui.main.MainActivity;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.huawei.jncell.jndcgj.R;
import com.tencent.shadow.core.runtime.ShadowActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

// One lambda class shared by several call sites; kind selects the behaviour and target holds the captured object.
public final class MultiAction extends ReflectiveLambda implements UnaryFunction {

    /**
     * Read by all three switches; a number a switch does not list lands in that switch's default
     * branch, so one unlisted kind can mean a different target type in each method.
     */
    public final int kind;
    /**
     * Captured object; depending on kind it is a fragment, an activity, a MutableLiveData, a
     * String or a CharSequence, and nothing checks it before the cast.
     */
    public final Object target;

    public MultiAction(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Removes the first entry of the target fragment's list whose package name equals pkg, then
     * refreshes the adapter with the shortened list if an adapter exists. Kind 5 uses
     * AppUninstallFragment's uninstallList, and every other kind uses OtherAppsFragment's
     * appItems. A null pkg throws before any lookup, and a pkg with no match leaves both the list
     * and the adapter unchanged.
     */
    public void invoke(String pkg) {
        switch (kind) {
            case 5:
                Intrinsics.checkNotNullParameter(pkg, "pkg");
                AppUninstallFragment appUninstallFragment = ((AppUninstallFragment) target);
                // A null target passes the cast, and this check then makes the whole call do
                // nothing.
                if (appUninstallFragment != null) {
                    // The search breaks on the first match, so if two entries share a package
                    // name, each call removes only one of them.
                    Object match = null;
                    Iterator it = appUninstallFragment.uninstallList.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (Intrinsics.areEqual(((AppManagerUninstall) next).getPkgName(), pkg)) {
                            match = next;
                            break;
                        }
                    }
                    AppManagerUninstall uninstallApp = (AppManagerUninstall) match;
                    if (uninstallApp != null) {
                        AppUninstallFragment appUninstallFragment2 = ((AppUninstallFragment) target);
                        appUninstallFragment2.uninstallList.remove(uninstallApp);
                        AppUninstallFragment appUninstallFragment3 = ((AppUninstallFragment) target);
                        // With no adapter the list change still stands; only the refresh is
                        // skipped.
                        AppUninstallAdapter adapterBase1TryIt = appUninstallFragment3.adapter;
                        if (adapterBase1TryIt != null) {
                            adapterBase1TryIt.updateItems(appUninstallFragment3.uninstallList);
                        }
                    }
                }
                break;
            default:
                // Same lookup and removal as kind 5, applied to OtherAppsFragment's appItems;
                // reached for kind 7 and any other unlisted number.
                Intrinsics.checkNotNullParameter(pkg, "pkg");
                OtherAppsFragment otherAppsFragment = ((OtherAppsFragment) target);
                if (otherAppsFragment != null) {
                    Object match2 = null;
                    Iterator it3 = otherAppsFragment.appItems.iterator();
                    while (it3.hasNext()) {
                        Object next2 = it3.next();
                        if (Intrinsics.areEqual(((AppManagerUninstall) next2).getPkgName(), pkg)) {
                            match2 = next2;
                            break;
                        }
                    }
                    AppManagerUninstall uninstallApp2 = (AppManagerUninstall) match2;
                    if (uninstallApp2 != null) {
                        OtherAppsFragment otherAppsFragment2 = ((OtherAppsFragment) target);
                        otherAppsFragment2.appItems.remove(uninstallApp2);
                        OtherAppsFragment otherAppsFragment3 = ((OtherAppsFragment) target);
                        AppUninstallAdapter adapterBase1TryIt2 = otherAppsFragment3.adapter;
                        if (adapterBase1TryIt2 != null) {
                            adapterBase1TryIt2.updateItems(otherAppsFragment3.appItems);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Runs the argument-free work of kinds 0, 1, 2, 6, 8 and 9; every other kind, including 10
     * from invoke(Object), takes the default branch and treats target as a SmartChargerFragment.
     */
    @Override
    public void invoke_2() {
        switch (kind) {
            // Kind 0 hides the widget fragment's suggestion layout and drops any
            // showAddTipRunnable still queued on its main handler, so that tip does not run after
            // the hide.
            case 0:
                ActivityWidgetBinding activityWidgetBinding = (ActivityWidgetBinding) ((WidgetFragment) target).binding;
                ConstraintLayout constraintLayout = activityWidgetBinding != null ? activityWidgetBinding.dialogSuggestLayout : null;
                if (constraintLayout != null) {
                    // 8 is View.GONE, so the layout also gives up its space.
                    constraintLayout.setVisibility(8);
                }
                Handler m = ((WidgetFragment) target).getMainHandler();
                // Without a main handler the hide still happens and only the cancel is skipped.
                if (m != null) {
                    m.removeCallbacks(((WidgetFragment) target).showAddTipRunnable);
                    break;
                }
                break;
            // finishAndRemoveTask closes the small widget activity and also drops its task from
            // the recent-tasks list.
            case 1:
                ((AppWidgetSmallActivity) target).finishAndRemoveTask();
                break;
            case 2:
                BatteryErrorActivity batteryErrorActivity = (BatteryErrorActivity) target;
                Objects.requireNonNull(batteryErrorActivity);
                Intent intent = new Intent(batteryErrorActivity, (Class<?>) batteryErrorActivity.activityClass);
                // navigateUpTo finishes this error screen while moving to that activity, and
                // startActivity then launches the same intent as well.
                NavUtils.navigateUpTo(batteryErrorActivity, intent);
                batteryErrorActivity.startActivity(intent);
                break;
            case 6:
                // Kind 6 resets the smart save mode settings to fixed defaults: 80 for both
                // balanced thresholds, 40 for both sleep thresholds, 15 for both standby
                // thresholds, and a sleep window from 23:30 to 06:30.
                SmartSaveModeFragment2 smartSaveModeFragment2 = (SmartSaveModeFragment2) target;
                Objects.requireNonNull(smartSaveModeFragment2);
                AppHelper appHelper = AppHelper.instance;
                // Prefs are written before any control is touched, so the defaults are stored even
                // when the binding or every control is null.
                appHelper.getPrefs(null).putInt("KEY_BALANCED_MODE_START_BATTERY", 80);
                appHelper.getPrefs(null).putInt("KEY_BALANCED_MODE_END_BATTERY", 80);
                appHelper.getPrefs(null).putInt("KEY_SLEEP_MODE_START_BATTERY", 40);
                appHelper.getPrefs(null).putInt("KEY_SLEEP_MODE_END_BATTERY", 40);
                appHelper.getPrefs(null).putInt("KEY_STANDBY_MODE_START_BATTERY", 15);
                appHelper.getPrefs(null).putInt("KEY_STANDBY_MODE_END_BATTERY", 15);
                // Each control is fetched afresh through binding and skipped when the binding or
                // the view is null, so a reset with no binding only changes prefs.
                FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding = (FragmentSmartSaveModeSettingBinding) smartSaveModeFragment2.binding;
                SeekBar seekBar = fragmentSmartSaveModeSettingBinding != null ? fragmentSmartSaveModeSettingBinding.balancedBatterySeekBar : null;
                if (seekBar != null) {
                    seekBar.setProgress(80);
                }
                FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding2 = (FragmentSmartSaveModeSettingBinding) smartSaveModeFragment2.binding;
                SeekBar seekBar2 = fragmentSmartSaveModeSettingBinding2 != null ? fragmentSmartSaveModeSettingBinding2.balancedBatteryExitSeekBar : null;
                if (seekBar2 != null) {
                    seekBar2.setProgress(80);
                }
                FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding3 = (FragmentSmartSaveModeSettingBinding) smartSaveModeFragment2.binding;
                SeekBar seekBar3 = fragmentSmartSaveModeSettingBinding3 != null ? fragmentSmartSaveModeSettingBinding3.sleepBatterySeekBar : null;
                if (seekBar3 != null) {
                    seekBar3.setProgress(40);
                }
                FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding4 = (FragmentSmartSaveModeSettingBinding) smartSaveModeFragment2.binding;
                SeekBar seekBar4 = fragmentSmartSaveModeSettingBinding4 != null ? fragmentSmartSaveModeSettingBinding4.sleepBatteryExitSeekBar : null;
                if (seekBar4 != null) {
                    seekBar4.setProgress(40);
                }
                FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding5 = (FragmentSmartSaveModeSettingBinding) smartSaveModeFragment2.binding;
                SeekBar seekBar5 = fragmentSmartSaveModeSettingBinding5 != null ? fragmentSmartSaveModeSettingBinding5.standbyBatterySeekBar : null;
                if (seekBar5 != null) {
                    seekBar5.setProgress(15);
                }
                FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding6 = (FragmentSmartSaveModeSettingBinding) smartSaveModeFragment2.binding;
                SeekBar seekBar6 = fragmentSmartSaveModeSettingBinding6 != null ? fragmentSmartSaveModeSettingBinding6.standbyBatteryExitSeekBar : null;
                if (seekBar6 != null) {
                    seekBar6.setProgress(15);
                }
                appHelper.getPrefs(null).putString("KEY_SLEEP_MODE_START_TIME", "23:30");
                appHelper.getPrefs(null).putString("KEY_SLEEP_MODE_END_TIME", "06:30");
                FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding7 = (FragmentSmartSaveModeSettingBinding) smartSaveModeFragment2.binding;
                // The pickers take the hour and minute parts of the stored strings: 23 and 30 for
                // "23:30", and 6 and 30 for "06:30".
                NumberPicker numberPicker = fragmentSmartSaveModeSettingBinding7 != null ? fragmentSmartSaveModeSettingBinding7.startTimeHourPicker : null;
                if (numberPicker != null) {
                    numberPicker.setValue(23);
                }
                FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding8 = (FragmentSmartSaveModeSettingBinding) smartSaveModeFragment2.binding;
                NumberPicker numberPicker2 = fragmentSmartSaveModeSettingBinding8 != null ? fragmentSmartSaveModeSettingBinding8.startTimeMinutePicker : null;
                if (numberPicker2 != null) {
                    numberPicker2.setValue(30);
                }
                FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding9 = (FragmentSmartSaveModeSettingBinding) smartSaveModeFragment2.binding;
                NumberPicker numberPicker3 = fragmentSmartSaveModeSettingBinding9 != null ? fragmentSmartSaveModeSettingBinding9.endTimeHourPicker : null;
                if (numberPicker3 != null) {
                    numberPicker3.setValue(6);
                }
                FragmentSmartSaveModeSettingBinding fragmentSmartSaveModeSettingBinding10 = (FragmentSmartSaveModeSettingBinding) smartSaveModeFragment2.binding;
                NumberPicker numberPicker4 = fragmentSmartSaveModeSettingBinding10 != null ? fragmentSmartSaveModeSettingBinding10.endTimeMinutePicker : null;
                if (numberPicker4 != null) {
                    numberPicker4.setValue(30);
                    break;
                }
                break;
            case 8:
                // The flag is stored before LockFragment opens, so it is already set while the
                // lock screen is showing.
                PrefsHolder.instance.getPrefs(null).putBoolean("KEY_PRIVATE_ALBUM", true);
                ((PermissionAlbumFragment) target).showScreen(new LockFragment(), LockFragment.class.getName());
                break;
            // Kind 9 opens a new PrivateAlbumFragment5 through the image viewer's showScreen,
            // passing the class name as the second argument.
            case 9:
                ((ImageViewerFragment) target).showScreen(new PrivateAlbumFragment5(), PrivateAlbumFragment5.class.getName());
                break;
            // Other kinds, 10 among them, drive the smart charger intro: the status bar turns
            // white, the splash view fades out upward over 1000 ms with a kind-16 MultiCallback
            // run at the end, the info layout is shown, SMART_CHARGE is marked done and both
            // switches are turned on.
            default:
                ShadowActivity activity = (ShadowActivity) ((SmartChargerFragment) target).getActivity();
                // When getActivity returns null, only the status bar step is skipped; the
                // animation and the rest still run.
                if (activity != null) {
                    activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.white));
                }
                // The fade is started before the layout and switch changes below, so those changes
                // take effect while the animation plays rather than after it ends.
                YoYo.with(Techniques.FadeOutUp).duration(1000L).onEnd(new MultiCallback((SmartChargerFragment) target, 16)).playOn(((SmartChargerFragment) target).findViewCached(com.huawei.jncell.jndcgj.R.id.smartCharger_splashCharger));
                ActivitySmartChargerBinding activitySmartChargerBinding = (ActivitySmartChargerBinding) ((SmartChargerFragment) target).binding;
                LinearLayout linearLayout = activitySmartChargerBinding != null ? activitySmartChargerBinding.infoLayout : null;
                if (linearLayout != null) {
                    // 0 is View.VISIBLE.
                    linearLayout.setVisibility(0);
                }
                PrefsHolder.instance.getPrefs(null).markCategoryDone(CleanFeature.SMART_CHARGE);
                ActivitySmartChargerBinding activitySmartChargerBinding2 = (ActivitySmartChargerBinding) ((SmartChargerFragment) target).binding;
                LayoutContentSmartChargerBinding contentBinding;
                // Both switches sit inside the nested contentBinding, so a null at either level
                // leaves the switch as it was.
                SwitchCompat switchCompat = (activitySmartChargerBinding2 == null || (contentBinding = activitySmartChargerBinding2.contentBinding) == null) ? null : contentBinding.swOnoff;
                if (switchCompat != null) {
                    switchCompat.setChecked(true);
                }
                ActivitySmartChargerBinding activitySmartChargerBinding3 = (ActivitySmartChargerBinding) ((SmartChargerFragment) target).binding;
                LayoutContentSmartChargerBinding contentBinding2;
                SwitchCompat switchCompat2 = (activitySmartChargerBinding3 == null || (contentBinding2 = activitySmartChargerBinding3.contentBinding) == null) ? null : contentBinding2.swChargingFinish;
                if (switchCompat2 != null) {
                    switchCompat2.setChecked(true);
                    break;
                }
                break;
        }
    }


    /**
     * Entry point. Kinds 0, 1, 2, 6, 8, 9 and 10 only cast or unbox obj, which throws on a wrong
     * type or, for the Boolean kinds, on null, and then run invoke_2 without it.
     */
    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {

            case 0: {
                View p0 = (View) obj;
                invoke_2();
                return Unit.INSTANCE;
            }

            case 1: {
                View p0 = (View) obj;
                invoke_2();
                return Unit.INSTANCE;
            }

            case 2: {
                View p0 = (View) obj;
                invoke_2();
                return Unit.INSTANCE;
            }

            // Kind 3 logs the shortcut click, then asks the launcher for a home-screen shortcut
            // described by the ShortcutDto.
            case 3:
                ShortcutDto p02 = (ShortcutDto) obj;
                Intrinsics.checkNotNullParameter(p02, "it");
                // The logged action name is the fixed prefix followed by the ShortcutDto's string
                // form.
                Analytics.tertiaryInstance.trackFlowApp(((ScanScreen) this.target).getContext(), new Pair("action_name", "dialog_add_short_cut_click_" + p02));
                Context context = MyBatteryApp.crashReporter.getAppContext();
                ActivityType activityType = p02.getActivityType();
                Intrinsics.checkNotNullParameter(activityType, "activityType");

                // cls only supplies the shortcut id through cls.getName(); the launch intent
                // always targets MainActivity. For example, GAME_BOOST uses GameBoostFragment's
                // fully qualified name as the id.
                Class cls;
                if (activityType == ActivityType.GAME_BOOST) {
                    cls = GameBoostFragment.class;
                } else if (activityType == ActivityType.CLEAN_PHONE) {
                    cls = JunkFileFragment.class;
                } else {
                    MainActivity.coroutineScope.invoke();
                    cls = MainActivity.class;
                }

                // API 26 and later request a pinned shortcut through ShortcutManager; older
                // releases send the INSTALL_SHORTCUT broadcast that launchers listen for.
                if (Build.VERSION.SDK_INT >= 26) {
                    ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(ShortcutManager.class);
                    // The toast below runs whether or not pinning is supported.
                    if (shortcutManager.isRequestPinShortcutSupported()) {
                        Intent launchIntent = new Intent(context, MainActivity.class);
                        launchIntent.setAction("android.intent.action.MAIN");
                        launchIntent.putExtra("duplicate", false);
                        ShortcutInfoCompat shortcutInfo = new ShortcutInfoCompat.Builder(context, cls.getName())
                                .setIcon(IconCompat.createWithResource(context, p02.getShortcutIconRes()))
                                .setIntent(launchIntent).setShortLabel(p02.getShortcutName()).build();
                        Intrinsics.checkNotNullExpressionValue(shortcutInfo, "Builder(mContext, clazz.\u2026\n                .build()");
                        // A null callback means the app gets no notice when the user accepts the
                        // pin.
                        ShortcutManagerCompat.requestPinShortcut(context, shortcutInfo, null);
                    }
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context,
                            context.getString(com.huawei.jncell.jndcgj.R.string.notification_created_shortcut,
                            p02.getShortcutName()), 0).show();
                } else {
                    // The pre-26 path builds a plain MainActivity intent without the MAIN action,
                    // does not use cls and shows no toast.
                    Intent intent = new Intent(context, MainActivity.class);
                    Intent intent2 = new Intent();
                    intent2.putExtra("android.intent.extra.shortcut.INTENT", intent);
                    intent2.putExtra("android.intent.extra.shortcut.NAME", p02.getShortcutName());
                    intent2.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", Intent.ShortcutIconResource.fromContext(context, p02.getShortcutIconRes()));
                    intent2.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
                    context.sendBroadcast(intent2);
                }

                return Unit.INSTANCE;

            // Kind 4 replaces the search dialog's lock list with the received entries; if there is
            // no adapter yet, the list is dropped.
            case 4:
                List p03 = (List) obj;
                Intrinsics.checkNotNullParameter(p03, "commLockInfo");
                LockAdapter lockListAdapter = ((SearchDialogFragment) this.target).query;
                if (lockListAdapter != null) {
                    lockListAdapter.updateLockInfos(p03);
                }
                return Unit.INSTANCE;

            // Kinds 5 and 7 share invoke(String), which chooses the fragment type by kind.
            case 5:
                String p04 = (String) obj;
                invoke(p04);
                return Unit.INSTANCE;

            case 6:
                View p05 = (View) obj;
                invoke_2();
                return Unit.INSTANCE;

            case 7:
                String p06 = (String) obj;
                invoke(p06);
                return Unit.INSTANCE;

            case 8:
                boolean p07 = ((Boolean) obj).booleanValue();
                invoke_2();
                return Unit.INSTANCE;

            case 9:
                boolean p08 = ((Boolean) obj).booleanValue();
                invoke_2();
                return Unit.INSTANCE;

            case 10:
                boolean p09 = ((Boolean) obj).booleanValue();
                invoke_2();
                return Unit.INSTANCE;

            // postValue may be called off the main thread; observers get the value later on the
            // main thread, and several posts made before then can merge into the last one.
            case 11:
                boolean p010 = ((Boolean) obj).booleanValue();
                ((MutableLiveData) this.target).postValue(Boolean.valueOf(p010));
                return Unit.INSTANCE;

            // Prepends the captured String: target "> " and line "abc" give "> abc"; a null line
            // throws.
            case 12:
                String p011 = (String) obj;
                Intrinsics.checkNotNullParameter(p011, "line");
                return ((String) this.target) + p011;

            // The default kind cuts a piece out of the captured CharSequence; the inclusive range
            // end gets 1 added for subSequence's exclusive end, so range 2..4 over "abcdef" gives
            // "cde".
            default:
                IntRange range = (IntRange) obj;
                Intrinsics.checkNotNullParameter(range, "it");
                return ((CharSequence) this.target).subSequence(range.getStart(), range.getEndInclusive() + 1).toString();
        }
    }
}
