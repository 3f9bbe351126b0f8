/*
 * Gathers unrelated helpers on one object. They cover a main-thread debounce timer that asks
 * ServiceController to refresh, a Do Not Disturb check on times from PrefsHolder, duration
 * splitting, the saver-mode switch that writes screen settings through SystemSettingsController,
 * and file-name cleaning and numbering. The only state is the handler and its runnable, so all
 * companion aliases share one timer.
 */
package app.support

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.calvetec.saver.controller.service.ServiceController
import java.io.File
import java.util.Calendar

/**
 * A grab-bag helper. Its callers reach one shared instance as INSTANCE, instance, helper or
 * modeManager; others only use it as a lock object.
 */
class CoroutineKeys {

    /**
     * Bound to the main looper, so the refresh runs on the main thread whichever thread starts the
     * timer.
     */
    private val timerHandler = Handler(Looper.getMainLooper())

    /** Asks the running service to sample the battery again and refresh its notification. */
    private val timerRunnable = Runnable { ServiceController.instance?.refreshState() }

    /**
     * (Re)starts the one-shot refresh timer: [interval] ms from now the service samples again. A
     * pending run is replaced, so a burst of battery broadcasts ends in a single refresh.
     */
    fun startTimer(context: Context?, tag: String?, interval: Long) {
        // A null context returns before touching the handler, so a run that is already pending
        // stays.
        if (context == null) return
        // Removing first keeps at most one run pending. Calls at 0 and 400 ms with an interval of
        // 1000 give one refresh at 1400 ms.
        timerHandler.removeCallbacks(timerRunnable)
        timerHandler.postDelayed(timerRunnable, interval)
    }

    /**
     * True while the user's Do Not Disturb window holds reminders back. [start] and [end] ("HH:mm")
     * replace the stored times; null reads the stored ones (HHMM, 2200 and 700 by default). A
     * window may run past midnight.
     */
    fun isSuppressed(start: String? = null, end: String? = null): Boolean {
        val prefs = PrefsHolder.getPrefs(null)
        // With DND off nothing is held back, whatever the times.
        if (!prefs.isDndEnabled()) return false
        val from = start?.let { toHhmm(it) } ?: prefs.getStartTime()
        val to = end?.let { toHhmm(it) } ?: prefs.getStopTime()
        // The current time uses the same HHMM form as the bounds, so 21:05 becomes 2105.
        val now = Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) * 100 + it.get(Calendar.MINUTE) }
        // A window from 2200 to 700 wraps past midnight, so 2330 and 630 are inside and 1200 is
        // outside. The end is exclusive, and equal bounds give an empty window.
        return if (from <= to) now in from until to else now >= from || now < to
    }

    /** The receivers' guard: inside the Do Not Disturb window that runs from its start to [end]. */
    fun isWithin(end: String): Boolean = isSuppressed(null, end)

    /** "22:30" becomes 2230. */
    private fun toHhmm(time: String): Int {
        val parts = time.split(":")
        // Without a minute part the minutes count as 0, so "7" gives 700; a part that is not a
        // number throws NumberFormatException.
        return parts[0].trim().toInt() * 100 + (parts.getOrNull(1)?.trim()?.toInt() ?: 0)
    }

    /** Splits a duration in ms into whole hours and the minutes left over: 5,430,000 gives (1, 30). */
    fun splitDuration(millis: Long): Pair<Long, Long> = Pair(millis / 3600000, (millis / 60000) % 60)

    /**
     * Switches the smart saver mode: stores it under "KEY_SMART_SAVER_MODE" and applies its screen
     * settings (sleep: brightness 30%, timeout 30 s; standby: 25%, 15 s; balanced: automatic
     * brightness, 30 s). NO_MODE only stores the choice. Settings are written only with the
     * write-settings permission. [onDone] runs afterwards.
     */
    fun setMode(context: Context?, onDone: (() -> Unit)?, mode: PowerMode) {
        // Stored before the permission check, so the choice is kept even when the settings cannot
        // be written.
        PrefsHolder.getPrefs(null).putString("KEY_SMART_SAVER_MODE", mode.name)
        if (context != null && mode != PowerMode.NO_MODE && Settings.System.canWrite(context)) {
            val settings = SystemSettingsController(context)
            when (mode) {
                PowerMode.SLEEP -> {
                    settings.setAutoBrightness(false)
                    // Integer arithmetic on the 0 to 255 scale: 30% gives 76 here, and 25% below
                    // gives 63.
                    settings.setScreenBrightness(255 * 30 / 100)
                }
                PowerMode.STANDBY -> {
                    settings.setAutoBrightness(false)
                    settings.setScreenBrightness(255 * 25 / 100)
                }
                else -> settings.setAutoBrightness(true)
            }
            // Every mode that reaches this line except standby gets 30 s, balanced included.
            val timeout = if (mode == PowerMode.STANDBY) 15000 else 30000
            // A failing timeout write is swallowed, so onDone still runs.
            runCatching { Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, timeout) }
        }
        onDone?.invoke()
    }

    companion object {
        /**
         * All four names refer to the same object, so whichever name a caller uses, it shares the
         * same state.
         */
        @JvmField val INSTANCE = CoroutineKeys()
        @JvmField val instance = INSTANCE
        @JvmField val helper = INSTANCE
        @JvmField val modeManager = INSTANCE

        /** [name] with the characters a file name may not hold (\ / : * ? " < > |) replaced by "_". */
        fun sanitizeName(name: String): String = name.replace(Regex("[\\\\/:*?\"<>|]"), "_").trim()

        /** [name] numbered as incrementFileName numbers it, with the first number from [attempt] still free in [basePath]. */
        fun makeUniqueName(basePath: String, name: String, attempt: Int): String {
            val clean = sanitizeName(name)
            var n = attempt
            // Reads n on every call, so the loop's increments show up in the name. "photo.jpg"
            // from attempt 1 gives "photo(1).jpg", while ".nomedia", whose only dot is first, gets
            // "(1)" at the end.
            fun numbered() = clean.lastIndexOf('.').let { i -> if (i > 0) clean.substring(0, i) + "($n)" + clean.substring(i) else "$clean($n)" }
            // Counts up until the name is free: with photo(1).jpg and photo(2).jpg present,
            // attempt 1 returns photo(3).jpg.
            while (File(basePath, numbered()).exists()) n++
            return numbered()
        }
    }
}
