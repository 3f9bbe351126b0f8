/*
 * Runs as a NotificationListenerService that, when cleaning is enabled, cancels the notifications
 * it is given and keeps them as NotifyModel entries in cleanNotifications. onListenerConnected
 * stores the package manager and the static instance, then calls refreshNotifications. That method
 * launches ActiveNotificationLoader on the main dispatcher only while the listener is connected.
 * collectCleanNotifications cancels each given notification, builds its model, merges it into the
 * list and sends the list to every entry of HeaderList.instance as a NotificationsUpdateAction. A
 * Timer started in onCreate runs NotificationTimerTask every two seconds until onDestroy.
 */
package com.calvetec.saver.controller.service

import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.IBinder
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification

import app.support.ActionListener2
import app.support.ActiveNotificationLoader
import app.support.HeaderList
import app.support.NotificationTimerTask
import app.support.NotificationUtil
import app.support.NotificationsUpdateAction
import app.support.PrefsHolder
import app.support.isQuietHours
import app.support.AppUtils3.logDebug

import com.calvetec.saver.controller.model.NotifyModel
import com.calvetec.saver.ui.listAppSelect.AppSelectDto

import java.util.Timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class NotificationListener : NotificationListenerService(){
    var activityManager: ActivityManager? = null
    /**
     * Stays null until onListenerConnected, so before then collectCleanNotifications still cancels
     * notifications but builds no models for them.
     */
    var appPackageManager: PackageManager? = null
    var timer: Timer? = null
    var listenerConnected = false
    var lastPackageName = ""

    @JvmField val cleanNotifications: ArrayList<NotifyModel> = ArrayList()
    /**
     * SupervisorJob keeps one failed loader launch from cancelling the whole scope. onDestroy
     * cancels the scope together with the service.
     */
    val job = SupervisorJob()
    val scope = CoroutineScope(job + Dispatchers.Default)

    /**
     * Does nothing while disconnected; otherwise ActiveNotificationLoader runs as the coroutine
     * body on the main dispatcher.
     */
    fun refreshNotifications(){
        if(listenerConnected){
            scope.launch(Dispatchers.Main, block = ActiveNotificationLoader(this))
        }
    }

    fun collectCleanNotifications(notifications: List<StatusBarNotification>){
        // An empty load returns before the merge, so it never clears cleanNotifications.
        if(notifications.isEmpty()) return
        val cleanNotifications = ArrayList<NotifyModel>()
        for (notification in notifications) {
            try {
                // Each notification is cancelled from the shade first, with errors ignored,
                // whether or not a model can be built for it.
                cancelNotification(notification.key)
            }catch (ex:Exception){
                ex.stackTraceToString()
            }
            try {
                // An app whose package can't be found gets no model. Title and text come from
                // android.title and android.text, trimmed; a blank text becomes "unknown" while a
                // missing title stays null.
                appPackageManager?.getApplicationInfo(
                    notification.packageName,
                    PackageManager.GET_META_DATA
                )?.let { ai: ApplicationInfo ->
                    val icon = appPackageManager?.getApplicationIcon(ai)
                    var name = appPackageManager?.getApplicationLabel(ai)?.toString()?.trim()?.toString()
                    var title: String? = null
                    var content: String? = null
                    notification.notification?.extras?.let { bundle ->
                        title = bundle["android.title"]?.toString()?.trim()?.toString()
                        content = bundle["android.text"]?.toString()?.trim()?.toString()
                    }
                    if (content.isNullOrBlank()) content = "unknown"

                    val notifyModel = NotifyModel(name, icon, notification)
                    notifyModel.content = content
                    notifyModel.title = title
                    cleanNotifications.add(notifyModel)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        // A single notification counts as an incremental update. Entries with the same id and
        // package are removed going backwards so removeAt can't shift
        // unvisited indices. The new entry then goes first. Any other count replaces the whole
        // list.
        if(cleanNotifications.size ==  1){
            val newNotify = cleanNotifications[0]
            var i = this.cleanNotifications.size -1
            while (i >= 0){
                val it = this.cleanNotifications[i]
                if(it.barNotification.id == newNotify.barNotification.id &&
                    it.barNotification.packageName == newNotify.barNotification.packageName){
                    this.cleanNotifications.removeAt(i)
                }
                i--
            }
            // For example, the list [A(id 5, pkg p), B(id 7, pkg q)] with the new C(id 5, pkg p)
            // becomes [C, B].
            this.cleanNotifications.add(0,newNotify)
        }else {
            this.cleanNotifications.clear()
            this.cleanNotifications.addAll(cleanNotifications)
        }

        // During quiet hours, the first notification of this batch and the merged list's size go
        // to showSpamNotification; three entries after the merge give a count of 3.
        if(isQuietHours()){
            val sbn = notifications[0]
            val numberOfNotifications = this.cleanNotifications.size
            NotificationUtil.getInstance()
                .showSpamNotification(sbn, numberOfNotifications)
        }

        HeaderList.instance?.let {
            val action = NotificationsUpdateAction(this.cleanNotifications)
            // Any entry that isn't an ActionListener2 makes this cast throw.
            it.entries.forEach { actionListener ->
                (actionListener as ActionListener2).onAction(action)
            }
        }

    }

    override fun onBind(intent: Intent): IBinder? {
        logDebug("dev_NotificationListener onBind")
        return super.onBind(intent)
    }

    override fun onCreate() {
        super.onCreate()
        logDebug("dev_onNotificationPosted onCreate")

        activityManager = (getSystemService("activity") as? ActivityManager)
        timer = Timer()
        // The first run is immediate, then one every 2000 ms, on the Timer's own thread.
        timer?.schedule(NotificationTimerTask(this), 0, 2000)
    }

    override fun onDestroy() {
        logDebug("dev_onNotificationPosted onDestroy")
        timer?.let {
            if (it != null) {
                it.cancel()
            }
        }
        scope.cancel()
        super.onDestroy()
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        logDebug("dev_onNotificationPosted onListenerConnected")
        // listenerConnected gates refreshNotifications. instance is set here rather than in
        // onCreate, so it is non-null only after the system has connected the listener.
        listenerConnected = true
        appPackageManager = packageManager
        instance = this
        refreshNotifications()
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        logDebug("dev_onNotificationPosted onListenerDisconnected")
        // Only the flag is cleared; instance and the timer stay, so later refresh calls do nothing
        // until the listener reconnects.
        listenerConnected = false
    }
    companion object{
        @JvmField
        var instance: NotificationListener? = null
    }
    override fun onNotificationPosted(sbn: StatusBarNotification) {
        logDebug("dev_onNotificationPosted onBind")

        // Posts from this app's own package are ignored, compared case-insensitively.
        if (!packageName.equals(sbn.packageName,true)) {
            if (PrefsHolder.getInstance(null).cleanNotificationEnabled) {
                // Any other app's post triggers a full reload of active notifications, not
                // handling of sbn alone.
                refreshNotifications()
            } else {
                val sharedPreferences = PrefsHolder.getInstance(null).getPreferences()
                var hideNotification: Boolean? = false
                if (sharedPreferences != null) {
                    hideNotification = sharedPreferences.getBoolean("hide notification", false)
                }
                // With the hide notification preference set, sbn is cancelled when a selected
                // app's package equals lastPackageName and the posting package differs from
                // lastPackageName.
                if (hideNotification == true) {
                    val postedPackage = sbn.packageName
                    val selectPackages = PrefsHolder.getInstance(null).getSelectedApps()
                    if (selectPackages.any { selected->(selected as AppSelectDto)
                            .packageName == lastPackageName && postedPackage != lastPackageName }) {
                        NotificationUtil.getInstance()
                        cancelNotification(sbn.key)
                    }
                }
            }
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        logDebug("dev_onNotificationPosted onNotificationRemoved")

    }
}
