/*
 * Dispatches on a kind fixed at construction and casts owner and payload to the types that kind
 * expects, so a mismatched pairing throws ClassCastException. Kind 0 decides whether a
 * notification-cleaning action runs at once or after an interstitial ad. Kinds 1 to 5 are
 * zero-argument actions routed through the private invoke. Kind 6 posts a list to LiveData, and
 * any other kind launches an open-ad loader. The public invoke returns Unit in every branch.
 */
package app.support

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.calvetec.saver.controller.model.NotifyModel
import com.calvetec.saver.controller.model.TaskInfo
import com.calvetec.saver.controller.service.NotificationListener
import com.calvetec.saver.databinding.HomeFragmentBinding
import com.calvetec.saver.ui.quick_boost.MyWallpaperService
import com.calvetec.saver.viewmodel.SecurityViewModel
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Shared handler for several click and result callbacks, selected by kind
class ViewActionHandler(private val owner: Any?, private val payload: Any?, private val kind: Int) : UnaryFunction {

    /**
     * Only kind 0, kind 6 and the default kind read obj; kinds 1 to 5 ignore it.
     */
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                // True runs payload immediately. False stores payload as the pending ad action and
                // shows an ad first.
                val adsManagerBool = obj as Boolean
                val listenerInstance = NotificationListener.instance
                // With no listener instance, the pending action uses CallbackAction kind 2 with
                // placement "ac_clean_notify_setting".
                if (listenerInstance == null) {
                    if (!adsManagerBool) {
                        val adsManager = AdsManager.instance
                        // pendingAction is set before showAd. If the fragment has no activity, no
                        // ad is shown, but the pending action stays set.
                        adsManager.pendingAction = CommonAdsAction(CallbackAction(payload as () -> Unit, 2))
                        (owner as BaseScreenFragment<*>).activity?.let { activity ->
                            adsManager.showAd(activity, "ac_clean_notify_setting")
                        }
                    } else {
                        (payload as () -> Unit).invoke()
                    }
                } else if (listenerInstance.cleanNotifications == null || listenerInstance.cleanNotifications!!.isEmpty()) {
                    // A listener with null or empty cleanNotifications uses kind 0 and the same
                    // settings placement. A listener with notifications uses kind 1 and
                    // "ac_clean_notify".
                    if (!adsManagerBool) {
                        val adsManager = AdsManager.instance
                        adsManager.pendingAction = CommonAdsAction(CallbackAction(payload as () -> Unit, 0))
                        (owner as BaseScreenFragment<*>).activity?.let { activity ->
                            adsManager.showAd(activity, "ac_clean_notify_setting")
                        }
                    } else {
                        (payload as () -> Unit).invoke()
                    }
                } else if (!adsManagerBool) {
                    val adsManager = AdsManager.instance
                    adsManager.pendingAction = CommonAdsAction(CallbackAction(payload as () -> Unit, 1))
                    (owner as BaseScreenFragment<*>).activity?.let { activity ->
                        adsManager.showAd(activity, "ac_clean_notify")
                    }
                } else {
                    (payload as () -> Unit).invoke()
                }
            }

            1 -> {
                invoke()
            }

            2, 3, 4, 5 -> {
                invoke()
            }

            6 -> {
                val arrayList = obj as ArrayList<Any>
                val liveData = payload as MutableLiveData<ArrayList<Any>>
                (owner as SecurityViewModel).uiScope.launch(Dispatchers.Main) {
                    // The launch on Dispatchers.Main keeps LiveData's setValue on the main thread,
                    // as it requires.
                    liveData.value = arrayList
                }
            }

            else -> {
                val openAdsDetails = obj as OpenAdsDetails
                val adsManager = owner as AdsManager
                val str = payload as String
                adsManager.scope.launch(Dispatchers.Main) {
                    // The loader is constructed and then invoked as a function, inside the
                    // manager's scope.
                    InAppOpenAdsLoader(openAdsDetails, adsManager, str)()
                }
            }
        }
        return Unit
    }

    /**
     * This is reached only from kinds 1 to 5, so the final else here handles kind 5.
     */
    private operator fun invoke() {
        when (kind) {
            1 -> {
                val adsManager = AdsManager.instance
                // The ActionLambda runs the cache-clean feature after the ad for placement
                // "act_clean_cache_data".
                adsManager.pendingAction = CommonAdsAction(ActionLambda(owner as BaseScreenFragment<*>, payload as CleanFeature, 1))
                (owner as BaseScreenFragment<*>).activity?.let { activity ->
                    adsManager.showAd(activity, "act_clean_cache_data")
                }
                return
            }

            2 -> {
                val fragment = owner as SmartSaveModeDetailFragment
                // This toggles the mode. If it is active, the mode is set to NO_MODE and the
                // button text is refreshed. Otherwise, the payload mode is applied only after the
                // dialog confirms.
                if (fragment.isModeActive) {
                    val powerModeHelper = CoroutineKeys.modeManager
                    val context = fragment.context
                    powerModeHelper.setMode(context, null, PowerMode.NO_MODE)
                    val modeActive = false
                    fragment.isModeActive = modeActive
                    SmartSaveModeDetailFragment.updateActionButtonText(fragment)
                } else {
                    // The auto flag is cleared before the dialog opens, so it stays false even if
                    // the dialog is dismissed.
                    PrefsHolder.getPrefs(null).putBoolean("KEY_SMART_SAVER_MODE_AUTO", false)
                    val actionLambda = ActionLambda(fragment, payload as PowerMode, 8)
                    // CallbackAction kind 11 wraps ActionLambda kind 8, which carries the chosen
                    // PowerMode to the dialog's callback.
                    val confirmAction = CallbackAction(actionLambda, 11)
                    val dialogFragment = SmartSaveConfirmDialog()
                    dialogFragment.callback = confirmAction
                    val supportFragmentManager = fragment.activity?.supportFragmentManager
                    dialogFragment.showSafely(supportFragmentManager)
                }
                return
            }

            3 -> {
                val batteryUsageActivity = owner as BatteryUsageViewHolder
                // The row's current layoutPosition is passed with its item, so the callback can
                // locate the row after adapter changes.
                batteryUsageActivity.callback.onSelected(payload as TaskInfo, batteryUsageActivity.layoutPosition)
                return
            }

            4 -> {
                val notifyActivity = owner as NotifyCleanViewHolder
                notifyActivity.listener.onSelected(payload as NotifyModel, notifyActivity.layoutPosition)
                return
            }

            else -> {
                val homeFragment = owner as HomeFragment
                // A null binding, header or switch counts as unchecked.
                val checked = (homeFragment.binding as HomeFragmentBinding?)?.navHeaderBinding?.quickBoostSwitch?.isChecked ?: false
                if (checked) {
                    runCatching {
                        // This opens the system live-wallpaper chooser preset to
                        // MyWallpaperService. runCatching swallows failures such as a missing
                        // handler, and setMainFlag(false) is skipped if startActivity throws.
                        val intent = Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER")
                        val keyLiveWallpaperComponent = "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"
                        val componentName = ComponentName(homeFragment.requireContext(), MyWallpaperService::class.java)
                        intent.putExtra(keyLiveWallpaperComponent, componentName)
                        homeFragment.requireContext().startActivity(intent)
                        homeFragment.setMainFlag(false)
                    }
                } else {
                    // Clear the wallpaper only when it is this app's live wallpaper
                    val wallpaperInfo = homeFragment.getWallpaperInfo2()
                    // Comparing package names keeps a wallpaper that belongs to another app from
                    // being cleared. Failures from clear() are swallowed.
                    if (wallpaperInfo != null && wallpaperInfo.packageName == homeFragment.context?.packageName) {
                        val wallpaperManager = payload as WallpaperManager
                        runCatching {
                            wallpaperManager.clear()
                        }
                    }
                }
            }
        }
    }
}
