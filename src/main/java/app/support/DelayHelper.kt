/*
 * Holds the last figures in mutable fields, a main-thread handler, and a nullable static instance
 * that callers set and read.
 */
package app.support

import android.os.Handler
import android.os.Looper

/**
 * The device's memory figures in bytes, total and used, read by MemoryInfoLoader after a delay.
 * One instance is shared through AppUtils2.getNetworkMonitor().
 */
class DelayHelper {
    var total = 0L
    var used = 0L

    /** Main-thread posts of the home screen; HomeFragment clears them when it is destroyed. */
    val handler = Handler(Looper.getMainLooper())

    /** Waits delayMillis, reads the figures and returns them as (total, used). */
    suspend fun delay(delayMillis: Long): Pair<*, *> = MemoryInfoLoader(delayMillis, this).load()

    companion object {
        @JvmStatic
        var instance: DelayHelper? = null
    }
}
