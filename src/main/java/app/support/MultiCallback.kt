package app.support

import android.animation.Animator
import app.support.FragmentNavigator.logDebug
import app.support.FragmentNavigator.logError
import app.support.FragmentNavigator.logInfo
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.view.Display
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.lifecycle.lifecycleScope
import androidx.media2.session.MediaController
import com.applovin.exoplayer2.e.a_2
import com.applovin.exoplayer2.i.c_2
import com.applovin.exoplayer2.i.d_2
import com.calvetec.saver.appwidget.ui.AppWidgetShortcutActivity
import com.calvetec.saver.appwidget.ui.AppWidgetSmallActivity
import com.calvetec.saver.controller.lock.activities.lock.ActGestureCreateLock
import com.calvetec.saver.controller.lock.activities.lock.ActGestureSelfUnlockLock
import com.calvetec.saver.controller.lock.activities.lock.ActGestureUnlockLock
import com.calvetec.saver.controller.lock.activities.main.ActMainLock
import com.calvetec.saver.controller.lock.model.AutoTimeLock
import com.calvetec.saver.databinding.ActivityMainSecurityWifiBinding
import com.calvetec.saver.ui.ActBase
import com.calvetec.saver.ui.app_permission.DangerousPermissionsActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.encoders.EncodingException
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.huawei.jncell.jndcgj.R
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One class serves many callback roles. The object acted on is held in target, and kind picks the
 * branch inside methods that serve several roles. A target that does not match its kind fails at
 * the cast.
 */
class MultiCallback(@JvmField val target: Any?, @JvmField val kind: Int) : ActivityResultCallback<Any?>, InputConnectionCompat.OnCommitContentListener,
    MediaController.ControllerCallbackRunnable, a_2.d, com.applovin.exoplayer2.c.i.a<com.applovin.exoplayer2.c.i>,
    com.applovin.exoplayer2.m.m.b.a, FileCallback, MarkerInterface6, YoYo.AnimatorCallback, ResultFunction,
    ValueProvider2,
    ValueMapper,
    Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Nothing is saved when the file gives no map or the rule set constructor throws.
     */
    override fun onFileReady(file: File) {
        val slaves = target as List<RuleTarget>
        val map = RuleSet.fromFile(file)
        var ruleSet: RuleSet? = null
        if (map != null) {
            try {
                ruleSet = RuleSet(map, null)
            } catch (e: Exception) {
                // an unparsable rule file leaves the targets untouched
            }
        }
        if (ruleSet != null) {
            for (slave in slaves) {
                // Targets sharing a category and name get the same key, for example "a_b_rule".
                val key = "${slave.category}_${slave.name}_rule"
                RuleTarget.saveRule(slave.storage, key, RuleTask(slave, ruleSet, 14))
            }
        }
    }

    fun sendAutoTimeLockClick(autoTimeLock: AutoTimeLock, isLast: Boolean) {
        val this_sendAutoTimeLockClick = target as LockTimeSelectDialog
        val intent = Intent().apply {
            putExtra("info", autoTimeLock)
            putExtra("isLast", isLast)
            action = "on_item_click_action"
        }
        // With no context, no broadcast is sent.
        this_sendAutoTimeLockClick.context?.sendBroadcast(intent)
    }

    override fun apply(input: Any?): Any? {
        when (kind) {
            // A pattern drawn on a lock screen: 6 records a new one, 7 opens the lock's own
            // screen, 8 unlocks another app.
            6 -> return (target as ActGestureCreateLock).stagePresenter?.onPatternDetected(input as List<Int>)
            7 -> {
                val selfUnlock = target as ActGestureSelfUnlockLock
                if (selfUnlock.patternHelper?.checkPattern(input as List<*>) == true) {
                    selfUnlock.startActivity(Intent(selfUnlock, ActMainLock::class.java))
                    selfUnlock.finish()
                } else {
                    selfUnlock.attemptCount++
                    selfUnlock.unlockPatternView?.setDisplayMode(AnswerState.Wrong)
                    selfUnlock.unlockPatternView?.removeCallbacks(selfUnlock.delayedRunnable)
                    selfUnlock.unlockPatternView?.postDelayed(selfUnlock.delayedRunnable, 500L)
                }
                return null
            }
            8 -> return (target as ActGestureUnlockLock).unlockHelper?.onPatternDetected(input as List<Int>)
            // Posts the gzip-compressed, JSON-encoded body and turns every outcome into a status
            // code, an optional redirect URL and a next-request time.
            19 -> {
                val this_decodeIntegers = target as TransportBackend
                val `SynchronizedQueue$Queue` = input as `SynchronizedQueue$Queue`
                logInfo(
                    "CctTransportBackend", "Making request to: %s",
                    `SynchronizedQueue$Queue`.url
                )
                val httpURLConnection = `SynchronizedQueue$Queue`.url
                    .openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30000 ms. The read timeout comes from the
                // backend.
                httpURLConnection.connectTimeout = 30000
                httpURLConnection.readTimeout = this_decodeIntegers.readTimeout
                httpURLConnection.setDoOutput(true)
                // Redirects are not followed here, so that the Location header can be handed back
                // to the caller.
                httpURLConnection.setInstanceFollowRedirects(false)
                httpURLConnection.setRequestMethod("POST")
                httpURLConnection.setRequestProperty(
                    "User-Agent", String.format(
                        "datatransport/%s android/", "3.1.8"
                    )
                )
                httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
                httpURLConnection.setRequestProperty("Content-Type", "application/json")
                httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
                // The key header is sent only when the request carries one.
                val hostHeader = `SynchronizedQueue$Queue`.apiKey
                if (hostHeader != null) {
                    httpURLConnection.setRequestProperty("X-Goog-Api-Key", hostHeader)
                }
                // A failure while writing never throws out of this method. Connect and
                // unknown-host errors become 500, and other write errors become 400. Both network
                // exceptions are IOExceptions, so their catches must stay ahead of the IOException
                // catch or they would be reported as 400.
                try {
                    httpURLConnection.getOutputStream().use { outputStream ->
                        GZIPOutputStream(outputStream).use { gZIPOutputStream ->
                            this_decodeIntegers.dataEncoder.encode(
                                `SynchronizedQueue$Queue`.requestBody,
                                BufferedWriter(OutputStreamWriter(gZIPOutputStream))
                            )
                        }
                    }
                } catch (e: ConnectException) {
                    logError("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return TransportResponse(
                        500, null, 0L
                    )
                } catch (e2: UnknownHostException) {
                    logError(
                        "CctTransportBackend", "Couldn't open connection, returning with 500", e2
                    )
                    return TransportResponse(
                        500, null, 0L
                    )
                } catch (e3: EncodingException) {
                    logError(
                        "CctTransportBackend", "Couldn't encode request, returning with 400", e3
                    )
                    return TransportResponse(
                        400, null, 0L
                    )
                } catch (unused: IOException) {
                    logError("CctTransportBackend", "Couldn't encode request, returning with 400", unused)
                    return TransportResponse(
                        400, null, 0L
                    )
                }
                // The status is read only after the request body has been written and its streams
                // closed.
                val responseCode = httpURLConnection.getResponseCode()
                logInfo("CctTransportBackend", "Status Code: %d", responseCode)
                logDebug(
                    "CctTransportBackend",
                    "Content-Type: %s",
                    httpURLConnection.getHeaderField("Content-Type")
                )
                logDebug(
                    "CctTransportBackend",
                    "Content-Encoding: %s",
                    httpURLConnection.getHeaderField("Content-Encoding")
                )
                // 301, 302 and 307 skip the body. Any other non-200 code is returned with no URL
                // and a next-request time of 0.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return TransportResponse(
                            responseCode, null, 0L
                        )
                    }
                    httpURLConnection.getInputStream().use { inputStream ->
                        val inputStream2 =
                            if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                                GZIPInputStream(inputStream)
                            } else {
                                inputStream
                            }
                        inputStream2.use {
                            // Only the next-request time is kept from the parsed body.
                            val j = ServerResponse.fromReader(BufferedReader(InputStreamReader(inputStream2)))
                                .nextRequestMillis
                            return TransportResponse(
                                responseCode, null, j
                            )
                        }
                    }
                }
                // redirects hand the new location back to the caller
                val headerField = httpURLConnection.getHeaderField("Location")
                return TransportResponse(responseCode, URL(headerField), 0L)
            }
            else -> {
                // Other kinds group metadata rows into target by event id, taken from column 0.
                // Columns 1 and 2 fill the entry. A set is created the first time an id appears.
                // The result lives in target, and null is returned.
                val metadataIndex = target as MutableMap<Long, MutableSet<EventMetadata>?>
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    val eventId = cursor.getLong(0)
                    var set = metadataIndex[eventId]
                    if (set == null) {
                        set = HashSet()
                        metadataIndex[eventId] = set
                    }
                    set.add(EventMetadata(cursor.getString(1), cursor.getString(2), null))
                }
                return null
            }
        }
    }

    override fun call(animator: Animator) {
        val this_call = target as SmartChargerFragment
        // The view may be absent, in which case nothing is hidden.
        val share_dialogFragment2: View? = this_call
            .findViewCached(R.id.smartCharger_splashCharger)
        if (share_dialogFragment2 != null) {
            share_dialogFragment2.visibility = View.GONE
        }
    }

    override fun provide(): Any? {
        when (kind) {
            20 -> {
                val eventStorePersistedStorage = (target as EventUploader).eventStore as EventStore
                eventStorePersistedStorage.inTransaction(StoreTask(eventStorePersistedStorage, 0))
                return null
            }
            21 -> {
                val eventStorePersistedStorage4 = (target as MetricsStore) as EventStore
                val gj12 = DatabaseHolder()
                val hashMap3 = HashMap<Any?, Any?>()
                val sQLiteDatabase2 = eventStorePersistedStorage4.getDatabase()
                // The transaction is marked successful only after the report is built. If building
                // it throws, endTransaction in finally closes it without that mark.
                sQLiteDatabase2.beginTransaction()
                try {
                    val report = EventStore.withCursor(
                        sQLiteDatabase2.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOfNulls<String>(0)
                        ),
                        da1(eventStorePersistedStorage4, hashMap3, gj12, 8)
                    ) as ClientMetricsReport
                    sQLiteDatabase2.setTransactionSuccessful()
                    return report
                } finally {
                    sQLiteDatabase2.endTransaction()
                }
            }
            22 -> {
                val criticalSection4 = (target as CleanupStore) as EventStore
                val schedulerFactory6 = criticalSection4.clock
                val runtimeConfiguration2 = criticalSection4.config
                // The cutoff is the current time minus the cleanup age. With 1,000,000 and 600,000
                // the task receives 400,000.
                val j6 = (schedulerFactory6 as WallClock).getTime() - runtimeConfiguration2.eventCleanupAgeMs
                // The transaction result is returned as an Int.
                return (criticalSection4.inTransaction(CleanupTask(criticalSection4, j6, 2)) as Int).toInt()
            }
            else -> {
                val criticalSection = target as ContextScheduler
                val store = criticalSection.store as EventStore
                // Every stored context is scheduled again with the same arguments, 1 and false.
                for (context in store.inTransaction(StoreQueries.LOAD_CONTEXTS) as Iterable<TransportContextInfo>) {
                    (criticalSection.scheduler as UploadScheduler).schedule(context, 1, false)
                }
                return null
            }
        }
    }

    override fun timeUsToTargetTime(j1: Long): Long {
        return (target as com.applovin.exoplayer2.e.p).a(j1)
    }

    override fun handle(provider: Provider<Any?>) {
        CrashlyticsNativeComponentDeferredProxy.a(
            target as CrashlyticsNativeComponentDeferredProxy,
            provider
        )
    }

    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            28 -> {
                SessionReportingCoordinator.a(target as SessionReportingCoordinator, task)
            }
            else -> {
                Utils.c(target as CountDownLatch, task)
            }
        }
    }

    override fun releaseOutputBuffer(output: com.applovin.exoplayer2.c.i) {
        when (kind) {
            3 -> {
                c_2.a(
                    target as c_2,
                    output as com.applovin.exoplayer2.i.k
                )
            }
            else -> {
                (target as d_2).a(output as com.applovin.exoplayer2.i.k)
            }
        }
    }

    override fun run(callback: MediaController.ControllerCallback) {
        MediaController.c(target as MediaController, callback)
    }

    override fun onActivityResult(result: Any?) {

        when (kind) {
            0 -> {
                val this_login = target as AppWidgetShortcutActivity
                val map = result as Map<*, *>
                // The flag is cleared whatever the map holds.
                this_login.skipFinish = false
                for (entry in map.entries) {
                    // the individual results are not inspected
                }
            }
            1 -> {
                target as AppWidgetSmallActivity
                val map = result as Map<*, *>
                for (entry in map.entries) {
                    // the individual results are not inspected
                }
            }
            2 -> {
                target as ActBase
                result as ActivityResult
            }
            3 -> {
                val this_login = target as PrivateAlbumFragment7
                val activityResult3 = result as ActivityResult
                // Results other than RESULT_OK are ignored.
                if (activityResult3.resultCode == Activity.RESULT_OK) {
                    activityResult3.data
                    this_login.loadData()
                    val imageUri = this_login.pendingImageUri
                    // The move runs only when the pending URI has a path. Otherwise the content is
                    // hidden.
                    if (imageUri?.path != null) {
                        this_login.lifecycleScope.launch(Dispatchers.Main) {
                            MoveFileCoroutine(this_login).run()
                        }
                    } else {
                        this_login.hideContent()
                    }
                }
            }
            4 -> {
                val this_login = target as PrivateHostB
                val activityResult3 = result as ActivityResult
                // Results other than RESULT_OK are ignored.
                if (activityResult3.resultCode == Activity.RESULT_OK) {
                    activityResult3.data
                    this_login.loadData()
                    val imageUri = this_login.albumUri
                    // The move runs only when the album URI has a path. Otherwise the content is
                    // hidden.
                    if (imageUri?.path != null) {
                        this_login.lifecycleScope.launch(Dispatchers.Main) {
                            FileMoveRunner(this_login).run()
                        }
                    } else {
                        this_login.hideContent()
                    }
                }
            }
            else -> {
                val this_register = target as LocationScreen
                val isGranted = result as Boolean
                // The result is the permission grant flag. A denial only shows a short toast.
                if (isGranted) {
                    this_register.onPermissionAccepted()

                    // With no binding, the splash step is skipped, but the animation still starts.
                    val splashScanView = (this_register.binding as ActivityMainSecurityWifiBinding?)?.splashScanView
                    if (splashScanView != null) {
                        splashScanView.visibility = View.GONE
                    }
                    this_register.lifecycleScope.launch(
                        Dispatchers.Main
                    ) { ProgressAnimator2(this_register).run() }
                } else {
                    Toast.makeText(
                        this_register.context,
                        R.string.grant_app_permission,
                        Toast.LENGTH_SHORT,
                    )
                        .show()
                }
            }
        }
    }


    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat?,
        i1: Int,
        bundle: Bundle?
    ): Boolean {
        return InputConnectionCompat.a(target as View?, inputContentInfo, i1, bundle)
    }

    /** Tab titles of the pager screens: 11 sensitive permissions, 12 power saving. */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = when (kind) {
            11 -> (target as DangerousPermissionsActivity).getResourceString(
                if (position == 0) R.string.txt_by_permission else R.string.txt_by_application
            )
            else -> (target as PowerSavingFragment).getResourceString(
                if (position == 0) R.string.power_saving else R.string.btn_swich_mode
            )
        }
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        com.applovin.exoplayer2.m.m.a(target as com.applovin.exoplayer2.m.m, display)
    }
}
