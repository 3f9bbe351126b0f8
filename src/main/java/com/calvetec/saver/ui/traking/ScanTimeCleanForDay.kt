/*
 * Shows the daily clean reminder as a centered dialog. onCreate inflates the layout, records the
 * show time in prefs, logs a reminder show event, loads the header image and attaches
 * ReminderClickListener3 with indices 0 to 5 to six views. updateCleanTimeText then turns the
 * stored last clean time into a styled day count and launches ScanTimeCleanUpdater in
 * lifecycleScope, keeping the Job for onDestroy to cancel. Views come from findCachedView, which
 * only works after setContentView.
 */
package com.calvetec.saver.ui.traking

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.support.Analytics
import app.support.ReminderClickListener3
import app.support.PrefsHolder
import app.support.ScanTimeCleanUpdater
import app.support.ThrowableUtils
import com.calvetec.saver.ui.ActivityDialogBase
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName
import com.bumptech.glide.Glide
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScanTimeCleanForDay : ActivityDialogBase() {
    companion object {
        const val DEFAULT_INT: Int = 0
    }

    @JvmField
    var lastTime: Long = DEFAULT_INT.toLong()
    /**
     * Views keyed by resource id, filled lazily by findCachedView; only views that were found are
     * stored.
     */
    @JvmField
    val viewCache = mutableMapOf<Int, View>()
    @JvmField
    var loadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setGravity(Gravity.CENTER)
        setContentView(R.layout.activity_scan_time_clean)
        // Written on every onCreate, so a recreated activity also refreshes the stored show time.
        PrefsHolder.getPrefs(null).putLong(
            "KEY_LAST_TIME_CLEAN_APP_SHOW_TIME_FOR_DAY",
            System.currentTimeMillis()
        )
        Analytics.tertiaryInstance.trackAllApp(
            this, TrackingEventName.REMINDER,
            Pair("remind_type", "dialog"),
            Pair("remind_position", TrackingEventName.REMINDER.value),
            Pair("remind_function", "all"),
            Pair("action_type", "start"),
            Pair("action_name", "show")
        )
        Glide.with(this).load(getDrawable(R.drawable.img_clean_day))
            .into(findCachedView(R.id.scanTimeClean_topImg) as ImageView)


        // Each view gets its own listener index, and a view missing from the layout is skipped by
        // the safe call.
        findCachedView(R.id.scanTimeClean_junkContainer)?.apply {
            setOnClickListener(ReminderClickListener3(this@ScanTimeCleanForDay, 0))
        }
        findCachedView(R.id.scanTimeClean_phoneContainer)?.apply {
            setOnClickListener(ReminderClickListener3(this@ScanTimeCleanForDay, 1))
        }
        findCachedView(R.id.scanTimeClean_pinContainer)?.apply {
            setOnClickListener(ReminderClickListener3(this@ScanTimeCleanForDay, 2))
        }
        findCachedView(R.id.scanTimeClean_cpuContainer)?.apply {
            setOnClickListener(ReminderClickListener3(this@ScanTimeCleanForDay, 3))
        }
        findCachedView(R.id.scanTimeClean_tv_clean)?.apply {
            setOnClickListener(ReminderClickListener3(this@ScanTimeCleanForDay, 4))
        }
        findCachedView(R.id.scanTimeClean_icClose)?.apply {
            setOnClickListener(ReminderClickListener3(this@ScanTimeCleanForDay, 5))
        }
        try {
            updateCleanTimeText()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        // Cancels before super so the updater job does not outlive the activity.
        loadJob?.cancel()
        super.onDestroy()
    }

    fun updateCleanTimeText() {
        try {
            intent.getStringExtra("KEY_FROM_SCREEN")
            intent.getStringExtra("KEY_ACTION")
            val lastCleanTime = PrefsHolder.getPrefs(null).getLong("KEY_LAST_TIME_CLEAN_APP_FOR_DAY", 0L)
            // Whole days since the last clean, shown as at least 1
            var numberDay = (System.currentTimeMillis() - lastCleanTime) / (24 * 3600 * 1000)
            // Example: a clean 5 hours ago gives 18,000,000 / 86,400,000 = 0, which is raised to
            // 1. A clean 30 hours ago gives 1 by integer division and is left as is. A stored 0
            // means no clean was recorded and also shows 1.
            if (lastCleanTime != 0L && numberDay == 0L) {
                numberDay += 1
            } else if (lastCleanTime == 0L) {
                numberDay = 1
            }
            val text = getResString(R.string.text_scan_clean_time)
            val textDay = String.format(getResString(R.string.text_scan_clean_day), numberDay)
            // Only the day part is wrapped in bold colored markup, so only that part stands out
            // after Html.fromHtml.
            val stands = "$text<font color='#FF623D'><b>$textDay</b></font >"
            val cleanHtmlStands: Spanned?
            cleanHtmlStands = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(stands, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(stands)
            }
            // The view with this id must be a TextView, or the cast throws and the catch below
            // logs it.
            findCachedView(R.id.scanTimeClean_tv_detekt).let {
                (it as TextView).text = cleanHtmlStands
            }
            // Runs on the main dispatcher, and the updater receives the launching coroutine scope.
            loadJob = lifecycleScope.launch(Dispatchers.Main) { ScanTimeCleanUpdater(this@ScanTimeCleanForDay).update(this) }
        } catch (e: Exception) {
            ThrowableUtils.logThrowable(e)
        }
    }


    /**
     * getOrPut caches a view on its first lookup. When findViewById yields null, the non-local
     * return skips caching, so a later call tries the lookup again.
     */
    fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            findViewById(id) ?: return null
        }
    }


}
