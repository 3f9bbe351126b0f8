/*
 * A Runnable that, for any kind other than 0, decides on each resume whether to load and show an
 * app-open ad. It checks a chain of guards in order: no deep-link host, not the first resume, at
 * least 500 ms since the last timed pass, no load already started, network available, no ad
 * showing, the activity alive, and no remove-ads or purchase flag. Its state lives in fields of
 * actBase and in the AdsManager singleton, and isAlive must be set by a kind 0 task first.
 */
package app.support

import android.util.Log
import com.calvetec.saver.ui.ActBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Kind 0 marks the activity as alive; any other kind loads and shows the open ad on resume
class ActResumeTask(private val actBase: ActBase, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                actBase.isAlive = true
            }

            else -> {
                val uriHost1 = actBase.intent.data?.host
                // An intent carrying a URI host skips the whole ad path.
                if (uriHost1.isNullOrBlank()) {
                    // The first resume only marks the activity as active
                    if (!actBase.active) {
                        actBase.active = true
                        return
                    }
                    val currentTimeMillis = System.currentTimeMillis()
                    // A startTime of 0 means nothing has been timed yet. For resumes at 1000 ms
                    // and 1300 ms, the second returns at the next branch because 300 < 500.
                    if (actBase.startTime == 0L) {
                        actBase.startTime = System.currentTimeMillis()
                    } else if (currentTimeMillis - actBase.startTime < 500) {
                        return
                    } else {
                        actBase.startTime = System.currentTimeMillis()
                    }
                    if (actBase.enabled || !ActivityGate.isNetworkAvailable(actBase)) {
                        return
                    }
                    val adsManager = AdsManager.instance
                    if (adsManager.adsShowing || !actBase.isAlive || currentTimeMillis - adsManager.lastLoadTime < 500) {
                        return
                    }
                    // This is set before the load, so later resumes stop at the enabled check
                    // until it is reset to false.
                    actBase.enabled = true
                    val adCallback = ActionHolder(actBase, 0)
                    adsManager.let { adsManager1 ->
                        Log.e("ConfigAds_", "loadAndShowOpenAds: " + adsManager1.adsShowing)
                        // A null preferences object passes, since null != true.
                        if (!adsManager1.adsShowing && adsManager1.appOpenController != null && SharedPrefsManager.getInstance().getPreferences()?.getBoolean("KEY_APP_REMOVE_ADS", false) != true && SharedPrefsManager.getInstance().getPreferences()?.getBoolean("KEY_APP_PURCHASE", false) != true) {
                            // The load runs on the main dispatcher with placement "in_app", and
                            // adCallback receives its outcome.
                            adsManager1.scope.launch(Dispatchers.Main) { OpenAdLoader(adsManager1,  actBase,  500L,  "in_app",  adCallback).load() }
                            return
                        }
                        // When no load is started, the callback's actions are cleared instead.
                        adCallback.clearAdActions()
                    }
                }
            }
        }
    }
}
