/*
 * Reads total RAM from /proc/meminfo and available RAM from ActivityManager, and returns (total,
 * used) in bytes. load first blocks for delayMillis. It then writes target.total, which the with
 * block reads back to compute target.used, so that order must be kept. If reading the file throws
 * an IOException, total stays 0.
 */
package app.support

import android.app.ActivityManager
import android.content.Context
import com.calvetec.saver.MyBatteryApp
import java.io.IOException
import java.io.RandomAccessFile
import java.text.DecimalFormat
import java.util.regex.Pattern

class MemoryInfoLoader(private val delayMillis: kotlin.Long, private val target: DelayHelper) {
    suspend fun load(): Pair<*, *> {
        if (delayMillis > 0) {
            Thread.sleep(delayMillis)
        }

        var total = 0L
        val decimalFormat = DecimalFormat("#.##")
        try {
            // Take the last number on the first line of /proc/meminfo (value in kB)
            val read = RandomAccessFile("/proc/meminfo", "r")
            val firstLine = read.readLine()
            val compile = Pattern.compile("(\\d+)")
            val matcher = compile.matcher(firstLine)
            var memoryKb = ""
            // Each match overwrites memoryKb, so the last digit run wins: "MemTotal: 3891236 kB"
            // gives 3891236.
            while (matcher.find()) {
                memoryKb = matcher.group(1)
            }
            read.close()
            total = Integer.valueOf(memoryKb).toLong()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Converts kB to bytes: 3891236 * 1024 = 3984625664.
        target.total = total * 1024
        val ctx = MyBatteryApp.crashReporter.getAppContext()
        with(target){
            val memoryInfo = ActivityManager.MemoryInfo()
            val activityManager = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.getMemoryInfo(memoryInfo)
            val available = memoryInfo.availMem
            // This is the byte value set just above. It shadows the outer kB-based local of the
            // same name.
            val total = this.total
            used = total - available
        }
        val used = ((target.used.toDouble() / target.total) * 100).toInt()

        if (used > 100) {
            val h = used % 100
        }
        val model = Pair(target.total, target.used)
        return model
    }

}
