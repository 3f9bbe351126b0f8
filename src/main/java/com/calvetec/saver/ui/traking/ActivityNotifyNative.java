/*
 * Shows a dialog-style activity that presents one reminder card, chosen by an integer notification
 * id taken from the launching intent. onCreate inflates the layout, attaches three
 * ReminderClickListener2 instances to the action button, the card container and the close icon,
 * and then calls setupContent. setupContent may cancel a posted notification and sets the text,
 * image and colours for the chosen feature. It also records currentFeature, prepares launchIntent
 * toward SplashScreen with a feature-specific extra, and logs a REMINDER show event. Every view
 * lookup goes through findCachedView, so repeated lookups of one id reuse the first result. The
 * activity finishes itself as soon as it is paused.
 */
package com.calvetec.saver.ui.traking;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.support.Analytics;
import app.support.PrefsHolder;
import app.support.CleanFeature;
import app.support.NotificationUtil;
import app.support.ReminderClickListener2;

import com.calvetec.saver.ui.ActivityDialogBase;
import com.calvetec.saver.ui.splash.SplashScreen;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;

/**
 * Each constant below is a switch label in setupContent, compared with the KEY_NOTIFICATION_ID
 * extra; INITIAL_STATE is also the mode value given to the action button's listener.
 */
public final class ActivityNotifyNative extends ActivityDialogBase {
    public static final int INITIAL_STATE = 0;
    public static final int NOTIFY_ACTION_CLEAN = 10007;
    public static final int NOTIFY_ACTION_COOL = 10005;
    public static final int NOTIFY_ACTION_BOOSTER = 10004;
    public static final int NOTIFY_ACTION_BATTERY = 10006;
    public static final int NOTIFY_ACTION_LOW_BATTERY = 100010;

    /**
     * Raw map from boxed view ids to views, filled lazily by findCachedView; it only ever holds
     * views that were found, never null entries.
     */
    public Map viewCache;
    /**
     * Built anew on every setupContent call; this class fills it but never starts it.
     */
    public Intent launchIntent;
    /**
     * Null until setupContent reaches its switch, then set in every branch, including default; two
     * branches (clean and default) both store JUNK_FILES.
     */
    public CleanFeature currentFeature;

    public ActivityNotifyNative() {
        super();
        // LinkedHashMap keeps insertion order, though lookups here are only by key.
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findCachedView call; an earlier lookup would get null from
        // findViewById, which is not cached, so it would simply be retried later.
        setContentView(R.layout.layout_notification_dialog_native);
        // Listeners are attached before setupContent runs, so the three controls still respond if
        // setupContent throws partway through. The integers 0, 1 and 2 tell the listener which
        // control was tapped.
        TextView actionButton = (TextView) findCachedView(R.id.notificationDialogNative_action);
        if (actionButton != null) {
            actionButton.setOnClickListener(new ReminderClickListener2(this, INITIAL_STATE));
        }
        ConstraintLayout container = (ConstraintLayout) findCachedView(R.id.notificationDialogNative_container);
        if (container != null) {
            container.setOnClickListener(new ReminderClickListener2(this, 1));
        }
        ImageView closeButton = (ImageView) findCachedView(R.id.notificationDialogNative_close);
        if (closeButton != null) {
            closeButton.setOnClickListener(new ReminderClickListener2(this, 2));
        }

        // If NameNotFoundException escapes setupContent, only its stack trace is printed; the
        // dialog stays open with whatever texts and images were set before the throw and the
        // layout defaults for the rest.
        try {
            setupContent();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        // finishAndRemoveTask ends this activity and removes its task from the recent tasks list,
        // so any pause makes the dialog disappear for good; it is never resumed.
        super.onPause();
        finishAndRemoveTask();
    }

    /**
     * Reads the intent extras, cancels a notification if asked, and fills the card for one
     * feature. Every branch writes the description, image and action label, updates currentFeature
     * and the launch extra, and sends one analytics event.
     */
    public final void setupContent() throws PackageManager.NameNotFoundException {
        // With no KEY_NOTIFICATION_ID extra the id defaults to NOTIFY_ACTION_CLEAN (10007). Any id
        // with no case of its own, for example 10003, goes to the default branch instead.
        int notificationId = getIntent().getIntExtra("KEY_NOTIFICATION_ID", NOTIFY_ACTION_CLEAN);
        int cancelId = getIntent().getIntExtra("KEY_IS_CANCEL_NOTIFY", -1);
        // Only positive ids are cancelled; the default of -1, and 0, both skip cancelling.
        if (cancelId > 0) {
            NotificationUtil.getInstance().cancelNotification(cancelId);
        }
        launchIntent = new Intent(this, SplashScreen.class);
        // NEW_TASK together with CLEAR_TASK makes SplashScreen start as the root of a fresh task,
        // with any existing activities in that task cleared when the intent is used.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        switch (notificationId) {
            case NOTIFY_ACTION_BOOSTER:
                TextView desBooster = (TextView) findCachedView(R.id.notificationDialogNative_des);
                if (desBooster != null) {
                    desBooster.setText(getResString(R.string.text_notify_des_boost));
                }

                ImageView imgBooster = (ImageView) findCachedView(R.id.notificationDialogNative_img);
                if (imgBooster != null) {
                    imgBooster.setImageResource(R.drawable.image_notify_native_boost);
                }

                TextView actionBooster = (TextView) findCachedView(R.id.notificationDialogNative_action);
                if (actionBooster != null) {
                    actionBooster.setText(getResString(R.string.boost));
                }

                TextView actionTextBooster = (TextView) findCachedView(R.id.notificationDialogNative_action);
                if (actionTextBooster != null) {
                    actionTextBooster.setTextColor(ContextCompat.getColor(this, R.color.color_text_home_phone_boost));
                }

                // Each branch sends the same REMINDER event with five pairs. Only remind_function
                // changes between branches, so a new branch should copy this block and change only
                // that value.
                Analytics.tertiaryInstance.trackAllApp(
                        this,
                        TrackingEventName.REMINDER,
                        new Pair[]{
                                new Pair("remind_type", "dialog"),
                                new Pair("remind_position", TrackingEventName.REMINDER.getValue()),
                                new Pair("remind_function", "phone_booster"),
                                new Pair("action_type", "start"),
                                new Pair("action_name", "show")
                        }
                );

                currentFeature = CleanFeature.PHONE_BOOST;
                if (launchIntent != null) {
                    // The "alarm open funtion" key is spelled this way in every branch and must
                    // match exactly wherever it is read. The values are 3 for booster, 2 for cool,
                    // 5 for battery, 18 for low battery and 1 for clean and default.
                    launchIntent.putExtra("alarm open funtion", 3);
                }
                break;

            case NOTIFY_ACTION_COOL:
                TextView desCool = (TextView) findCachedView(R.id.notificationDialogNative_des);
                if (desCool != null) {
                    desCool.setText(getResString(R.string.text_notify_des_cool));
                }

                ImageView imgCool = (ImageView) findCachedView(R.id.notificationDialogNative_img);
                if (imgCool != null) {
                    imgCool.setImageResource(R.drawable.image_notify_native_cool);
                }

                TextView actionCool = (TextView) findCachedView(R.id.notificationDialogNative_action);
                if (actionCool != null) {
                    actionCool.setText(getResString(R.string.cool_down));
                }

                TextView actionTextCool = (TextView) findCachedView(R.id.notificationDialogNative_action);
                if (actionTextCool != null) {
                    actionTextCool.setTextColor(ContextCompat.getColor(this, R.color.color_blue_base));
                }

                Analytics.tertiaryInstance.trackAllApp(
                        this,
                        TrackingEventName.REMINDER,
                        new Pair[]{
                                new Pair("remind_type", "dialog"),
                                new Pair("remind_position", TrackingEventName.REMINDER.getValue()),
                                new Pair("remind_function", "cpu_cooler"),
                                new Pair("action_type", "start"),
                                new Pair("action_name", "show")
                        }
                );

                currentFeature = CleanFeature.CPU_COOLER;
                if (launchIntent != null) {
                    launchIntent.putExtra("alarm open funtion", 2);
                }
                break;

            // The battery branch uses the same "optimize" label as the low-battery branch but a
            // different description, image, colour and extra value.
            case NOTIFY_ACTION_BATTERY:
                TextView desBattery = (TextView) findCachedView(R.id.notificationDialogNative_des);
                if (desBattery != null) {
                    desBattery.setText(getResString(R.string.text_notify_des_battery));
                }

                ImageView imgBattery = (ImageView) findCachedView(R.id.notificationDialogNative_img);
                if (imgBattery != null) {
                    imgBattery.setImageResource(R.drawable.image_notify_native_battery);
                }

                TextView actionBattery = (TextView) findCachedView(R.id.notificationDialogNative_action);
                if (actionBattery != null) {
                    actionBattery.setText(getResString(R.string.optimize));
                }

                TextView actionTextBattery = (TextView) findCachedView(R.id.notificationDialogNative_action);
                if (actionTextBattery != null) {
                    actionTextBattery.setTextColor(ContextCompat.getColor(this, R.color.color_button_battery));
                }

                Analytics.tertiaryInstance.trackAllApp(
                        this,
                        TrackingEventName.REMINDER,
                        new Pair[]{
                                new Pair("remind_type", "dialog"),
                                new Pair("remind_position", TrackingEventName.REMINDER.getValue()),
                                new Pair("remind_function", "power_saving"),
                                new Pair("action_type", "start"),
                                new Pair("action_name", "show")
                        }
                );

                currentFeature = CleanFeature.POWER_SAVING;
                if (launchIntent != null) {
                    launchIntent.putExtra("alarm open funtion", 5);
                }
                break;

            // Only this branch shows the second description line and fills it with a number; in
            // every other branch des2 keeps its layout visibility.
            case NOTIFY_ACTION_LOW_BATTERY:
                TextView desLowBattery = (TextView) findCachedView(R.id.notificationDialogNative_des);
                if (desLowBattery != null) {
                    desLowBattery.setText(getResString(R.string.phone_lower_des));
                }

                ((TextView) findCachedView(R.id.notificationDialogNative_des2)).setVisibility(View.VISIBLE);

                SharedPreferences prefs = PrefsHolder.getPrefs(null).preferences;
                // If there are no preferences, or the key was never written, the level falls back
                // to 10.
                int batteryLevel = prefs != null ? prefs.getInt("turn on notifi battery level", 10) : 10;

                TextView des2LowBattery = (TextView) findCachedView(R.id.notificationDialogNative_des2);
                if (des2LowBattery != null) {
                    String drainText = getResString(R.string.phone_lower_des_drain);
                    // The number and the resource text are joined with no separator: a stored
                    // level of 15 gives "15" directly followed by the phone_lower_des_drain text.
                    // Any spacing or percent sign must therefore come from that string.
                    des2LowBattery.setText(batteryLevel + drainText);
                }

                ImageView imgLowBattery = (ImageView) findCachedView(R.id.notificationDialogNative_img);
                if (imgLowBattery != null) {
                    imgLowBattery.setImageResource(R.drawable.image_lowbattery);
                }

                TextView actionLowBattery = (TextView) findCachedView(R.id.notificationDialogNative_action);
                if (actionLowBattery != null) {
                    actionLowBattery.setText(getResString(R.string.optimize));
                }

                TextView actionTextLowBattery = (TextView) findCachedView(R.id.notificationDialogNative_action);
                if (actionTextLowBattery != null) {
                    actionTextLowBattery.setTextColor(ContextCompat.getColor(this, R.color.color_text_home_phone_boost));
                }

                Analytics.tertiaryInstance.trackAllApp(
                        this,
                        TrackingEventName.REMINDER,
                        new Pair[]{
                                new Pair("remind_type", "dialog"),
                                new Pair("remind_position", TrackingEventName.REMINDER.getValue()),
                                new Pair("remind_function", "low_battery"),
                                new Pair("action_type", "start"),
                                new Pair("action_name", "show")
                        }
                );

                currentFeature = CleanFeature.LOWER_BATTERY;
                if (launchIntent != null) {
                    launchIntent.putExtra("alarm open funtion", 18);
                }
                break;

            // Reached for any id not listed in a case. It shows the same junk text, label, feature
            // and extra 1 as NOTIFY_ACTION_CLEAN, but uses the image_notify_dialog_clean image. It
            // also changes the button background instead of its text colour.
            default:
                TextView desDefault = (TextView) findCachedView(R.id.notificationDialogNative_des);
                if (desDefault != null) {
                    desDefault.setText(getResString(R.string.text_notify_des_junk));
                }

                ImageView imgDefault = (ImageView) findCachedView(R.id.notificationDialogNative_img);
                if (imgDefault != null) {
                    imgDefault.setImageResource(R.drawable.image_notify_dialog_clean);
                }

                TextView actionDefault = (TextView) findCachedView(R.id.notificationDialogNative_action);
                if (actionDefault != null) {
                    actionDefault.setText(getResString(R.string.clean));
                }

                TextView actionBtnDefault = (TextView) findCachedView(R.id.notificationDialogNative_action);
                if (actionBtnDefault != null) {
                    actionBtnDefault.setBackgroundResource(R.drawable.ripper_btn_dialog_activity_clean);
                }

                currentFeature = CleanFeature.JUNK_FILES;

                Analytics.tertiaryInstance.trackAllApp(
                        this,
                        TrackingEventName.REMINDER,
                        new Pair[]{
                                new Pair("remind_type", "dialog"),
                                new Pair("remind_position", TrackingEventName.REMINDER.getValue()),
                                new Pair("remind_function", "junk_clean"),
                                new Pair("action_type", "start"),
                                new Pair("action_name", "show")
                        }
                );

                if (launchIntent != null) {
                    launchIntent.putExtra("alarm open funtion", 1);
                }
                break;

            // The position of this case after default does not matter, because a Java switch jumps
            // to the matching label; 10007 always lands here, never in default.
            case NOTIFY_ACTION_CLEAN:
                TextView des = (TextView) findCachedView(R.id.notificationDialogNative_des);
                if (des != null) {
                    des.setText(getResString(R.string.text_notify_des_junk));
                }

                ImageView img = (ImageView) findCachedView(R.id.notificationDialogNative_img);
                if (img != null) {
                    img.setImageResource(R.drawable.image_notify_native_clean);
                }

                TextView action = (TextView) findCachedView(R.id.notificationDialogNative_action);
                if (action != null) {
                    action.setText(getResString(R.string.clean));
                }

                TextView actionBtnClean = (TextView) findCachedView(R.id.notificationDialogNative_action);
                if (actionBtnClean != null) {
                    actionBtnClean.setTextColor(ContextCompat.getColor(this, R.color.color_button_junk));
                }

                currentFeature = CleanFeature.JUNK_FILES;

                if (launchIntent != null) {
                    launchIntent.putExtra("alarm open funtion", 1);
                }

                Analytics.tertiaryInstance.trackAllApp(
                        this,
                        TrackingEventName.REMINDER,
                        new Pair[]{
                                new Pair("remind_type", "dialog"),
                                new Pair("remind_position", TrackingEventName.REMINDER.getValue()),
                                new Pair("remind_function", "junk_clean"),
                                new Pair("action_type", "start"),
                                new Pair("action_name", "show")
                        }
                );
                break;
        }
    }

    /**
     * Returns the view for id, calling findViewById at most once per id once that view has been
     * found. For example, the first lookup of notificationDialogNative_action stores the TextView,
     * and the later lookups in setupContent read it from the map.
     */
    public View findCachedView(int id) {
        Map cache = this.viewCache;
        // The int id is boxed to an Integer key, so get and put both use the same boxed value and
        // match by equals.
        View cached = (View) cache.get(id);
        if (cached == null) {
            View found = findViewById(id);
            // A missing view is not stored, so a later call for the same id searches the hierarchy
            // again and can succeed once the view exists.
            if (found != null) {
                cache.put(id, found);
                cached = found;
            } else {
                cached = null;
            }
        }
        return cached;
    }
}
