/*
 * Routes clicks on the game booster screen by kind: kind 0 asks the fragment to handle back, kind
 * 1 adds a home-screen shortcut that opens SplashScreen and logs the attempt, and any other kind
 * toggles the hide-notification option. Shortcuts use the launcher INSTALL_SHORTCUT broadcast
 * below API 26 and a ShortcutManager pin request from 26 on. The toggle reads the binding's
 * checkbox to decide between requesting notification access and switching the option off.
 */
package app.support;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.calvetec.saver.databinding.ActivityGameBoostBinding;
import com.calvetec.saver.ui.splash.SplashScreen;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import com.huawei.jncell.jndcgj.R;

import java.util.Arrays;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class GameBoostClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 and 1 takes the hide-notification
     * path.
     */
    public final int kind;
    public final GameBoostFragment owner;

    public GameBoostClickListener(GameBoostFragment gameBoostFragment, int kind) {
        this.kind = kind;
        this.owner = gameBoostFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                GameBoostFragment gameBoostFragment = this.owner;
                Intrinsics.checkNotNullParameter(gameBoostFragment, "this$0");
                gameBoostFragment.shouldHandleBack();
                break;
            }
            case 1: {
                Fragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A fragment with no activity makes no shortcut, yet the analytics events below
                // are still sent.
                Context context = fragment.getActivity();
                if (context != null) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Below API 26 the shortcut is requested by broadcast; from 26 on,
                    // ShortcutManager is used instead.
                    if (sdkInt < 26) {
                        Intent intent = new Intent(context, SplashScreen.class);
                        // The outer intent carries the launch intent, the label and the icon as
                        // shortcut extras for the launcher.
                        Intent intent2 = new Intent();
                        intent2.putExtra("android.intent.extra.shortcut.INTENT", intent);
                        intent2.putExtra("android.intent.extra.shortcut.NAME", context.getString(R.string.game_booster));
                        intent2.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", Intent.ShortcutIconResource.fromContext(context, R.drawable.ic_game_booster));
                        intent2.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
                        intent2.putExtra("ACTION_SHORTCUT_GAME", "ACTION_SHORTCUT_GAME");
                        context.sendBroadcast(intent2);
                        // Any exception while formatting or showing the confirmation toast is
                        // ignored; the broadcast has already been sent by then.
                        try {
                            String format = context.getString(R.string.notification_created_shortcut);
                            Intrinsics.checkNotNullExpressionValue(format, "mContext.getString(\n    \u2026                        )");
                            // Fills the single placeholder of the message format with the app
                            // name.
                            String message = String.format(format, Arrays.copyOf(new Object[]{context.getString(com.huawei.jncell.jndcgj.R.string.app_name)}, 1));
                            Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
                            // Duration 1 is Toast.LENGTH_LONG.
                            Toast.makeText(context, message, 1).show();
                        } catch (Exception exception) {}
                    } else {
                        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
                        // When the launcher cannot pin shortcuts, nothing is requested and no
                        // message is shown.
                        if (shortcutManager.isRequestPinShortcutSupported()) {
                            // The launch intent gets the MAIN action and the ACTION_SHORTCUT_GAME
                            // extra before it is wrapped in the shortcut.
                            Intent intent = new Intent(context, SplashScreen.class);
                            intent.setAction("android.intent.action.MAIN");
                            intent.putExtra("ACTION_SHORTCUT_GAME", "ACTION_SHORTCUT_GAME");
                            // The shortcut id is SplashScreen's class name, so repeated requests
                            // use the same id.
                            ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(context, SplashScreen.class.getName()).setIcon(Icon.createWithResource(context, R.drawable.ic_game_booster)).setIntent(intent).setShortLabel(context.getString(R.string.game_booster)).build();
                            Intrinsics.checkNotNullExpressionValue(shortcutInfo, "Builder(mContext, Splash\u2026                 .build()");
                            Intent resultIntent = shortcutManager.createShortcutResultIntent(shortcutInfo);
                            Intrinsics.checkNotNullExpressionValue(resultIntent, "shortcutManager.createShortcutResultIntent(build)");
                            // 201326592 is FLAG_UPDATE_CURRENT combined with FLAG_IMMUTABLE;
                            // 0x8000000 alone is FLAG_UPDATE_CURRENT.
                            PendingIntent pendingIntent = sdkInt >= 23 ? PendingIntent.getBroadcast(context, 0, resultIntent, 201326592) : PendingIntent.getBroadcast(context, 0, resultIntent, 0x8000000);
                            Intrinsics.checkNotNullExpressionValue(pendingIntent, "{\n            PendingInt\u2026T\n            )\n        }");
                            // The pending broadcast is what the system sends back once the pin
                            // request is accepted.
                            shortcutManager.requestPinShortcut(shortcutInfo, pendingIntent.getIntentSender());
                        }
                    }
                }
                // The GAME_BOOSTER event with action start and name create_shortecut is tracked
                // after every kind 1 click, including when there was no activity.
                Analytics analytics = Analytics.tertiaryInstance;
                Context trackingContext = fragment.getContext();
                TrackingEventName eventName = TrackingEventName.GAME_BOOSTER;
                analytics.trackAllApp(trackingContext, eventName, new Pair("action_type", "start"), new Pair("action_name", "create_shortecut"));
                analytics.trackAllApp(fragment.getContext(), eventName, new Pair("action_type", "start"), new Pair("action_name", "create_shortecut"));
                break;
            }
            // Any other kind is treated as a tap on the hide-notification option.
            default: {
                CompoundButton checkBox;
                GameBoostFragment gameBoostFragment = this.owner;
                Intrinsics.checkNotNullParameter(gameBoostFragment, "this$0");
                ActivityGameBoostBinding activityGameBoostBinding = (ActivityGameBoostBinding) gameBoostFragment.binding;
                // needsAccess is true only when the binding and the checkbox exist and the box is
                // unchecked; a null binding or checkbox gives false and falls to the off branch.
                boolean needsAccess = activityGameBoostBinding != null && (checkBox = activityGameBoostBinding.hideNotificationCheckBox) != null && !checkBox.isChecked() ? true : false;
                if (needsAccess) {
                    try {
                        // Requests notification access, passing a ToggleAction of kind 1 bound to
                        // this fragment; an exception here is only printed.
                        gameBoostFragment.requestNotificationAccess(new ToggleAction(gameBoostFragment, 1));
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else {
                    AppHelper prefsFactory = AppHelper.instance;
                    SwitchCompat switchCompat = null;
                    // Otherwise the preference is turned off and the checkbox unchecked; the UI
                    // step is skipped when the binding is gone.
                    prefsFactory.getPrefs(null).setHideNotificationEnabled(false);
                    ActivityGameBoostBinding binding = (ActivityGameBoostBinding) gameBoostFragment.binding;
                    if (binding != null) {
                        switchCompat = binding.hideNotificationCheckBox;
                    }
                    if (switchCompat != null) {
                        switchCompat.setChecked(false);
                    }
                }
            }
        }
    }
}
