/*
 * Computes battery usage figures off the main thread and writes them into the battery detail
 * screen's text views. Three zero triples and five empty time holders are handed to
 * BatteryUsageCalculator on Dispatchers.Default, which fills them in place, and are read back once
 * it returns. The rates triple gates every field, so a zero component shows "-" in place of its
 * value.
 */
package app.support

import com.calvetec.saver.databinding.FragmentBatteryDetailBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BatteryDetailUpdater(private val owner: BatteryDetailFragment) {

    suspend fun update() {
        // Each holder starts as a zero triple, so the casts below still succeed and every field
        // shows "-" if the calculator leaves it unchanged.
        val ratesHolder = SerializableValue().apply {
            value = Triple(0f, 0f, 0f)
        }
        val currentRatesHolder = SerializableValue().apply {
            value = Triple(0f, 0f, 0f)
        }
        val totalsHolder = SerializableValue().apply {
            value = Triple(0f, 0f, 0f)
        }
        val cpuTime = BatteryTimeHolder()
        val screenTime = BatteryTimeHolder()
        val wakeTime = BatteryTimeHolder()
        val wifiTime = BatteryTimeHolder()
        val mobileTime = BatteryTimeHolder()
        // Results are read only after withContext returns, so the code below sees every value the
        // calculator wrote into the holders.
        withContext(Dispatchers.Default) {
            BatteryUsageCalculator(
                ratesHolder,
                currentRatesHolder,
                totalsHolder,
                cpuTime,
                screenTime,
                wakeTime,
                wifiTime,
                mobileTime
            ).calculate()
        }
        val rates = ratesHolder.value as Triple<Float, Float, Float>
        val currentRates = currentRatesHolder.value as Triple<Float, Float, Float>
        val totals = totalsHolder.value as Triple<Float, Float, Float>

        // When binding is null, the safe calls below make every assignment do nothing.
        val binding: FragmentBatteryDetailBinding? = owner.binding
        // Each view is set in its own runCatching, so a failure formatting or assigning one field
        // does not stop the rest.
        runCatching {
            // The zero check uses rates but the text uses currentRates: for example, rates.first 0
            // gives "-", while currentRates.first 2.345 gives "2.3%/h", formatted in the default
            // locale.
            binding?.healthText?.text = if (rates.first == 0f) {
                "-"
            } else {
                "${String.format("%.1f", currentRates.first)}%/h"
            }
        }
        runCatching {
            binding?.capacityText?.text = if (rates.second == 0f) {
                "-"
            } else {
                "${String.format("%.1f", currentRates.second)}%/h"
            }
        }
        runCatching {
            binding?.voltageText?.text = if (rates.third == 0f) {
                "-"
            } else {
                "${String.format("%.1f", currentRates.third)}%/h"
            }
        }
        // Split the millisecond totals into hours and minutes.
        val t1 = totals.first
        // toLong truncates any fraction. For example, 5400000 ms gives 5400000/60000 = 90, and 90
        // % 60 = 30 minutes, and 5400000/3600000 = 1 hour, so the field reads "1h 30m".
        val timeCalc1_min = (t1.toLong() / 60000) % 60
        val timeCalc1_hour = (t1.toLong() / 3600000)
        val firstTime = Pair(timeCalc1_hour, timeCalc1_min)
        val t2 = totals.second
        val timeCalc2_min = (t2.toLong() / 60000) % 60
        val timeCalc2_hour = (t2.toLong() / 3600000)
        val secondTime = Pair(timeCalc2_hour, timeCalc2_min)
        val t3 = totals.third
        val timeCalc3_min = (t3.toLong() / 60000) % 60
        val timeCalc3_hour = (t3.toLong() / 3600000)
        val thirdTime = Pair(timeCalc3_hour, timeCalc3_min)
        // These totals reuse the rate gates: a zero rate component hides its matching total even
        // when the total itself is non-zero.
        runCatching {
            binding?.usageDetailText?.text = if (rates.first == 0f) {
                "-"
            } else {
                "${firstTime.first}h ${firstTime.second}m"
            }
        }
        runCatching {
            binding?.usageText?.text = if (rates.second == 0f) {
                "-"
            } else {
                "${secondTime.first}h ${secondTime.second}m"
            }
        }
        runCatching {
            binding?.usageTitleText?.text = if (rates.third == 0f) {
                "-"
            } else {
                "${thirdTime.first}h ${thirdTime.second}m"
            }
        }
        // Each time holder's value is split into a pair, shown below with first as hours and
        // second as minutes.
        val cpuFmt = CoroutineKeys.instance.splitDuration(cpuTime.value)
        val screenFmt = CoroutineKeys.instance.splitDuration(screenTime.value)
        val wakeFmt = CoroutineKeys.instance.splitDuration(wakeTime.value)
        val wifiFmt = CoroutineKeys.instance.splitDuration(wifiTime.value)
        val mobileFmt = CoroutineKeys.instance.splitDuration(mobileTime.value)
        runCatching {
            // All five of these fields are gated on rates.first alone, so a zero first rate hides
            // every one of these times.
            binding?.estimateText?.text = if (rates.first == 0f) {
                "-"
            } else {
                "${cpuFmt.first}h ${cpuFmt.second}m"
            }
        }
        runCatching {
            binding?.suggestionDetailText?.text = if (rates.first == 0f) {
                "-"
            } else {
                "${screenFmt.first}h ${screenFmt.second}m"
            }
        }
        runCatching {
            binding?.footerText?.text = if (rates.first == 0f) {
                "-"
            } else {
                "${wakeFmt.first}h ${wakeFmt.second}m"
            }
        }
        runCatching {
            binding?.estimateDetailText?.text = if (rates.first == 0f) {
                "-"
            } else {
                "${wifiFmt.first}h ${wifiFmt.second}m"
            }
        }
        runCatching {
            binding?.suggestionText?.text = if (rates.first == 0f) {
                "-"
            } else {
                "${mobileFmt.first}h ${mobileFmt.second}m"
            }
        }
    }

}
