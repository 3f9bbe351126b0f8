/*
 * Shows a reminder dialog stating how many days have passed since a stored clean time. onCreate
 * wires the action button, the container and the close icon to NotifyCleanClickListener with modes
 * 0, 1 and 2, then calls showDaysSinceClean. That method cancels both reminder notifications,
 * stores a splash-screen intent with an extra of 1 in splashIntent and picks a preference key from
 * KEY_NOTIFICATION_ID. It turns the elapsed time into whole days and puts a singular or plural
 * phrase, in bold colored HTML, into the title. The screen finishes and drops its task when
 * paused.
 */
package com.calvetec.saver.ui.traking;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.support.Analytics;
import app.support.StringBuilders;
import app.support.NotificationUtil;
import app.support.NotifyCleanClickListener;
import app.support.PrefsHolder;

import com.calvetec.saver.ui.ActivityDialogBase;
import com.calvetec.saver.ui.splash.SplashScreen;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;

public final class ActivityNotifyCleanHourDay extends ActivityDialogBase {
    public ActivityNotifyCleanHourDay() {

    }
    /**
     * Built in showDaysSinceClean; null until that method has run.
     */
    public Intent splashIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_notification_dialog_hour_day);
        TextView textView = (TextView) findCachedView(R.id.hourDayNotifyDialog_action);
        if (textView != null) {
            textView.setOnClickListener(new NotifyCleanClickListener(this, 0));
        }
        RelativeLayout relativeLayout = (RelativeLayout) findCachedView(R.id.hourDayNotifyDialog_container);
        if (relativeLayout != null) {
            relativeLayout.setOnClickListener((View.OnClickListener) (new NotifyCleanClickListener(this, 1)));
        }
        ImageView imageView = (ImageView) findCachedView(R.id.hourDayNotifyDialog_close);
        if (imageView != null) {
            imageView.setOnClickListener((View.OnClickListener) (new NotifyCleanClickListener(this, 2)));
        }
        try {
            showDaysSinceClean();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.finishAndRemoveTask();

    }
    public final void showDaysSinceClean() throws PackageManager.NameNotFoundException {
        // Both ids are cancelled whichever one launched the dialog.
        NotificationUtil.getInstance().cancelNotification(21000);
        NotificationUtil.getInstance().cancelNotification(22000);
        splashIntent = new Intent(this, SplashScreen.class);
        splashIntent.addFlags(268468224);
        // With no extra the default of 21000 applies, so the hour preference is read.
        int key = getIntent().getIntExtra("KEY_NOTIFICATION_ID", 21000);
        long l=0L;
        Analytics.tertiaryInstance.trackAllApp(this, TrackingEventName.REMINDER,
                new Pair("remind_type", "dialog"),
                new Pair("remind_position", TrackingEventName.NOTIFY_SCREEN_HOUR.getValue()),
                new Pair("remind_function", "junk_clean"),
                new Pair("action_type", "start"),
                new Pair("action_name", "show"));

        if (splashIntent != null) {
            splashIntent.putExtra("alarm open funtion", 1);
        }
        // Only the value 21000 selects the hour key; any other id reads the day key, and a missing
        // preference yields 0.
        if (key == 21000) {
            l = PrefsHolder.getPrefs(null)
                    .getLong("KEY_LAST_TIME_CLEAN_APP_SHOW_TIME_FOR_HOUR", 0L);
        } else {
            l =  PrefsHolder.getPrefs(null)
                    .getLong("KEY_LAST_TIME_CLEAN_APP_FOR_DAY", 0L);
        }

        // Integer division by 86,400,000 ms truncates; 36 hours elapsed gives 1 and 23 hours gives
        // 0.
        long daysSinceClean = (System.currentTimeMillis() - l) / (1000 * 60 * 60 * 24);
        // A result of zero is raised to 1 so the dialog never reports zero days.
        if(daysSinceClean == 0L){
            daysSinceClean += 1L;
        }
        // With no stored time the difference would count days since the epoch, so it is forced to
        // 1.
        if(l == 0L){
            daysSinceClean = 1L;
        }
        long daysIn = daysSinceClean;
        String text;
        // Exactly one day picks the single-day resource, and any other count picks the plural one;
        // the chosen resource is formatted with daysIn as its only argument, so 3 days fills the
        // plural text with 3.
        String formatand= StringBuilders.formatAndCheck(new Object[]{daysIn},1,(daysIn == 1L)?this.getResString(R.string.text_single_day):this.getResString(R.string.text_more_day),"format(format, *args)");
        // The day phrase is wrapped in bold colored font tags and substituted into the reminder
        // message before parsing.
        text = String.format(this.getResString(R.string.hour_day_remind_message),StringBuilders.concatThree("<font color='#FF623D'><b>",formatand,"</b></font >"));
        Spanned spannedText;
        // The overload with flags exists only from API 24; older versions parse with the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spannedText = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        } else {
            spannedText = Html.fromHtml(text);
        }
        TextView dialogText = (TextView) findCachedView(R.id.hourDayNotifyDialog_tvTitle);
        if (dialogText != null) {
            dialogText.setText(spannedText);
        }
    }

    // Looks a view up by id once and caches it.
    public View findCachedView(int param) {
        // Lookups by id go to the per-activity cache first, so repeated calls for the same id skip
        // findViewById.
        Map viewCache = this.viewCache;
        View retView = (View) viewCache.get(param);
        if (retView == null) {
            retView = this.findViewById(param);
            if (retView != null) {
                (viewCache).put(param, retView);
            } else {
                retView = null;
            }
        }
        return retView;
    }
    public Map viewCache = new LinkedHashMap();
    public final static int DEFAULT_ZERO = 0;
}
