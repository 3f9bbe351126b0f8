/*
 * Runs one of nine quick-setting actions for a widget shortcut screen, chosen by the kind number
 * fixed at construction. As a one-argument function, it takes the clicked View, ignores it and
 * calls invoke(), which branches on kind and acts through the activity and its settings
 * controller. Kind 0 closes the screen. Kinds 1 to 6 handle Wi-Fi, Bluetooth, brightness, vibrate,
 * sound and auto-sync, asking for permissions first where the OS version needs them. Kind 7 opens
 * location settings, and any other value opens airplane mode settings.
 */
package app.support;

import android.content.ContentResolver;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calvetec.saver.appwidget.ui.AppWidgetShortcutActivity;
import com.huawei.jncell.jndcgj.R;
import com.tencent.shadow.core.runtime.ShadowActivity;

import java.util.Objects;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShortcutActionHandler extends Lambda implements UnaryFunction {
    /**
     * Selects the action: 0 closes the screen, 1 Wi-Fi, 2 Bluetooth, 3 brightness, 4 vibrate, 5
     * sound, 6 auto-sync, 7 location settings, anything else airplane mode settings.
     */
    public final int kind;
    public final AppWidgetShortcutActivity activity;

    public ShortcutActionHandler(AppWidgetShortcutActivity appWidgetShortcutActivity, int i) {
        // Arity 1 matches the single View argument that invoke(Object) receives.
        super(1);
        this.kind = i;
        this.activity = appWidgetShortcutActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // Every case does the same thing: it casts the argument to View without using it, runs
        // invoke() and returns Unit. A non-View argument still throws on the cast.
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                invoke();
                return Unit.INSTANCE;
            case 1:
                View view2 = (View) obj;
                invoke();
                return Unit.INSTANCE;
            case 2:
                View view3 = (View) obj;
                invoke();
                return Unit.INSTANCE;
            case 3:
                View view4 = (View) obj;
                invoke();
                return Unit.INSTANCE;
            case 4:
                View view5 = (View) obj;
                invoke();
                return Unit.INSTANCE;
            case 5:
                View view6 = (View) obj;
                invoke();
                return Unit.INSTANCE;
            case 6:
                View view7 = (View) obj;
                invoke();
                return Unit.INSTANCE;
            case 7:
                View view8 = (View) obj;
                invoke();
                return Unit.INSTANCE;
            default:
                View view9 = (View) obj;
                invoke();
                return Unit.INSTANCE;
        }
    }

    public final void invoke() {
        int i3 = this.kind;
        boolean z3 = false;
        // Kind 0 is handled by the final else branch at the bottom.
        if (i3 != 0) {
            if (i3 == 1) {
                AppWidgetShortcutActivity appWidgetShortcutActivity = this.activity;
                // A missing settings controller gives index 0, which matches neither state checked
                // below, so before API 29 nothing happens.
                int index = appWidgetShortcutActivity.settingsController != null ? appWidgetShortcutActivity.settingsController.getWifiState() : 0;
                // From API 29 on, the Wi-Fi state is not changed directly; the internet
                // connectivity panel is opened instead, and only if some activity can handle it.
                if (Build.VERSION.SDK_INT >= 29) {
                    Intent intent = new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY");
                    ShadowActivity shadowActivity = (ShadowActivity) appWidgetShortcutActivity;
                    if (intent.resolveActivityInfo(shadowActivity.getPackageManager(), 65536) != null) {
                        shadowActivity.startActivity(intent);
                    }
                } else if (index == 1) {
                    SystemSettingsController systemSettingsController = this.activity.settingsController;
                    if (systemSettingsController != null) {
                        systemSettingsController.setWifiEnabled2(true);
                    }
                } else if (index == 3) {
                    SystemSettingsController systemSettingsController2 = this.activity.settingsController;
                    if (systemSettingsController2 != null) {
                        systemSettingsController2.setWifiEnabled2(false);
                    }
                }
            } else if (i3 == 2) {
                AppWidgetShortcutActivity appWidgetShortcutActivity3 = this.activity;
                Objects.requireNonNull(appWidgetShortcutActivity3);
                // Permission counts as granted below API 31, where BLUETOOTH_CONNECT does not
                // exist as a runtime permission.
                if (Build.VERSION.SDK_INT < 31 || ContextCompat.checkSelfPermission(appWidgetShortcutActivity3, "android.permission.BLUETOOTH_CONNECT") == 0) {
                    z3 = true;
                }
                if (!z3) {
                    // Set before launching the request, so the activity knows not to finish while
                    // the permission prompt is up.
                    appWidgetShortcutActivity3.skipFinish = true;
                    try {
                        Result.Companion logger = Result.Companion;
                        appWidgetShortcutActivity3.permissionLauncher.launch(new String[]{"android.permission.BLUETOOTH_CONNECT"});
                        Result.Companion logger2 = Result.Companion;
                    } catch (Throwable th) {
                        // A failure to launch is wrapped in a failure result that is then
                        // discarded, so the error goes no further.
                        Result.Companion logger3 = Result.Companion;
                        ResultKt.createFailure(th);
                        Result.Companion logger4 = Result.Companion;
                    }
                }
                // Runs whether or not permission was just requested, flipping Bluetooth to the
                // opposite of its current state.
                SystemSettingsController systemSettingsController3 = this.activity.settingsController;
                if (systemSettingsController3 != null) {
                    systemSettingsController3.setBluetoothEnabled(!systemSettingsController3.isBluetoothOn());
                }
            } else if (i3 == 3) {
                AppWidgetShortcutActivity appWidgetShortcutActivity4 = this.activity;
                // Before API 23 there is no write-settings permission to check, so brightness is
                // cycled at once.
                if (Build.VERSION.SDK_INT < 23) {
                    appWidgetShortcutActivity4.cycleBrightness();
                } else if (appWidgetShortcutActivity4.settingsController != null && !Settings.System.canWrite(appWidgetShortcutActivity4)) {
                    // Ask for permission to write system settings first
                    if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(appWidgetShortcutActivity4)) {
                        // The dialog opens the manage-write-settings screen, and ActionHolder with
                        // code 1 is given as its follow-up action.
                        AskPermissionDialog askPermissionDialog = AskPermissionDialog.defaultHelper.newInstance("android.settings.action.MANAGE_WRITE_SETTINGS", new ActionHolder(appWidgetShortcutActivity4, 1));
                        try {
                            FragmentManager supportFragmentManager = ((FragmentActivity) appWidgetShortcutActivity4).getSupportFragmentManager();
                            Intrinsics.checkNotNull(supportFragmentManager, "supportFragmentManager");
                            askPermissionDialog.show(supportFragmentManager, AskPermissionDialog.class.getName());
                        } catch (Exception e) {
                            // A failure to show the dialog, for example a state error from the
                            // fragment manager, is only logged.
                            AppUtils3.logDebug("askPermissionWriteSetting: " + e.getMessage());
                        }
                    }
                } else {
                    // Reached when the settings controller is null or write permission is already
                    // held.
                    appWidgetShortcutActivity4.cycleBrightness();
                }
            } else if (i3 == 4) {
                AppWidgetShortcutActivity appWidgetShortcutActivity5 = this.activity;
                if (Build.VERSION.SDK_INT < 23) {
                    appWidgetShortcutActivity5.toggleVibrate();
                } else if (appWidgetShortcutActivity5.isDndAccessGranted(appWidgetShortcutActivity5)) {
                    appWidgetShortcutActivity5.toggleVibrate();
                } else {
                    appWidgetShortcutActivity5.askNotificationPolicyAccess();
                }
            } else if (i3 == 5) {
                AppWidgetShortcutActivity appWidgetShortcutActivity6 = this.activity;
                if (Build.VERSION.SDK_INT < 23) {
                    appWidgetShortcutActivity6.toggleSound();
                    // This early return is the only one in invoke(); the other branches simply
                    // fall through to the end.
                    return;
                } else if (appWidgetShortcutActivity6.isDndAccessGranted(appWidgetShortcutActivity6)) {
                    appWidgetShortcutActivity6.toggleSound();
                } else {
                    appWidgetShortcutActivity6.askNotificationPolicyAccess();
                }
            } else if (i3 != 6) {
                if (i3 == 7) {
                    ShadowActivity shadowActivity4 = this.activity;
                    Objects.requireNonNull(shadowActivity4);
                    shadowActivity4.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                } else {
                    ShadowActivity shadowActivity2 = this.activity;
                    Objects.requireNonNull(shadowActivity2);
                    // Reached for kind 8, any larger value and negative values alike.
                    shadowActivity2.startActivity(new Intent("android.settings.AIRPLANE_MODE_SETTINGS"));
                }
            } else {
                AppWidgetShortcutActivity appWidgetShortcutActivity8 = this.activity;
                if (appWidgetShortcutActivity8.isMasterSyncEnabled()) {
                    // Sets auto-sync to the opposite of the activity's current reading: on becomes
                    // off, and off becomes on.
                    ContentResolver.setMasterSyncAutomatically(false);
                } else {
                    ContentResolver.setMasterSyncAutomatically(true);
                }
            }
        } else {
            ShadowActivity shadowActivity3 = this.activity;
            try {
                Result.Companion logger5 = Result.Companion;
                // The fade animation is set before finishing so that it applies to this exit.
                // finishAndRemoveTask also removes the screen from recents, and any error is
                // wrapped and dropped below.
                shadowActivity3.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                shadowActivity3.finishAndRemoveTask();
                Result.Companion logger6 = Result.Companion;
            } catch (Throwable th2) {
                Result.Companion logger7 = Result.Companion;
                ResultKt.createFailure(th2);
                Result.Companion logger8 = Result.Companion;
            }
        }
    }
}
