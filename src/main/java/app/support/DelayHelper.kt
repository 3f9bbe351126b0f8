package app.support

import android.app.ActivityManager
import android.content.Context
import com.calvetec.saver.MyBatteryApp

/** The RAM figures of the boost screens: total and used memory, read from ActivityManager. */
class DelayHelper {
    /** Work the home screen keeps here; it is cleared when the home screen goes away. */
    val handler = mutableListOf<Any>()

    fun get(): DelayHelper = this

    fun getInstance(): DelayHelper = this

    /** Waits delayMs, then gives total and used RAM in bytes. */
    suspend fun delay(delayMs: Long): Pair<Long, Long> {
        kotlinx.coroutines.delay(delayMs)
        val am = MyBatteryApp.crashReporter.getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = ActivityManager.MemoryInfo()
        am.getMemoryInfo(info)
        return Pair(info.totalMem, info.totalMem - info.availMem)
    }

    companion object {
        @JvmField
        val instance = DelayHelper()

        fun getInstance(): DelayHelper = instance
    }
}
