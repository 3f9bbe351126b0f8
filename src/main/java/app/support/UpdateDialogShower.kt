/*
 * Checks on a background dispatcher whether the app needs an update and, if it does, logs the
 * start of the update dialog flow and shows an update dialog on a live activity. The checker
 * returns its answer as a Boolean and writes the force flag and the link into the two holders it
 * is given, which are read only after it returns.
 */
package app.support

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tencent.shadow.core.runtime.ShadowActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateDialogShower(
    private val activity: ShadowActivity,
    private val adController: AdsManager
) {
    suspend operator fun invoke() {
        val forceUpdateRef = BooleanHolder()
        val linkRef = SerializableValue()
        linkRef.value = ""
        val isNeedUpdate = withContext(Dispatchers.Default) {
            UpdateAppChecker(adController, linkRef, forceUpdateRef, null).invokeSuspend(kotlin.Unit) as Boolean
        }

        if (isNeedUpdate) {
            val manager = AdjustActivityCallbacks.utils.getApplicationHolder()
            val isForce = forceUpdateRef.flag
            val link = linkRef.value as String?

            Analytics.tertiaryInstance.trackFlowApp(
                activity,
                Pair("function_name", "dialog_update_app"),
                Pair("action_name", "starting_show")
            )

            // The given activity is used when it is an AppCompatActivity that is neither destroyed
            // nor finishing. Otherwise the holder's referenced activity is tried, but only when
            // the given one is an AppCompatActivity, and any exception while checking it gives
            // null.
            val targetActivity: AppCompatActivity? = when {
                activity is AppCompatActivity &&
                        !activity.isDestroyed &&
                        !activity.isFinishing -> {
                    activity
                }
                else -> {
                    val managedActivity = manager.activityRef?.get() as android.app.Activity?
                    when {
                        managedActivity == null -> null
                        activity is AppCompatActivity -> {
                            try {
                                if (!managedActivity.isDestroyed && !managedActivity.isFinishing) {
                                    managedActivity as? AppCompatActivity
                                } else {
                                    null
                                }
                            } catch (e: Exception) {
                                null
                            }
                        }
                        else -> null
                    }
                }
            }

            // The state is checked again before showing. The arguments carry the force flag and
            // the link, and a null link becomes an empty string.
            if (targetActivity != null && !targetActivity.isDestroyed && !targetActivity.isFinishing) {
                val bundle = Bundle().apply {
                    putBoolean("BaseAds_forceUpdate", isForce)
                    putString("BaseAds_directLink", link ?: "")
                }
                val dialog = UpdateDialogFragment().apply {
                    arguments = bundle
                }
                targetActivity.supportFragmentManager?.let { dialog.show(it, null) }
            }
        }
    }
}
