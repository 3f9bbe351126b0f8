/*
 * Builds the battery usage screen. setupData fills the header with a title and a back action,
 * requests a banner ad, and attaches a TaskListAdapter to a vertical RecyclerView. It then starts
 * LoadItemsTask on the main dispatcher to fill that adapter. usageCache is emptied both by
 * clearCache and when the view is destroyed, formatDuration turns a millisecond count into a
 * localized day, hour, minute and second string, and back presses go to the activity.
 */
package app.support

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvetec.saver.databinding.FragmentBatteryUsageBinding
import com.calvetec.saver.utils.CommonAction
import com.huawei.jncell.jndcgj.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BatteryUsageFragment : BaseScreenFragment<FragmentBatteryUsageBinding>() {
    /**
     * Emptied in both clearCache and onDestroyView, so its entries never outlive the fragment's
     * view.
     */
    private var usageCache: MutableMap<Any, Any> = mutableMapOf()
    override fun setupData() {
        loadData()
        binding?.headerView?.setTitle(getResourceString(R.string.txt_battery_usage_title))
        binding?.headerView?.setLeftAction(CommonAction(null, { activity?.onBackPressed() }, 0), null)

        activity?.let {
            AdsManager.instance.loadBanner(it, binding?.adsBanner as? ViewGroup, "battery_usage", trackingScreen = "battery_usage", onFailed = {})
        }
        // The adapter must exist before the coroutine below runs, because setData goes to this
        // instance.
        usageAdapter =
            TaskListAdapter(arrayListOf<Any>(), ActionHolder(this, 0), context?.packageManager, 0)


        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = usageAdapter
        // Runs on the main dispatcher so setData touches the adapter on the UI thread. The launch
        // ends with the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.Main){
            LoadItemsTask(this@BatteryUsageFragment).run()
        }
    }

    /**
     * Null until setupData runs, and assigned a new adapter on every setupData call.
     */
    var usageAdapter: TaskListAdapter?=null

    companion object {}
    override fun clearCache() {
        usageCache.clear()
    }
    /**
     * Splits millis by subtracting whole days, then whole hours, then whole minutes, so each unit
     * is a remainder; 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second, and leftover
     * milliseconds are dropped.
     */
    fun formatDuration(context: Context, millis: Long): String {
        val days = TimeUnit.MILLISECONDS.toDays(millis)
        val hours =
            TimeUnit.MILLISECONDS.toHours(millis - TimeUnit.DAYS.toMillis(days))
        val minutes = TimeUnit.MILLISECONDS.toMinutes(
            millis - TimeUnit.DAYS.toMillis(days) -
                    TimeUnit.HOURS.toMillis(hours)
        )
        val seconds = TimeUnit.MILLISECONDS.toSeconds(
            millis - TimeUnit.DAYS.toMillis(days) -
                    TimeUnit.HOURS.toMillis(hours) -
                    TimeUnit.MINUTES.toMillis(minutes)
        )
        val result = StringBuilder()

        // Zero days, hours or minutes are left out and each kept unit ends with a space, while
        // seconds are always written, so 0 ms yields only the seconds part.
        if (days > 0) result.append(days).append(getResourceString(R.string.text_day)+" ")
        if (hours > 0) result.append(hours).append(getResourceString(R.string.text_hour)+" ")
        if (minutes > 0) result.append(minutes).append(getResourceString(R.string.text_minute)+" ")
        result.append(seconds).append(getResourceString(R.string.text_second))

        return result.toString()
    }
    override fun setupUi() {

    }

    override fun getLayoutId(): Int= R.layout.fragment_battery_usage

    override fun setupListeners() {

    }

    override fun getScreenName2(): String="battery_usage"



    override fun onDestroyView() {
        super.onDestroyView()
        usageCache.clear()

    }

    /**
     * Returns true after forwarding the press to the activity.
     */
    override fun shouldHandleBack(): Boolean {
        activity?.onBackPressed()
        return true
    }
}
