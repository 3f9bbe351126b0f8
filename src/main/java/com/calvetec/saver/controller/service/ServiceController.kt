/*
 * Runs one long-lived foreground service that owns the app's background work. onCreate publishes
 * the instance, opens the battery database, registers the battery, package, wake-up and
 * notification receivers, and arms the reminder alarms. It also starts two handler loops:
 * checkRunnable samples the battery, and repeatRunnable reposts the notification every 30 minutes.
 * onStartCommand promotes the service with notification 1000 and drops that notification again if
 * notifications are off. Other code reaches the service through the static instance, which
 * onDestroy clears after unregistering everything and cancelling the coroutine scope.
 */
package com.calvetec.saver.controller.service

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.room.Room
import app.support.AlarmScheduler2
import app.support.BatteryRepository
import app.support.ChargeStatusListener
import app.support.JunkSizeUpdater
import app.support.NotificationReceiver
import app.support.NotificationSizeUpdater
import app.support.NotificationUtil
import app.support.PrefsHolder
import app.support.ServiceControllerBinder
import app.support.batteryHistoryQuery
import app.support.scheduleServiceCheck
import com.calvetec.saver.appwidget.WidgetProviderLarge
import com.calvetec.saver.appwidget.WidgetProviderMedium
import com.calvetec.saver.base.model.BatteryDto
import com.calvetec.saver.base.model.db.BatteryDatabase
import com.calvetec.saver.controller.receiver.BatteryAutoRebootRvr
import com.calvetec.saver.controller.receiver.BatteryStatusRvr
import com.calvetec.saver.controller.receiver.PackageRvr
import com.calvetec.saver.ui.lockScreen.ActivityLockScreen1
import com.calvetec.saver.ui.splash.SplashScreen
import com.huawei.jncell.jndcgj.R
import com.tencent.shadow.core.runtime.ShadowService
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The monitoring service: runs in the foreground with the persistent notification (id 1000),
 * samples the battery into BatteryDatabase, registers the receivers that Android 8+ only delivers
 * to runtime registrations, and hands each sample to the screens' listeners.
 */
class ServiceController : ShadowService() {

    /**
     * Set by init during onCreate; the weak reference means holding it does not keep the context
     * alive.
     */
    @JvmField var contextRef: WeakReference<Context> = WeakReference(null)
    /**
     * The last binder onBind handed out; each bind creates a new one.
     */
    @JvmField var binder: ServiceControllerBinder? = null
    /**
     * A main-thread scope. SupervisorJob keeps one failing child from cancelling the others, and
     * onDestroy cancels the whole scope.
     */
    val jobScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var job: Job? = null
    /**
     * Every timer here uses this main-looper handler, so onDestroy can remove all of their
     * callbacks in one call.
     */
    val handler = Handler(Looper.getMainLooper())

    var batteryManager: BatteryManager? = null
    /**
     * The latest sample. buildNotification reads its level and temperature, and updateBatteryLevel
     * writes the level.
     */
    var batteryDto = BatteryDto()
    /**
     * The lock-screen receiver checks this flag and does nothing while it is false.
     */
    @JvmField var charging = false
    /**
     * Filled once in onCreate; it is 0 when the reflective read fails.
     */
    var designCapacity = 0
    var lastStep = 0
    /**
     * Copy-on-write, so listeners can be removed while another thread iterates without a
     * ConcurrentModificationException.
     */
    val listeners = CopyOnWriteArrayList<ChargeStatusListener>()
    var batteryRepository: BatteryRepository? = null

    var ratio = 0f
    @JvmField var junkSize = 0L
    /**
     * Holds the last CPU temperature; 0 or below makes the notification show the battery
     * temperature instead.
     */
    var resultCount = 0
    @JvmField var elapsed = 0L
    var lastNotifyActionTime = 0L
    var lastButtonClickTime = 0L
    /**
     * True from the end of onCreate until the start of onDestroy.
     */
    var isRunning = false

    /** Sampling settings: how long after a battery broadcast the refresh timer samples again. */
    class Config(val pollInterval: Long = 3000L)
    val config = Config()

    /** Screen on/off receiver that brings up the charging lock screen; null while lock protect is off. */
    @JvmField var lockReceiver: BroadcastReceiver? = null
    /**
     * Set when the lock screen is launched and cleared only by onLockScreenDestroyed, so repeated
     * screen-offs while charging open at most one lock screen until it closes.
     */
    private var lockScreenShowing = false

    /** Told the package name of each removed app (the uninstall list refreshes itself with it). */
    var listener: ((String) -> Unit)? = null

    /**
     * Every receiver that register() added, so onDestroy can unregister them all; the lock
     * receiver is kept separately.
     */
    private val receivers = ArrayList<BroadcastReceiver>()

    /** Samples the sticky battery broadcast again, every 3 s while the service runs (scheduleServiceCheck). */
    val checkRunnable: Runnable = Runnable { jobScope.launch { scheduleServiceCheck(this@ServiceController) } }

    /** Refreshes the persistent notification a moment after a battery broadcast. */
    val updateRunnable = Runnable { updateNotification() }

    /** Refreshes the notification's values (and the hourly clean reminder) every 30 minutes. */
    private val repeatRunnable: Runnable = object : Runnable {
        override fun run() {
            // Rescheduled before the work runs, so each run starts 1,800,000 ms (30 minutes) after
            // the previous one started.
            handler.postDelayed(this, 1800000L)
            updateNotification()
            NotificationUtil.getInstance().showHourDayNotification(this@ServiceController, 21000)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Published first, so the static getters already return this service while the rest of
        // onCreate runs.
        instance = this
        init(this)
        batteryManager = getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
        val database = Room.databaseBuilder(applicationContext, BatteryDatabase::class.java, "battery_database").build()
        batteryRepository = BatteryRepository(database.batteryDtoDao)
        // Read once here; getBatteryCapacity tries the read again and falls back to this value.
        designCapacity = readDesignCapacity()

        // ACTION_BATTERY_CHANGED is sticky, so registering delivers the current battery state to
        // BatteryStatusRvr at once.
        register(BatteryStatusRvr(), IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        })
        register(PackageRvr(), IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            // Package broadcasts carry a package: URI, so the filter matches them only when this
            // data scheme is added.
            addDataScheme("package")
        })
        register(BatteryAutoRebootRvr(), IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_USER_PRESENT)
            addAction("android.net.conn.CONNECTIVITY_CHANGE")
            addAction("android.net.wifi.WIFI_STATE_CHANGED")
            addAction("android.net.wifi.STATE_CHANGE")
        })
        // One NotificationReceiver per mode: 0 for the action and dismiss broadcasts, 1 for the
        // click broadcast on the next line.
        register(NotificationReceiver(this, 0), IntentFilter().apply {
            addAction("NOTIFY_ACTION_RECEIVER")
            addAction("NOTIFY_ACTION_DISMISS")
        })
        register(NotificationReceiver(this, 1), IntentFilter("acction click notification"))

        // Lock protect counts as on when the preference has never been set.
        if (PrefsHolder.getPrefs(null).getBoolean("KEY_BATTERY_KEY_LOCK_PROTECT", true)) start()
        // Arms each reminder's cycle (phone boost, CPU cooler, battery save, junk) unless it was
        // switched off in Settings (a stored 0).
        val prefs = PrefsHolder.getPrefs(null)
        // forEachIndexed passes each key's index as the AlarmScheduler2 mode: phone boost 0, CPU
        // cooler 1, battery save 2; the junk reminder uses 3. A missing key reads as 300000, so a
        // new install arms all three.
        listOf("time alarm phone boost", "time alarm cpu cooller", "time alarm battery save").forEachIndexed { mode, key ->
            if (prefs.getLong(key, 300000L) != 0L) AlarmScheduler2(this, mode).invoke(0L)
        }
        if (prefs.getJunkReminderDays() != 0) AlarmScheduler2(this, 3).invoke(0L)
        isRunning = true
        // Posted from the main thread, so the first sample runs only after onCreate returns.
        handler.post(checkRunnable)
        // The first repeat fires after 30 minutes, not at once; onStartCommand posts the initial
        // notification.
        scheduleRepeat(this, 1800000L)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs on every start command. The same id 1000 replaces the notification instead of
        // adding another, and promoting here meets the platform's deadline for services started in
        // the foreground.
        startForeground(1000, buildNotification(this))
        // Leaving the foreground right after entering it satisfies the start requirement while the
        // notification stays hidden.
        if (!PrefsHolder.getPrefs(null).isNotificationEnabled()) handleDisabled()
        // START_STICKY asks the system to recreate the service after it is killed, with a null
        // intent, which the nullable parameter allows.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder {
        // Each bind stores a new ServiceControllerBinder in binder.
        return ServiceControllerBinder(this).also { binder = it }
    }

    override fun onDestroy() {
        isRunning = false
        // Removing every callback stops checkRunnable, updateRunnable and the 30-minute loop
        // together. Each unregister then runs in runCatching, so a receiver that is no longer
        // registered does not stop the rest.
        handler.removeCallbacksAndMessages(null)
        (receivers + listOfNotNull(lockReceiver)).forEach { runCatching { unregisterReceiver(it) } }
        receivers.clear()
        lockReceiver = null
        jobScope.cancel()
        // The static reference is cleared only if it still points to this service, so a newer
        // instance that was already published stays reachable.
        if (instance === this) instance = null
        super.onDestroy()
    }

    private fun register(receiver: BroadcastReceiver, filter: IntentFilter) {
        // From API 33 the export flag can be given; with NOT_EXPORTED, other apps cannot send to
        // these receivers, while system broadcasts still arrive.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, filter)
        }
        // Recorded so onDestroy can unregister it.
        receivers.add(receiver)
    }

    fun init(context: Context) {
        contextRef = WeakReference(context)
    }

    /** Lock protect switched on: the charging lock screen shows whenever the screen goes off while charging. */
    fun start() {
        // A second call while the receiver exists registers nothing.
        if (lockReceiver != null) return
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // ACTION_SCREEN_ON is in the filter but does nothing here.
                if (intent.action == Intent.ACTION_SCREEN_OFF && charging && !lockScreenShowing) {
                    // Set before the activity starts, so another screen-off cannot launch a second
                    // one.
                    lockScreenShowing = true
                    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a context that
                    // is not an activity.
                    context.startActivity(Intent(context, ActivityLockScreen1::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        }
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_SCREEN_ON)
        }
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, filter)
        }
        lockReceiver = receiver
    }

    /** The persistent notification is switched off in settings: keep running without it. */
    fun handleDisabled() {
        // STOP_FOREGROUND_REMOVE needs API 24; older versions use the boolean form, where true
        // also removes the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            @Suppress("DEPRECATION") stopForeground(true)
        }
    }

    /** The ongoing notification: battery, RAM, temperature and junk values with the quick-action buttons. */
    fun buildNotification(context: Context): Notification {
        // Creating a channel that already exists leaves it unchanged, so the channel is created
        // again on every rebuild without effect.
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel("1000", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
        }
        // A fresh RemoteViews is built each time, and all of its click targets and values are set
        // below.
        val views = RemoteViews(context.packageName, R.layout.layout_notification_manager)
        val util = NotificationUtil.getInstance()
        // NotificationUtil builds each button's PendingIntent from that button's view id.
        views.setOnClickPendingIntent(R.id.notifyMn_ll_boost, util.createClickIntent(context, R.id.notifyMn_ll_boost))
        views.setOnClickPendingIntent(R.id.notifyMn_ll_cooldown, util.createClickIntent(context, R.id.notifyMn_ll_cooldown))
        views.setOnClickPendingIntent(R.id.notifyMn_ll_cleanup, util.createClickIntent(context, R.id.notifyMn_ll_cleanup))
        views.setOnClickPendingIntent(R.id.notifyMn_battery, util.createClickIntent(context, R.id.notifyMn_battery))

        views.setTextViewText(R.id.notifyMn_tvBattery, "${batteryDto.currentLevel}%")
        val memory = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memory)
        // The used share in whole percent, with integer division: 8 GB total and 2 GB free give
        // 6*100/8 = 75. A zero total shows 0 instead of dividing by zero.
        val usedPercent = if (memory.totalMem > 0) ((memory.totalMem - memory.availMem) * 100 / memory.totalMem).toInt() else 0
        views.setTextViewText(R.id.notifyMn_tvProgressBoost, "$usedPercent%")
        views.setProgressBar(R.id.notifyMn_pbBoostRed, 100, usedPercent, false)
        // The CPU temperature NotificationSizeUpdater last read, else the battery's (tenths of a degree).
        val temperature = if (resultCount > 0) resultCount else batteryDto.temperature / 10
        // Integer division truncates, so a battery reading of 315 shows 31.
        views.setTextViewText(R.id.notify_temPeratureCpu, "$temperature")
        // run() is called directly, on the caller's thread.
        JunkSizeUpdater(this, views, 0).run()

        val open = Intent(context, SplashScreen::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The channel id "1000" matches the channel created above. Ongoing keeps the user from
        // swiping the notification away, and only-alert-once keeps reposts silent.
        return NotificationCompat.Builder(context, "1000")
            .setSmallIcon(R.drawable.ic_notify_default)
            .setCustomContentView(views)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setContentIntent(PendingIntent.getActivity(context, 1000, open,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .build()
    }

    /** Reposts the persistent notification with fresh values, then refreshes its junk size. */
    fun updateNotification() {
        // Nothing is posted while the preference is off, so the removal done by handleDisabled
        // stays in effect.
        if (!PrefsHolder.getPrefs(null).isNotificationEnabled()) return
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Uses the same id 1000 as the foreground notification, so it replaces that notification
        // in place.
        manager.notify(1000, buildNotification(this))
        // The coroutine gets this separate RemoteViews, not the views that were just posted.
        val views = RemoteViews(packageName, R.layout.layout_notification_manager)
        jobScope.launch { with(NotificationSizeUpdater(this@ServiceController, views)) { update() } }
    }

    fun refresh() = updateNotification()

    fun updateCpuNotification() = updateNotification()

    /** Woken by screen, unlock, power or network events: sample again and refresh the notification. */
    fun refreshState() {
        // The sample is queued and runs after this call returns; the notification below is rebuilt
        // from the current values.
        handler.post(checkRunnable)
        updateNotification()
    }

    /** A new level: tells the large and medium widgets, and refreshes the notification shortly after. */
    fun updateBatteryLevel(level: Int) {
        batteryDto.currentLevel = level
        listOf(WidgetProviderLarge::class.java, WidgetProviderMedium::class.java).forEach {
            // Explicit intents to each widget class, so only those two providers receive the
            // level.
            sendBroadcast(Intent(this, it).setAction("com.calvetec.saver.POWER_LEVEL")
                .putExtra("com.calvetec.saver.POWER_LEVEL", level))
        }
        // Removing any pending refresh before posting means a burst of level changes leads to one
        // refresh, 3 s after the last change.
        handler.removeCallbacks(updateRunnable)
        handler.postDelayed(updateRunnable, 3000L)
    }

    /** Shows the reminder notification for 10004–10007, 100010 or 100011. */
    fun handleAction(context: Context, notifyId: Int) {
        NotificationUtil.getInstance().showSmallNotification(context, notifyId)
    }

    /** True while one of the app's screens is in front, so a popup would interrupt it. */
    fun isScanning(): Boolean {
        val info = ActivityManager.RunningAppProcessInfo()
        // Fills info for this app's own process, so no list of running processes is needed.
        ActivityManager.getMyMemoryState(info)
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    fun hasActiveSession(): Boolean = isScanning() || lockScreenShowing

    fun removeListener(listener: ChargeStatusListener?) {
        // Removing null or a listener that is not in the list leaves the list unchanged.
        listeners.remove(listener)
    }

    /** Battery samples of the last [seconds] seconds (older than 3 days are deleted first). */
    suspend fun getBatteryHistory(seconds: Int = 3600): List<BatteryDto> {
        // Before onCreate has set the repository, the result is an empty list instead of an error.
        return batteryRepository?.let { batteryHistoryQuery(it, seconds) } ?: emptyList()
    }

    /** Design capacity in mAh: the hidden PowerProfile value, else the estimate from the charge counter. */
    fun getBatteryCapacity(): Int {
        // Reflection is tried again on each call. A positive value wins; otherwise the value
        // cached at creation is returned, which is also 0 if that read failed.
        val profile = readDesignCapacity()
        return if (profile > 0) profile else designCapacity
    }

    fun readDesignCapacity(): Int {
        return try {
            // PowerProfile is a hidden platform class, so it is reached by name. A missing class,
            // blocked access or a result that is not a Double all end up returning 0.
            val profileClass = Class.forName("com.android.internal.os.PowerProfile")
            val profile = profileClass.getConstructor(Context::class.java).newInstance(this)
            (profileClass.getMethod("getBatteryCapacity").invoke(profile) as Double).toInt()
        } catch (e: Exception) {
            0
        }
    }

    companion object {
        /**
         * Set in onCreate and cleared in onDestroy; it is null whenever no service is alive, so
         * every caller must handle null.
         */
        @JvmField var instance: ServiceController? = null

        /**
         * Both static getters return the same field.
         */
        @JvmStatic fun getInstance(): ServiceController? = instance

        @JvmStatic fun getServiceController(): ServiceController? = instance

        /** (Re)schedules the notification refresh [delay] ms from now and every 30 minutes after. */
        @JvmStatic fun scheduleRepeat(controller: ServiceController, delay: Long) {
            // Removing first keeps at most one pending repeatRunnable, so rescheduling never runs
            // two 30-minute loops.
            controller.handler.removeCallbacks(controller.repeatRunnable)
            controller.handler.postDelayed(controller.repeatRunnable, delay)
        }

        @JvmStatic fun onLockScreenDestroyed() {
            // With no live service the call does nothing, and a new instance starts with the flag
            // false anyway.
            instance?.lockScreenShowing = false
        }
    }
}
