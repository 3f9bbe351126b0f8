/*
 * Takes over FCM's intent handling: handleIntent first cancels earlier FCM notifications still
 * shown by this app, then turns the intent extras into an FcmNotifyDto with parseFcmNotifyDto and
 * posts it through showNotification. Messages without a title post nothing. Messages without an
 * image URL are shown at once, while those with one hand a Glide bitmap load to an FcmBitmapTarget
 * built from the same extras and DTO. Only token-refresh intents reach the base class's
 * handleIntent, and onNewToken passes each new token to Adjust.
 */
package com.calvetec.saver.controller.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat

import app.support.FcmBitmapTarget
import app.support.StringBuilders

import com.adjust.sdk.Adjust
import com.calvetec.saver.controller.model.FcmNotifyDto
import com.calvetec.saver.ui.splash.SplashScreen
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.NotificationParams
import com.google.firebase.messaging.RemoteMessage
import com.huawei.jncell.jndcgj.R

class CleanFCMFirebaseMessagingService: FirebaseMessagingService() {
    companion object{
        const val defaultId = 0
    }

    /**
     * Reads the title, body and image from the gcm.notification.* keys and open_screen from the
     * data keys. A missing key gives an empty string through the getString default, so the DTO's
     * string fields don't depend on which parts the sender filled in.
     */
    fun parseFcmNotifyDto(bundle: Bundle):FcmNotifyDto{
        val message = bundle.getString("gcm.notification.body", "")
        val eventParams = mutableListOf<Pair<String, String>>()

        // from Notify
        val title =
            if (bundle.containsKey("gcm.notification.title"))
                bundle.getString("gcm.notification.title", "")
            else ""
        val imageUrl =
            if (bundle.containsKey("gcm.notification.image"))
                bundle.getString("gcm.notification.image", "")
            else ""
        // from Data
        val openScreen =
            if (bundle.containsKey("open_screen"))
                bundle.getString("open_screen", "")
            else ""
        (1..9).forEach { id ->
            if(bundle.containsKey("data$id")){
                val data = bundle.getString("data$id", "")
                if(data?.isBlank() == false){
                    eventParams.add(Pair("data$id",data))
                }
            }
        }
        return FcmNotifyDto(title, message, imageUrl, openScreen, eventParams)
    }

    /**
     * Posts one notification that opens SplashScreen with the DTO's data and open_screen as
     * extras. A null or recycled bitmap gives a plain text notification.
     */
    fun showNotification(bundle: Bundle, notify: FcmNotifyDto, bitmap: Bitmap?){
        val intent = Intent(this, SplashScreen::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        intent.action = "CLEAN_FCM_ACTION"
        intent.putExtra("CLEAN_FCM_DATA", notify.data)
        intent.putExtra("CLEAN_FCM_OPEN_SCREEN", notify.openScreen)
        // When the payload's google.c.a.e flag is set, the analytics parameters are copied onto
        // the launch intent. Any failure here is swallowed, so the notification is still posted.
        try {
            val params = NotificationParams(bundle)
            if (params.getBoolean("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", params.paramsForAnalyticsIntent())
            }
        } catch (e: Exception) {
        }

        // FLAG_IMMUTABLE is added from API 23 on. FLAG_UPDATE_CURRENT makes the reused
        // PendingIntent carry the newest message's extras instead of an earlier one's.
        val pendingIntentFlag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getActivity(this,
            91998, intent, pendingIntentFlag
        )

        // The channel id, request code and notification id are all the same fixed value, so each
        // new message replaces the previous one instead of stacking.
        val channelId = "91998"
        val channelName = "NOTIFY_FCM"
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notify_default)
                .setContentTitle(notify.title)
                .setContentText(notify.message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent)

        bitmap?.let {
            if(!it.isRecycled){
                // The bitmap serves as both the expanded picture and the large icon.
                // bigLargeIcon(null) hides the large icon while the notification is expanded, so
                // the image isn't shown twice.
                notificationBuilder.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(it).bigLargeIcon(null)
                ).setLargeIcon(it)
            }
        }
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Calling this on every message keeps the existing channel with this id, so the user's
            // settings for it survive.
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        notificationManager.notify(91998, notificationBuilder.build())
    }

    /**
     * Any intent other than NEW_TOKEN is handled entirely here and is never passed to the base
     * class.
     */
    override fun handleIntent(intent: Intent) {
        Log.d("CleanFcmService", "From: handleIntent")
        if (intent.action == "com.google.firebase.messaging.NEW_TOKEN") {
            super.handleIntent(intent)
            return
        }
        val extras: Bundle? = intent.extras
        /** Clear old FCM notifications, matched by channel id or by tag. */
        val service = getSystemService(Context.NOTIFICATION_SERVICE)
        (service as? NotificationManager)?.let{ notify->
            // clear Notify
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                // activeNotifications lists only this app's own notifications. Each cancel is
                // wrapped, so one failure does not stop the loop, and the tag test matches
                // FCM-Notification in any letter case.
                val ids = notify.activeNotifications
                if (ids != null) {
                    for (idx in ids.indices) {
                        try {
                            val tag = ids[idx]?.tag
                            val alert = ids[idx]?.id
                            val androidNotification = ids[idx]?.notification
                            if (alert != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                                && androidNotification?.channelId == "fcm_channel_id") {
                                try {
                                    notify.cancel(tag, alert)
                                } catch (e: Exception) {
                                }
                            }
                            if (tag != null && alert != null && (tag.contains("FCM-Notification") || tag.lowercase().contains("fcm-notification"))) {
                                try {
                                    notify.cancel(tag, alert)
                                } catch (e: Exception) {
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }

        // Without extras there is nothing to show, but the clearing above has already run.
        if (extras == null) return
        // parse Notify -> DTO
        val notify: FcmNotifyDto? = try {
            parseFcmNotifyDto(extras)
        } catch (e: Exception) {
            null
        }

        /* Check if message contains a notification payload.*/
        if(notify != null && !notify.title.isBlank()){
            //1.Show message No Image
            if(notify.imageUrl.isBlank()){
                showNotification(extras, notify, null)
                return
            }
            //2.Get Image + Show Notification With Image
            Glide.with(this).asBitmap()
                .timeout(10*1000).load(notify.imageUrl)
                .into(FcmBitmapTarget(this, extras, notify) )
        }
    }

    /**
     * Only logs the sender; no notification is built here.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        StringBuilders.logDebug("From: ", remoteMessage.from, "CleanFcmService")
    }

    override fun onNewToken(token: String) {
        // Each refreshed FCM token is handed to Adjust together with this context.
        Adjust.setPushToken(token, this)
    }
}
