/*
 * Shows the hourly clean reminder as a centered dialog. onCreate inflates the layout, loads the
 * header image, records the show time in prefs and logs a reminder show event. It then gives five
 * views ReminderClickListener with indices 0 to 4 and launches ScanTimeCleanLoader.load in
 * lifecycleScope, keeping the Job for onDestroy to cancel. saveRemindPreference turns the
 * don't-remind checkbox into a stored timestamp, and views come from the memoizing findCachedView.
 */
package com.calvetec.saver.ui.traking

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.lifecycleScope
import app.support.Analytics
import app.support.PrefsHolder
import app.support.ReminderClickListener
import app.support.ScanTimeCleanLoader
import app.support.ThrowableUtils
import com.calvetec.saver.ui.ActivityDialogBase
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName
import com.bumptech.glide.Glide
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScanTimeCleanForHour : ActivityDialogBase() {
    companion object {
        const val DEFAULT_INT: Int = 0
    }

    @JvmField
    var lastTime: Long = DEFAULT_INT.toLong()
    @JvmField
    val viewCache = mutableMapOf<Int, View>()
    @JvmField
    var loadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setGravity(Gravity.CENTER)
        setContentView(R.layout.activity_scan_time_clean_hour)


        // Inside apply, Glide is bound to the found view, and the image goes into that same view,
        // which is fetched again from the cache.
        findCachedView(R.id.scanTimeCleanHour_topImg)?.apply {
            Glide.with(this)
                .load(R.drawable.img_clean_hour)
                .into(findCachedView(R.id.scanTimeCleanHour_topImg) as ImageView)
        }

        // This key is separate from the daily dialog's key, so the two show times are tracked
        // independently.
        PrefsHolder.getPrefs(null).putLong(
            "KEY_LAST_TIME_CLEAN_APP_SHOW_TIME_FOR_HOUR",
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

        (findCachedView(R.id.scanTimeCleanHour_dontRemindMe3day) as AppCompatCheckBox?)?.isChecked

        // These indices differ from the daily dialog's: the clean button is 0 and close is 4.
        // Missing views are skipped.
        findCachedView(R.id.scanTimeCleanHour_tv_clean)?.apply {
            setOnClickListener(ReminderClickListener(this@ScanTimeCleanForHour, 0))
        }
        findCachedView(R.id.canTimeCleanHou_junkClean)?.apply {
            setOnClickListener(ReminderClickListener(this@ScanTimeCleanForHour, 1))
        }
        findCachedView(R.id.canTimeCleanHou_phoneBoost)?.apply {
            setOnClickListener(ReminderClickListener(this@ScanTimeCleanForHour, 2))
        }
        findCachedView(R.id.canTimeCleanHou_pin)?.apply {
            setOnClickListener(ReminderClickListener(this@ScanTimeCleanForHour, 3))
        }
        findCachedView(R.id.scanTimeCleanHour_icClose)?.apply {
            setOnClickListener(ReminderClickListener(this@ScanTimeCleanForHour, 4))
        }
        try {
            intent.getStringExtra("KEY_FROM_SCREEN")
            intent.getStringExtra("KEY_ACTION")

            // Runs the loader on the main dispatcher, and the stored Job lets onDestroy cancel it.
            loadJob = lifecycleScope.launch(Dispatchers.Main) { with(ScanTimeCleanLoader(this@ScanTimeCleanForHour)) { load() } }
        } catch (e: Exception) {
            ThrowableUtils.logThrowable(e)
        }
    }

    override fun onDestroy() {
        loadJob?.cancel()
        super.onDestroy()
    }

    // Stores when "don't remind me for 3 days" was chosen, or 0 when it is not checked
    fun saveRemindPreference() {
        // A missing checkbox counts as unchecked. Example: checked at time T stores T; otherwise 0
        // is written and clears any earlier choice.
        if (findCachedView(R.id.scanTimeCleanHour_dontRemindMe3day).let {
                (it as AppCompatCheckBox?)
            }?.isChecked == true) {
            PrefsHolder.getPrefs(null).putLong(
                "KEY_LAST_TIME_CLEAN_APP_REMIND_3D_FOR_HOUR",
                System.currentTimeMillis()
            )
        } else {
            PrefsHolder.getPrefs(null)
                .putLong("KEY_LAST_TIME_CLEAN_APP_REMIND_3D_FOR_HOUR", 0L)
        }
    }

    /**
     * A null lookup returns early and is not cached, so the next call tries findViewById again.
     */
    fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            findViewById(id) ?: return null
        }
    }


}
