/*
 * Builds and posts the app's reminder notifications: a spam-count notice, an auto-clean notice
 * reposted by a timer, small feature reminders, an hour/day cleaning reminder and
 * install/uninstall notices. Each show method fills a RemoteViews layout and logs an analytics
 * event. It then puts routing extras on a receiver Intent and wraps it with createReceiverIntent,
 * once under the notification id and once, as a full-screen copy, under the negated id. On API 26+
 * it creates a channel whose id is that notification id's string, except the spam notice, which
 * uses the app name. It then posts. Every show method except showSpamNotification first cancels
 * all of the app's notifications, so only the newest reminder stays visible.
 */
package app.support

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.CountDownTimer
import android.service.notification.StatusBarNotification
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.calvetec.saver.MyBatteryApp
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName
import com.huawei.jncell.jndcgj.R

/**
 * Builds and posts this app's reminder notifications, and the PendingIntents their buttons fire.
 * It holds no state of its own, so getInstance hands out a fresh instance.
 */
class NotificationUtil {

    companion object {
        @JvmStatic fun getInstance() = NotificationUtil()
    }

    /** The remote "new_layout_notification" switch. */
    private val new_layout_notification get() = AdsManager.instance.configMap["new_layout_notification"] == true

    /**
     * Cancels by id through the application context, so callers need no Context of their own. Any
     * exception from the lookup or the cancel is caught and dropped, so the call never throws.
     */
    fun cancelNotification(id: Int) {
        try {
            val notifyManager = MyBatteryApp.crashReporter.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notifyManager.cancel(id)
        } catch (ex: Exception) {
            "cancelNotificationClean, " + ex.stackTraceToString()
        }
    }

    /**
     * Every call uses the same action and request code 898989, so the system hands back the same
     * PendingIntent each time. FLAG_UPDATE_CURRENT only refreshes its (empty) extras. The show
     * methods pass it as the full-screen intent when notifications are switched off in the prefs.
     */
    fun createUtilPendingIntent(context: Context): PendingIntent {
        val intent = Intent("NotificationUtil")
        // FLAG_IMMUTABLE exists only from API 23, hence the version check. On API 31+ a mutability
        // flag is required, and this branch always supplies one.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) PendingIntent.getBroadcast(context, 898989, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        else PendingIntent.getBroadcast(context, 898989, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * The notification id doubles as the request code. Two notifications with different ids
     * therefore get separate dismiss PendingIntents instead of one sharing the other's extras. The
     * id also rides along as an extra for whatever receiver handles NOTIFY_ACTION_DISMISS.
     */
    fun createDismissIntent(
        notificationID: Int,
        context: Context
    ): PendingIntent { // Create a dismiss intent
        val dismissIntent = Intent("NOTIFY_ACTION_DISMISS")
        dismissIntent.putExtra("NOTIFY_ID_ACTION_DISMISS", notificationID)
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) PendingIntent.getBroadcast(context, notificationID, dismissIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        else PendingIntent.getBroadcast(context, notificationID, dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Overwrites the action of the Intent passed in, so the caller's object is changed in place.
     * PendingIntent identity ignores extras, so callers keep the content and full-screen intents
     * apart by request code. For example, id 10004 is used for the tap intent and -10004 for the
     * full-screen copy. If both used the same code, FLAG_UPDATE_CURRENT would give them one shared
     * set of extras.
     */
    fun createReceiverIntent(context: Context, notifyID: Int, broadcastIntent: Intent): PendingIntent {
        broadcastIntent.action = "NOTIFY_ACTION_RECEIVER"
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) PendingIntent.getBroadcast(context, notifyID, broadcastIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        else PendingIntent.getBroadcast(context, notifyID, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    }


    /**
     * Logs a "start" analytics event for the four quick-action buttons, keyed by which feature the
     * view id belongs to. Any other id, such as tv_clean_spam, logs nothing. The event fires when
     * the PendingIntent is built, which is when the notification is assembled, not when the user
     * taps.
     */
    fun createClickIntent(context: Context, idClick: Int): PendingIntent {
        when (idClick) {
            R.id.notifyMn_ll_boost -> {
                Analytics.tertiaryInstance.trackAllApp(
                    context,
                    TrackingEventName.MAIN_FUNCTION,
                    Pair(
                        "action_type", "start"
                    ),
                    Pair("from", "icon_on_screen"),
                    Pair(
                        "remind_function",
                        "phone_booster"
                    )
                )
            }
            R.id.notifyMn_ll_cooldown -> {
                Analytics.tertiaryInstance.trackAllApp(
                    context,
                    TrackingEventName.MAIN_FUNCTION,
                    Pair(
                        "action_type", "start"
                    ),
                    Pair("from", "icon_on_screen"),
                    Pair(
                        "remind_function",
                        "cpu_cooler"
                    )
                )
            }
            R.id.notifyMn_ll_cleanup -> {
                Analytics.tertiaryInstance.trackAllApp(
                    context,
                    TrackingEventName.MAIN_FUNCTION,
                    Pair(
                        "action_type", "start"
                    ),
                    Pair("from", "icon_on_screen"),
                    Pair(
                        "remind_function",
                        "junk_clean"
                    )
                )
            }
            R.id.notifyMn_battery -> {
                Analytics.tertiaryInstance.trackAllApp(
                    context,
                    TrackingEventName.MAIN_FUNCTION,
                    Pair(
                        "action_type", "start"
                    ),
                    Pair("from", "icon_on_screen"),
                    Pair(
                        "remind_function",
                        "power_saving"
                    )
                )
            }
        }

        // The receiver tells buttons apart by the "extra click button" extra. Using idClick as the
        // request code also keeps each button's PendingIntent separate, so one button's extra is
        // not replaced by another's.
        val broadcastIntent = Intent("acction click notification")
        broadcastIntent.putExtra("extra click button", idClick)
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) PendingIntent.getBroadcast(context, idClick, broadcastIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        else PendingIntent.getBroadcast(context, idClick, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    }


    /**
     * Posts under fixed id 10002, so a newer call replaces the previous spam notice rather than
     * stacking. Unlike the other show methods it leaves other notifications in place.
     */
    fun showSpamNotification(sbn: StatusBarNotification, size: Int) {
        val context = MyBatteryApp.crashReporter.getAppContext()
        Analytics.tertiaryInstance.trackAllApp(
            context,
            TrackingEventName.REMINDER,
            Pair("remind_type", "notify"),
            Pair(
                "remind_position",
                "notify_spam"
            ),
            Pair(
                "remind_function",
                "notify_spam"
            ),
            Pair("action_name", "show")
        )
        // A fixed id means the notice can be cleared later with cancelNotification(10002).
        val notifyID = 10002
        val notifyManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels are required from API 26. Calling createNotificationChannel again with an
        // existing id does not change that channel's importance, so IMPORTANCE_LOW holds only from
        // the first creation.
        val builder: NotificationCompat.Builder = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {// Nếu cao hơn API 26
            val channel = NotificationChannel(
                context.getString(com.huawei.jncell.jndcgj.R.string.app_name),
                "message", NotificationManager.IMPORTANCE_LOW
            )
            channel.enableVibration(true)
            notifyManager.createNotificationChannel(channel)
            NotificationCompat.Builder(context, context.getString(com.huawei.jncell.jndcgj.R.string.app_name))
        } else { //Nếu thấp hơn API 26
            // Before API 26 there are no channels, so the builder is created without a channel id.
            NotificationCompat.Builder(context)
        }
        val layout: RemoteViews = RemoteViews(context.packageName, R.layout.layout_notification_clean)
        // Shows the icon of the app that posted the status-bar notification passed in as sbn.
        layout.setImageViewBitmap(R.id.icon_iv, AppHelper.instance.getAppIcon(context, sbn.packageName))
        // Shows the count as plain digits, for example 7 becomes "7".
        layout.setTextViewText(R.id.tv_content, size.toString() + "")
        // createClickIntent logs nothing for tv_clean_spam, so this button only sends the click
        // broadcast.
        layout.setOnClickPendingIntent(
            R.id.tv_clean_spam,
            createClickIntent(context, R.id.tv_clean_spam)
        )
        // setContent supplies the collapsed custom view only, with no heads-up or expanded
        // variant.
        builder.setContent(layout)
        builder.setSmallIcon(R.drawable.ic_notifi_small_hide)
        builder.setAutoCancel(true)
        notifyManager.notify(notifyID, builder.build())
    }

    /**
     * Cancels everything, then posts notification 100012 with the auto-clean layout. A
     * CountDownTimer reposts it once a second for about fifteen seconds and hides the clock view
     * after the sixth tick. Because the timer is created here, this must run on a thread with a
     * Looper, such as the main thread.
     */
    fun showAutoCleanNotification(context: Context) {
        val mNotifyManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        try {
            mNotifyManager?.cancelAll()
        } catch (exx: Exception) {
        }

        // Create share broadcast receiver on a click action
        val intent = Intent("NOTIFY_ACTION_RECEIVER")

        val layout = RemoteViews(context.packageName, R.layout.layout_notification_auto_clean)
        // The clock starts visible and is hidden by onTick once numberCount reaches 6.
        layout.setViewVisibility(R.id.notifyAutoCleanNative_timeClock, View.VISIBLE)
        // Create dismiss pending intent
        layout.setOnClickPendingIntent(R.id.notifyAutoCleanNative_close, createDismissIntent(100012, context))
        // Number of ticks the countdown has run
        var numberCount = 0

        // The receiver reads these extras to choose the screen to open: function code 1 for
        // notification 100012.
        intent.putExtra("alarm open funtion", 1)
        intent.putExtra("NOTIFY_FUNCTION_NAME", 100012)

        Analytics.tertiaryInstance.trackAllApp(
            context,
            TrackingEventName.REMINDER,
            Pair("action_type", "start"),
            Pair("remind_type", "notify"),
            Pair("remind_position", "notify_auto_clean"),
            Pair("remind_function", "auto_clean"),
            Pair("action_name", "show")
        )

        // Request code 100012 here pairs with -100012 for the full-screen copy below, so the two
        // PendingIntents stay distinct.
        val notifyIntent = createReceiverIntent(context, 100012, intent)
        val notificationId = 100012

        // Check if api level is >= 26
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create a notification channel

            val channelName = context.getString(com.huawei.jncell.jndcgj.R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_HIGH
            // Channel id "100012" matches the id given to the builder below. IMPORTANCE_HIGH is
            // what allows heads-up display on API 26+.
            val notificationChannel = NotificationChannel(notificationId.toString(), channelName, importance)

            val channelDescription = "Remind Push Notification"
            notificationChannel.description = channelDescription
            mNotifyManager?.createNotificationChannel(notificationChannel)
        }
        val mFilterClickNotifiOpen = IntentFilter()
        mFilterClickNotifiOpen.addAction("acction click notification")
        // Same click broadcast as in showSpamNotification, with no analytics, for the button in
        // the auto-clean layout.
        layout.setOnClickPendingIntent(R.id.tv_clean_spam, createClickIntent(context, R.id.tv_clean_spam))
        // Copies the Intent and its extras, so NOTIFY_FULL_INTENT is added only to the full-screen
        // version and the tap intent stays without it.
        val intentFullScreen = Intent(intent)
        intentFullScreen.putExtra("NOTIFY_FULL_INTENT", true)
        val fullScreen = createReceiverIntent(context, -100012, intentFullScreen)

        // Falls back in two steps. First the battery-scan text is formatted with the app name. If
        // getString or String.format throws, the plain app name is used. If that also fails, the
        // text is empty.
        var cn = "";
        try {
            cn = context.getString(R.string.text_scan_battery);
            cn = String.format(cn, context.getString(com.huawei.jncell.jndcgj.R.string.app_name))
        } catch (ex: Exception) {
            try {
                cn = context.getString(com.huawei.jncell.jndcgj.R.string.app_name)
            } catch (ex: Exception) {
                cn = ""
            }
        }
        layout?.setTextViewText(R.id.notifyAutoCleanNative_des, cn)

        // The same layout is used for the collapsed, heads-up and expanded views. When the prefs
        // report notifications off, the full-screen slot gets the shared util intent instead of
        // the full-screen copy. The second argument true marks the notification as high priority
        // for full-screen display.
        val notify = NotificationCompat.Builder(context, notificationId.toString())
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setCustomContentView(layout)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(notifyIntent)
            .setCustomHeadsUpContentView(layout)
            .setCustomBigContentView(layout)
            .setSmallIcon(R.drawable.ic_notify_default)
            .setAutoCancel(true)
            .setFullScreenIntent(
                if (!PrefsHolder.getPrefs(null).isNotificationEnabled())
                    createUtilPendingIntent(context)
                else {
                    fullScreen
                }, true
            ).build()

        // With a 15 s total and a 1 s interval, onTick runs about once a second, and numberCount
        // hits 6 about six seconds in. Each post reuses notificationId, so it updates the one
        // notification in place instead of adding more.
        object : CountDownTimer(15 * 1000L, 1000L) {
            var timeCoundow = 30 * 1000L
            // Callback function, fired on regular interval
            override fun onTick(millisUntilFinished: Long) {
                // Counts ticks so the clock can be hidden on exactly the sixth.
                numberCount++
                if (numberCount == 6) {
                    layout?.setViewVisibility(R.id.notifyAutoCleanNative_timeClock, View.GONE)
                }
                timeCoundow -= 1000
                if (new_layout_notification) {
                    try {
                        // Any exception from posting is swallowed so the timer keeps running for
                        // the remaining ticks.
                        mNotifyManager?.notify(notificationId, notify)
                    } catch (ex: Exception) {
                    }
                } else {
                    try {
                        mNotifyManager?.notify(notificationId, notify)
                    } catch (ex: Exception) {
                    }
                }

            }

            // Posts one last time when the countdown ends. The notification stays up afterwards
            // until the user taps or dismisses it.
            override fun onFinish() {
                if (new_layout_notification) {
                    try {
                        mNotifyManager?.notify(notificationId, notify)
                    } catch (ex: Exception) {
                    }
                } else {
                    try {
                        mNotifyManager?.notify(notificationId, notify)
                    } catch (ex: Exception) {
                    }
                }

            }
        }.start()
    }

    /**
     * Maps each reminder id to its text, icon and function code: 10004→3 (boost), 10005→2
     * (cooler), 10006→5 (power saving), 10007→1 (junk), 100010→18 (low battery), 100011→19 (scan).
     * An id outside this list still gets posted, but with the layout's default texts and no
     * function code extra.
     */
    fun showSmallNotification(context: Context, notifyID: Int) {
        val receiverIntent: Intent?
        val notifyManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        try {
            notifyManager?.cancelAll()
        } catch (exx: Exception) {
        }

        // Create share broadcast receiver on a click action
        receiverIntent = Intent("NOTIFY_ACTION_RECEIVER")
        // The receiver reads NOTIFY_FUNCTION_NAME to learn which reminder was tapped.
        receiverIntent.putExtra("NOTIFY_FUNCTION_NAME", notifyID)
        val views = RemoteViews(context.packageName, R.layout.layout_notification_small)

        when (notifyID) {
            10004 -> {
                Analytics.tertiaryInstance.trackAllApp(
                    context,
                    TrackingEventName.REMINDER,
                    Pair("action_type", "start"),
                    Pair("remind_type", "notify"),
                    Pair("remind_position", "notify_off_30p"),
                    Pair(
                        "remind_function",
                        "phone_booster"
                    ),
                    Pair("action_name", "show")
                )
                // Each branch fills the same three views (action label, description, image) and
                // sets the function code the receiver uses to route the tap.
                views.setTextViewText(R.id.layoutNotifySmall_tvAction, context.getString(R.string.boost))
                views.setTextViewText(R.id.layoutNotifySmall_tvDes, context.getString(R.string.text_notify_des_boost))
                views.setImageViewResource(R.id.layoutNotifySmall_img, R.drawable.ic_notify_small_boost)
                receiverIntent.putExtra("alarm open funtion", 3)
            }

            10005 -> {
                Analytics.tertiaryInstance.trackAllApp(
                    context,
                    TrackingEventName.REMINDER,
                    Pair("action_type", "start"),
                    Pair("remind_type", "notify"),
                    Pair("remind_position", "notify_off_30p"),
                    Pair(
                        "remind_function",
                        "cpu_cooler"
                    ),
                    Pair("action_name", "show")
                )
                views.setTextViewText(R.id.layoutNotifySmall_tvDes, context.getString(R.string.text_notify_des_cool))
                views.setImageViewResource(R.id.layoutNotifySmall_img, R.drawable.ic_notify_small_cpu)
                views.setTextViewText(R.id.layoutNotifySmall_tvAction, context.getString(R.string.cool_down))
                receiverIntent.putExtra("alarm open funtion", 2)
            }

            10006 -> {
                Analytics.tertiaryInstance.trackAllApp(
                    context,
                    TrackingEventName.REMINDER,
                    Pair("action_type", "start"),
                    Pair("remind_type", "notify"),
                    Pair("remind_position", "notify_off_30p"),
                    Pair(
                        "remind_function",
                        "power_saving"
                    ),
                    Pair("action_name", "show")
                )
                views.setTextViewText(R.id.layoutNotifySmall_tvDes, context.getString(R.string.text_notify_des_battery))
                views.setImageViewResource(R.id.layoutNotifySmall_img, R.drawable.ic_notify_small_power_save)
                views.setTextViewText(R.id.layoutNotifySmall_tvAction, context.getString(R.string.optimize))
                receiverIntent.putExtra("alarm open funtion", 5)
            }

            10007 -> {
                Analytics.tertiaryInstance.trackAllApp(
                    context,
                    TrackingEventName.REMINDER,
                    Pair("action_type", "start"),
                    Pair("remind_type", "notify"),
                    Pair("remind_position", "notify_off_30p"),
                    Pair(
                        "remind_function",
                        "junk_clean"
                    ),
                    Pair("action_name", "show")
                )
                views.setTextViewText(R.id.layoutNotifySmall_tvDes, context.getString(R.string.text_notify_des_junk))
                views.setImageViewResource(R.id.layoutNotifySmall_img, R.drawable.ic_notify_small_clean)
                views.setTextViewText(R.id.layoutNotifySmall_tvAction, context.getString(R.string.clean))
                receiverIntent.putExtra("alarm open funtion", 1)
            }

            100010 -> {
                Analytics.tertiaryInstance.trackAllApp(
                    context,
                    TrackingEventName.REMINDER,
                    Pair("action_type", "start"),
                    Pair("remind_type", "notify"),
                    Pair("remind_position", "notify_off_30p"),
                    Pair(
                        "remind_function",
                        "low_battery"
                    ),
                    Pair("action_name", "show")
                )
                // The description is built from the stored battery threshold rather than a fixed
                // string.
                views.setTextViewText(R.id.layoutNotifySmall_tvAction, context.getString(R.string.optimize))
                // Falls back to 10 both when the key is missing and when the prefs are null. For
                // example, 10 becomes "10% battery left. ..."
                val manyHours: Int = PrefsHolder.getPrefs(null).getPreferences()?.getInt("turn on notifi battery level", 10)
                    ?: 10
                views.setTextViewText(R.id.layoutNotifySmall_tvDes, "${manyHours}${context.getString(R.string.phone_lower_des_drain)}")
                // Only this branch recolors the description, so the other reminders keep the
                // layout's default text color.
                views.setTextColor(R.id.layoutNotifySmall_tvDes, ContextCompat.getColor(context, R.color.color_drain_gray))
                // Both battery-related branches show the app logo instead of a feature icon.
                views.setImageViewResource(R.id.layoutNotifySmall_img, R.drawable.logo_app_splash)
                receiverIntent.putExtra("alarm open funtion", 18)
            }

            100011 -> {
                Analytics.tertiaryInstance.trackAllApp(
                    context,
                    TrackingEventName.REMINDER,
                    Pair("action_type", "start"),
                    Pair("remind_type", "notify"),
                    Pair("remind_position", "notify_off_30p"),
                    Pair(
                        "remind_function",
                        "smart_charge"
                    ),
                    Pair("action_name", "show")
                )
                views.setTextViewText(R.id.layoutNotifySmall_tvAction, context.getString(R.string.optimize))
                views.setTextViewText(R.id.layoutNotifySmall_tvDes, context.getString(R.string.text_scan_battery))
                views.setImageViewResource(R.id.layoutNotifySmall_img, R.drawable.logo_app_splash)
                receiverIntent.putExtra("alarm open funtion", 19)
            }
        }
        // The close button's dismiss intent carries this reminder's id.
        views.setOnClickPendingIntent(R.id.layoutNotifySmall_imgClose, createDismissIntent(notifyID, context))

        // The tap intent uses notifyID as its request code, and the full-screen copy uses
        // -notifyID.
        val notifyIntent = createReceiverIntent(context, notifyID, receiverIntent)

        // Check if api level is >= 26
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create a notification channel

            val channelName = context.getString(com.huawei.jncell.jndcgj.R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_HIGH
            // One channel per reminder id, such as "10004", so each reminder type has its own
            // channel entry in system settings.
            val notificationChannel = NotificationChannel(notifyID.toString(), channelName, importance)

            val channelDescription = "Remind Notification"
            notificationChannel.description = channelDescription
            notifyManager?.createNotificationChannel(notificationChannel)
        }
        // Copies the extras so the full-screen flag reaches only the full-screen PendingIntent.
        val intentFullScreen = Intent(receiverIntent)
        intentFullScreen.putExtra("NOTIFY_FULL_INTENT", true)
        val fullScreen = createReceiverIntent(context, -notifyID, intentFullScreen)
        val layout: RemoteViews

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            views.setViewVisibility(R.id.layoutNotifySmall_tvAction, View.GONE)
            views.setViewVisibility(R.id.layoutNotifySmall_img, View.GONE)
            // The RemoteViews copy constructor takes a snapshot, so later changes to layout do not
            // reach views.
            layout = RemoteViews(views)
        } else {
            layout = views
        }

        // Runs on every API level. Below 31 it just confirms the layout's visibility, because
        // layout and views are the same object there.
        layout.setViewVisibility(R.id.layoutNotifySmall_tvAction, View.VISIBLE)
        layout.setViewVisibility(R.id.layoutNotifySmall_img, View.VISIBLE)
        // Make a custom heads-up large layout and expanded large layout
        val notify = NotificationCompat.Builder(context, notifyID.toString())
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setCustomContentView(layout)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(notifyIntent)
            .setCustomHeadsUpContentView(views)
            .setCustomBigContentView(layout)
            .setSmallIcon(R.drawable.ic_notify_default)
            .setAutoCancel(true)
            .setFullScreenIntent(
                if (!PrefsHolder.getPrefs(null).isNotificationEnabled())
                    createUtilPendingIntent(context)
                else {
                    fullScreen
                }, true
            )
            .build()
        // Posting under notifyID replaces any earlier notice with that id.
        notifyManager?.notify(notifyID, notify)
    }

    /**
     * Returns without posting when the last hour/day reminder was shown an hour or less ago. If
     * none was ever recorded, the stored 0 makes the gap huge and it posts. The timestamp is saved
     * only once the method gets past that check.
     */
    fun showHourDayNotification(context: Context, notifyID: Int) {
        var lastTimeNotify =
            PrefsHolder.getPrefs(null)
                .getLong("KEY_LAST_TIME_NOTIFY_CLEAN_APP", 0L)
        val clickTime = System.currentTimeMillis() - lastTimeNotify

        var manyHours: Long = 1L;
        // Example: a last post 59 minutes ago gives 3,540,000 ms, which is no more than 3,600,000,
        // so the method returns. At 61 minutes it continues.
        if (clickTime <= 60 * 60 * 1000) {//Send notification on hour to hour
            return;
        }
        // Unlike showSmallNotification this is a hard cast, so a null service throws here.
        val notifyManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        try {
            notifyManager?.cancelAll()
        } catch (exx: Exception) {
        }

        val intent = Intent("NOTIFY_ACTION_RECEIVER")
        intent.putExtra("NOTIFY_FUNCTION_NAME", notifyID)

        intent.putExtra("alarm open funtion", 1)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        val layout = RemoteViews(context.packageName, R.layout.layout_notification_hour_day)

        var lastTimeCleanAppRemind =
            PrefsHolder.getPrefs(null).getLong("KEY_LAST_TIME_CLEAN_APP_REMIND", 0L)
        // Whole days since the last clean-app reminder, by integer division. Example: 2.5 days is
        // 216,000,000 ms, and dividing by 86,400,000 gives 2.
        manyHours = (System.currentTimeMillis() - lastTimeCleanAppRemind) / (24 * 60 * 60 * 1000L)

        // Under one day rounds to 0, which is raised to 1 so the text never says zero days.
        if (manyHours == 0L) {
            manyHours++;
        }
        // A never-set timestamp of 0 would yield decades, so it is forced to 1.
        if (lastTimeCleanAppRemind == 0L) {
            manyHours = 1L
        }
        // The day count, in singular or plural form, is wrapped in bold colored HTML and placed
        // into the reminder template. For example, 1 picks text_single_day and 2 picks
        // text_more_day.
        var description =
            context.resources.getString(R.string.hour_day_remind_message).format("<font color='#FF623D'><b>"
                    + (if (manyHours == 1L)
                context.resources.getString(R.string.text_single_day).format(manyHours)
            else
                context.resources.getString(R.string.text_more_day).format(manyHours)) + "</b></font >")
        // The two-argument fromHtml exists only from API 24, so older devices use the one-argument
        // form.
        val htmlAsSpanned =
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                description,
                Html.FROM_HTML_MODE_COMPACT
            ) // for 24 api and more
            else Html.fromHtml(description) // or for older api

        // 21000 and 22000 differ only in the analytics position they log. Any other id leaves the
        // title unset but still posts.
        when (notifyID) {
            21000 -> {

                Analytics.tertiaryInstance.trackAllApp(
                    context,
                    TrackingEventName.REMINDER,
                    Pair("remind_type", "notify"),
                    Pair(
                        "remind_position",
                        TrackingEventName.NOTIFY_SCREEN_HOUR.value
                    ),
                    Pair(
                        "remind_function",
                        "junk_clean"
                    ),
                    Pair("action_name", "show")
                )
                layout.setTextViewText(R.id.hourDayNotify_tvTitle, htmlAsSpanned)
                intent.putExtra("alarm open funtion", 1)
            }
            22000 -> {
                Analytics.tertiaryInstance.trackAllApp(
                    context,
                    TrackingEventName.REMINDER,
                    Pair("remind_type", "notify"),
                    Pair(
                        "remind_position",
                        TrackingEventName.NOTIFY_SCREEN_DAY.value
                    ),
                    Pair(
                        "remind_function",
                        "junk_clean"
                    ),
                    Pair("action_name", "show")
                )
                layout.setTextViewText(R.id.hourDayNotify_tvTitle, htmlAsSpanned)
                intent.putExtra("alarm open funtion", 1)
            }
        }

        val notifyIntent = createReceiverIntent(context, notifyID, intent)

        // Check if api level is >= 26
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create a notification channel

            val channelName = context.getString(com.huawei.jncell.jndcgj.R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(notifyID.toString(), channelName, importance)

            val channelDescription = "NOTIFICATION_HOUR"
            notificationChannel.description = channelDescription
            notifyManager?.createNotificationChannel(notificationChannel)
        }
        // Records the post time that the one-hour check at the top reads on the next call.
        PrefsHolder.getPrefs(null).putLong("KEY_LAST_TIME_NOTIFY_CLEAN_APP", System.currentTimeMillis())
        val intentFullScreen = Intent(intent)
        intentFullScreen.putExtra("NOTIFY_FULL_INTENT", true)
        // Negated request code keeps the full-screen PendingIntent separate from the tap intent at
        // 574.
        val fullScreen = createReceiverIntent(context, -notifyID, intentFullScreen)

        // Make a custom heads-up large layout and expanded large layout
        val notify: Notification = NotificationCompat.Builder(context, notifyID.toString())
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setCustomContentView(layout)
            .setCustomHeadsUpContentView(layout)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(notifyIntent)
            .setCustomBigContentView(layout)
            .setSmallIcon(R.drawable.ic_notify_default)
            .setAutoCancel(true)
            .setFullScreenIntent(
                if (!PrefsHolder.getPrefs(null).isNotificationEnabled())
                    createUtilPendingIntent(context)
                else {
                    fullScreen
                }, true
            )
            .build()
        // Posts with the id that the channel and both PendingIntents were also keyed to.
        notifyManager.notify(notifyID, notify)
    }


    /**
     * Id 10009 builds the uninstall notice, and any other id builds the install notice for
     * packageName. The whole body sits in one try, so any failure along the way is swallowed and
     * nothing is posted.
     */
    fun showInstallUninstallNotification(context: Context, packageName: String?, notifyID: Int) {
        try {
            var mNotifyManager: NotificationManager? = null
            mNotifyManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            try {
                mNotifyManager?.cancelAll()
            } catch (exx: Exception) {

            }

            var layout: RemoteViews? = null
            var notificationUninstall: PendingIntent? = null
            var receiverIntent: Intent? = null
            when (notifyID) {
                10009 -> {
                    // Each branch picks its own layout. The uninstall one shows the package name
                    // itself, while the install one shows the app's label.
                    layout = RemoteViews(context?.packageName, R.layout.activiti_notify_app_uninstall)

                    Analytics.tertiaryInstance.trackAllApp(
                        context,
                        TrackingEventName.REMINDER,
                        Pair("remind_type", "notify"),
                        Pair("remind_position", "ft_uninstall"),
                        Pair("remind_function", "junk_clean"),
                        Pair("action_name", "show")
                    )
                    // Create share broadcast receiver on a click action
                    receiverIntent = Intent("NOTIFY_ACTION_RECEIVER")
                    // The receiver gets the package name, routing code 1 and the FT_UNINSTALL
                    // tracking source so it can attribute the tap.
                    receiverIntent!!.putExtra("NOTIFY_FUNCTION_NAME", notifyID)
                    receiverIntent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    receiverIntent!!.putExtra("data open function", 1)
                    receiverIntent!!.putExtra("alarm open funtion", 1)
                    receiverIntent!!.putExtra("package recerver data", packageName)
                    receiverIntent!!.putExtra("DATA_OPEN_UN_INSTALL", true)
                    receiverIntent!!.putExtra("KEY_TRACKING_FROM", TrackingEventName.FT_UNINSTALL.value)
                    receiverIntent!!.putExtra("KEY_TRACKING_TYPE", "notify")
                    // Puts the package name in bold inside the message. A null packageName prints
                    // as "null". If any getString fails, a generic uninstall text is used instead.
                    val uninstallMessage: String = try {
                        context.getString(R.string.remove_app_unistall_first) + " " +
                                "<b>${packageName}</b>" + " ${context.getString(R.string.remove_app_unistall_second)}(${context.getString(com.huawei.jncell.jndcgj.R.string.app_name)} ${context.getString(R.string.remove_app_unistall)}"
                    } catch (exx: Exception) {
                        context.getString(R.string.dectect_apk_uninstall)
                    }
                    layout!!.setTextViewText(
                        R.id.appUninstallNotify_tv_content,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(uninstallMessage, Html.FROM_HTML_MODE_COMPACT)
                        else Html.fromHtml(uninstallMessage)
                    )

                }
                else -> {
                    Analytics.tertiaryInstance.trackAllApp(
                        context,
                        TrackingEventName.REMINDER,
                        Pair("remind_type", "notify"),
                        Pair("remind_position", "ft_install"),
                        Pair("remind_function", "junk_clean"),
                        Pair("action_name", "show")
                    )
                    // Function code 17 routes taps on the install notice.
                    var appPackageName: String? = "";
                    try {
                        val pm = context.packageManager
                        // A null packageName becomes the string "null" through the nullable plus
                        // operator. The lookup then fails and the catch below supplies the
                        // fallback text.
                        val ai = pm?.getApplicationInfo(packageName?.toString() + "", 0)
                        appPackageName = context.getString(R.string.text_scan_permissions)
                        // Fills the permission-scan template with the installed app's label in
                        // bold color.
                        appPackageName = String.format(appPackageName, "<font color='#FF623D'><b>${ai?.loadLabel(context.packageManager).toString()}</b></font >")
                    } catch (exx: Exception) {
                        // Used when the package cannot be found or the template cannot be
                        // formatted.
                        appPackageName = context.getString(R.string.conduct_cleanup)
                    }

                    val htmlAsSpanned: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(appPackageName, Html.FROM_HTML_MODE_COMPACT) // for 24 api and more
                    else Html.fromHtml(appPackageName) // or for older api
                    // The install layout is created only after the message, so the catch above
                    // cannot leave it unset.
                    layout = RemoteViews(context?.packageName, R.layout.activiti_notify_app_install)
                    receiverIntent = Intent("NOTIFY_ACTION_RECEIVER")
                    receiverIntent!!.putExtra("NOTIFY_FUNCTION_NAME", notifyID)
                    receiverIntent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    receiverIntent!!.putExtra("data open function", 17)
                    receiverIntent!!.putExtra("alarm open funtion", 17)
                    receiverIntent?.putExtra("alarm open funtion", 17)
                    receiverIntent?.putExtra("alarm open funtion", 17)
                    receiverIntent?.putExtra("package recerver data", packageName)
                    receiverIntent?.putExtra("KEY_TRACKING_FROM", TrackingEventName.FT_INSTALL.value)
                    receiverIntent?.putExtra("KEY_TRACKING_TYPE", "notify")
                    receiverIntent?.putExtra("DATA_OPEN_UN_INSTALL", true)
                    layout.setTextViewText(R.id.appInstallNotify_tv_detekt, htmlAsSpanned)
                }
            }

            // Both when-branches assign receiverIntent, so it is non-null here. Request code
            // notifyID pairs with -notifyID for the full-screen copy.
            notificationUninstall = createReceiverIntent(context!!, notifyID, receiverIntent)

            // Check if api level is >= 26
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // Create a notification channel

                val channelName = context.getString(com.huawei.jncell.jndcgj.R.string.app_name)
                val importance = NotificationManager.IMPORTANCE_HIGH
                // Channel id is notifyID's string, to match the builder's channel id below.
                val notificationChannel = NotificationChannel(notifyID.toString(), channelName, importance)

                mNotifyManager?.createNotificationChannel(notificationChannel)
            }
            // The copy keeps the package name and routing extras and adds only the full-screen
            // flag.
            val intentFullScreen = Intent(receiverIntent)
            intentFullScreen.putExtra("NOTIFY_FULL_INTENT", true)
            val fullScreen = createReceiverIntent(context!!, -notifyID, intentFullScreen)
            // Make a custom heads-up large layout and expanded large layout
            // Instantiate a Notification builder
            val notify = NotificationCompat.Builder(context, notifyID.toString())
                .setCustomContentView(layout)
                .setCustomHeadsUpContentView(layout)
                .setCustomBigContentView(layout)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(notificationUninstall)
                .setSmallIcon(R.drawable.ic_notify_default)
                .setAutoCancel(true)
                .setFullScreenIntent(
                    if (!PrefsHolder.getPrefs(null).isNotificationEnabled())
                        createUtilPendingIntent(context)
                    else {
                        fullScreen
                    }, true
                )
                .build()
            // Posting under notifyID replaces the previous notice of the same kind, since every
            // other notification was cancelled at the start.
            mNotifyManager?.notify(notifyID, notify)
        } catch (ex: Exception) {
            "showNotificationInstallUninstallApk,notificationID=${notifyID}, ${ex.stackTraceToString()}"
        }
    }


}
