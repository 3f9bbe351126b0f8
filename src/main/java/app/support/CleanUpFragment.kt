/*
 * Shows the junk-file clean-up screen: it loads a banner, sets the header and runs four loading
 * rows. How long the rows take depends on how long ago the last clean succeeded. Each row is
 * finished by a ProgressStepRunnable with index 0 to 3, posted on its own view. The fragment
 * itself is passed to these runnables and to CleanUpCoroutine, so its fields are state they share
 * with it. Leaving through the header or the back key goes through CleanFinishAction variants.
 */
package app.support

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.calvetec.saver.databinding.FragmentCleanUpBinding
import com.calvetec.saver.utils.CommonAction
import com.huawei.jncell.jndcgj.R
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.LinkedHashMap

open class CleanUpFragment : BaseBindingFragment<FragmentCleanUpBinding>() {

    companion object {
        val key = FragmentKey()
    }

    var junkScanStartTime = 0L
    var maxDelaySeconds = 0
    @JvmField var pendingCount = 0
    /**
     * Cleared both when the view is destroyed and by clearCache.
     */
    var cachedItems: MutableMap<Any, Any> = LinkedHashMap()
    val itemList: MutableList<Any> = ArrayList()
    var needsScan = true

    /**
     * Built once for each fragment instance, with variant 4.
     */
    @JvmField val junkCallback: Function0<Any?> = CleanFinishAction(this, 4)

    override fun getLayoutId() = R.layout.fragment_clean_up

    override fun getScreenName2() = "ac_junk_file"

    override fun setupData() {
        activity?.let { ctx ->
            AdsManager.instance.loadBanner(ctx, binding?.gap as? ViewGroup, "ac_junk_file", trackingScreen = "ac_junk_file", onFailed = { CleanFinishAction(this, 2)() })
        }

        binding?.fmCleanUpHeaderView?.setTitle(getResourceString(R.string.text_clean_up))
        binding?.fmCleanUpHeaderView?.let { header ->
            val backAction = CommonAction(null, CleanFinishAction(this, 3), 1)
            header.setLeftAction(backAction, null)
        }

        val randomA: Int
        val randomB: Int
        val randomC: Int
        val randomD: Int

        // Milliseconds since the last successful junk clean. With no stored time, the default of 0
        // makes this the full current time, so a first visit always takes the random branch.
        val elapsed = System.currentTimeMillis() - PrefsHolder.getPrefs(null)
            .getLong("KEY_LAST_JUNK_FILE_SUCCESS", 0L)

        // If the last clean was more than a minute ago, the rows finish after a random 2 to 9 s
        // each, the fourth row is never posted, and CleanUpCoroutine is launched. Within a minute,
        // the delays are fixed at 1, 1, 2 and 2 s and the fourth row runs.
        if (elapsed > 60_000L) {
            needsScan = false
            randomA = Random.nextInt(2, 10)
            randomB = Random.nextInt(2, 10)
            randomC = Random.nextInt(2, 10)
            randomD = Random.nextInt(2, 10)
        } else {
            randomA = 1
            randomB = 1
            randomC = 2
            randomD = 2
        }

        if (!needsScan) {
            lifecycleScope.launch(Dispatchers.Main) { CleanUpCoroutine(this@CleanUpFragment, 0)() }
        }

        // The longest of the first three delays, e.g. 3, 7 and 5 give 7; the fourth delay is not
        // included.
        maxDelaySeconds = maxOf(randomA, maxOf(randomB, randomC))

        binding?.let { b ->
            b.fmCleanUpTvResidualLoading.show()
            b.fmCleanUpTvAdvertisementsLoading.show()
            b.fmCleanUpTvMemoryLoading.show()
            b.fmCleanUpTvDataCacheLoading.show()
        }

        // The delays are whole seconds, so a value of 4 posts the step after 4000 ms.
        binding?.let { b ->
            b.fmCleanUpTvResidualLoading.postDelayed(ProgressStepRunnable(b, this, 0), randomA * 1000L)
            b.fmCleanUpTvAdvertisementsLoading.postDelayed(ProgressStepRunnable(b, this, 1), randomB * 1000L)
            b.fmCleanUpTvMemoryLoading.postDelayed(ProgressStepRunnable(b, this, 2), randomC * 1000L)
            if (needsScan) {
                b.fmCleanUpTvDataCacheLoading.postDelayed(ProgressStepRunnable(b, this, 3), randomD * 1000L)
            }
        }
    }

    override fun setupListeners() {}
    override fun setupUi() {}

    override fun onDestroyView() {
        super.onDestroyView()
        cachedItems.clear()
    }

    override fun clearCache() {
        cachedItems.clear()
    }

    /**
     * Back is always consumed here; the screen is left only if the dialog is confirmed.
     */
    override fun shouldHandleBack(): Boolean {
        showConfirmDialog(confirmAction = { CleanFinishAction(this, 1)() })
        return true
    }
}
