/*
 * Reacts to the end of a remote config fetch. It stops the ads countdown timer and records a
 * success or failure analytics event. On success it saves the full-ads settings, then either does
 * nothing more, applies the cached config, or starts an ad reset.
 */
package app.support

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.tencent.shadow.core.runtime.ShadowActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoteConfigFetchListener(
    private val adsConfig: AdsManager,
    private val activity: ShadowActivity,
    private val cacheState: BooleanHolder,
    private val context: Context
) : OnCompleteListener<Any> {

    override fun onComplete(task: Task<Any>) {
        // Stopped on both success and failure, before anything else runs.
        adsConfig.countDownTimer?.cancel()

        if (task.isSuccessful) {
            adsConfig.scope.launch(Dispatchers.Main) {
                FullAdsSaveTask(adsConfig).save()
            }
            Analytics.tertiaryInstance.trackFlowApp(
                activity,
                Pair("action_name", "remote_config_fetch_success")
            )
            "ConfigAds_ RemoteConfig onFetchSuccess:onFetchConfig=${adsConfig.onFetchConfig}, hashCache=${cacheState.flag}"

            // Checked in order: a fetch already flagged by onFetchConfig blocks further work;
            // otherwise a set cacheState.flag applies the cached config. Only when neither holds
            // is adReset launched.
            when {
                adsConfig.onFetchConfig -> {
                    "ConfigAds_ RemoteConfig onActivateComplete block feting:onFetchConfig=${adsConfig.onFetchConfig}, hashCache=${cacheState.flag}"
                }

                cacheState.flag -> {
                    adsConfig.applyCachedConfig()
                    "ConfigAds_ RemoteConfig onActivateComplete block cache:onFetchConfig=${adsConfig.onFetchConfig}, hashCache=${cacheState.flag}"
                }

                else -> {
                    // Set before launching the reset, so a later completion takes the first branch
                    // instead.
                    adsConfig.onFetchConfig = true
                    adsConfig.scope.launch(Dispatchers.Main) {
                        adReset(adsConfig, context)
                    }
                }
            }
        } else {
            Analytics.tertiaryInstance.trackFlowApp(
                activity,
                Pair("action_name", "remote_config_fetch_fail")
            )
            "ConfigAds_ RemoteConfig fetch fail, ${task.exception?.message}"
        }
    }
}
