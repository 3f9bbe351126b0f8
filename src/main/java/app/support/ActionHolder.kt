/*
 * Routes callbacks from many screens through one object: each method switches on `kind` and casts
 * `target` to the class that branch expects, so a holder must pair kind and target correctly or
 * the cast throws ClassCastException. Branches open system settings for a package, fire a
 * notification's content intent, flip check flags, recount album selections and swap toolbar
 * icons, and record a cache clean before showing result ads. Ad flow shares AdsManager.instance:
 * openPermissionDetail stores navigation as pendingAction before calling showAd, and the kind-2
 * clear methods later invoke and null pendingAction and secondAction. Unhandled kinds in the clear
 * and load-fail methods forward to another ActionHolder held as target.
 */
package app.support

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.calvetec.saver.appwidget.ui.AppWidgetShortcutActivity
import com.calvetec.saver.controller.lock.activities.main.ActSplashLock
import com.calvetec.saver.controller.model.NotifyModel
import com.calvetec.saver.controller.model.TaskInfo
import com.calvetec.saver.controller.service.NotificationListener
import com.calvetec.saver.databinding.ActivitiCleanCacheAppsBinding
import com.calvetec.saver.databinding.FragmentDetailFileImagesAlbumBinding
import com.calvetec.saver.ui.ActBase
import com.calvetec.saver.ui.app_permission.DangerousPermissionsDetailActivity
import com.calvetec.saver.ui.app_permission.DangerousPermissionsFirstDetail
import com.calvetec.saver.ui.guildPermission.ActGuildPermission
import com.calvetec.saver.ui.main.MainActivity
import com.meltato.sdk.common.sdk_ads.model.dto.AdsType
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction
import com.huawei.jncell.jndcgj.R
import com.tencent.shadow.core.runtime.UriConverter

// One callback object shared by several screens; `kind` picks which screen `target` is.
class ActionHolder(val target: Any?, val kind: Int) : AppStatsHolder, Marker7, DialogCallback, ClosableHandle, StorageCallback2, HomeAnimationListener, AdsLoadCallback, AppManagerModel, BatteryUsageCallback, ActionSource, TagInterface, Tagged3, AlbumSelectionListener {

    /**
     * Kind 0 expects a BatteryUsageFragment with a TaskInfo item, kind 1 a
     * CleanNotificationFragment with a NotifyModel item; a null item does nothing in either.
     */
    override fun onSelected(item: Any?, position: Int) {
        when (this.kind) {
            0 -> {
                val taskInfo = item as TaskInfo?
                if (taskInfo != null) {
                    val packageName = taskInfo.packageName
                    // An item without a package name is skipped because the settings URI is built
                    // as package:<name>, so a name of com.example.app gives
                    // package:com.example.app.
                    if (packageName != null) {
                        val fragment = this.target as BatteryUsageFragment
                        val intent = Intent()
                        intent.flags = 268435456
                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        intent.data = UriConverter.parse("package:$packageName")
                        // If the fragment is detached its context is null and no settings screen
                        // is opened.
                        fragment.context?.startActivity(intent)
                    }
                }
            }
            1 -> {
                val notifyModel = item as NotifyModel?
                if (notifyModel != null) {
                    // The original notification's contentIntent is reused, so tapping the row does
                    // what tapping that notification would have done; notifications without one
                    // are skipped.
                    val pendingIntent = notifyModel.barNotification.notification.contentIntent
                    val addFlags = Intent().addFlags(268435456)
                    if (pendingIntent != null) {
                        // send can fail, for example when the PendingIntent was cancelled; the
                        // error is only printed, so the tap then does nothing visible.
                        try {
                            pendingIntent.send((this.target as CleanNotificationFragment).activity, 0, addFlags)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            else -> {
                val taskInfo2 = item as TaskInfo?
            }
        }
    }

    /**
     * Only the else branch acts: it flips isChecked on every entry of the
     * CleanNotificationSettingFragment list whose packageName equals the item's, so duplicate
     * entries for one package all flip together.
     */
    override fun toggleChecked(item: Any?, position: Int) {
        when (this.kind) {
            0 -> {
                val taskInfo = item as TaskInfo?
            }
            1 -> {
                val notifyModel = item as NotifyModel?
            }
            else -> {
                val taskInfo2 = item as TaskInfo?
                if (taskInfo2 != null) {
                    for (taskInfoStart in (this.target as CleanNotificationSettingFragment).taskInfoItems) {
                        // Kotlin == on nullable strings treats two null names as equal, so entries
                        // without a package match an item without one.
                        if (taskInfoStart.packageName == taskInfo2.packageName) {
                            taskInfoStart.isChecked = !taskInfoStart.isChecked
                        }
                    }
                }
            }
        }
    }

    override fun onFinished() {
        when (this.kind) {
            0 -> {
                val fragment = this.target as CleanCacheAppsFragment
                (fragment.binding as ActivitiCleanCacheAppsBinding?)?.LayoutShowInfor?.cleanScreenRltCacheFiles?.visibility = View.GONE
                // Posting to the main looper runs DelayedAction2 on the main thread 2000 ms later,
                // whatever thread called onFinished.
                Handler(Looper.getMainLooper()).postDelayed(DelayedAction2(fragment, 0), 2000L)
                // If totalSize renders as 120 MB, the summary is 120 MB, a space, then the
                // junk-files-disposed string.
                val totalSize = "${fragment.totalSize} ${fragment.getResourceString(R.string.junk_fles_disposed)}"
                // The stored value is wall-clock milliseconds from System.currentTimeMillis(), so
                // it shifts if the device clock is changed.
                PrefsHolder.getPrefs(null).putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis())
                fragment.showResultAds(fragment.appKind, true, totalSize, null, false, false, false, "first_result")
            }
            1 -> {
                // When no listener instance exists the list is not cleared and notification 10002
                // is not cancelled, but the ad below is still requested.
                val listener = NotificationListener.instance
                if (listener != null) {
                    listener.cleanNotifications.clear()
                    NotificationUtil.getInstance().cancelNotification(10002)
                }
                ((this.target as CleanNotificationFragment).activity as? MainActivity)?.showAds(CleanFeature.NOTIFICATION_MANAGER)
            }
            // Kind 2 shows CompressResultFragment with an empty argument bundle, passing its class
            // name to showScreen as the second argument.
            2 -> {
                val fragment = this.target as ImageCompressFragment
                val bundle = Bundle()
                val resultFragment = CompressResultFragment()
                resultFragment.arguments = bundle
                fragment.showScreen(resultFragment, CompressResultFragment::class.java.name)
            }
            else -> {
                Log.d("playAnimationBattery", "onStop: ")
                this.target as SmartChargerBoostFragment
            }
        }
    }

    /**
     * Kind 0 only refreshes when index lies inside AppSelectFragment.taskList; getOrNull returns
     * null for a negative or too-large index, so index 5 on a 5-item list does nothing.
     */
    fun refreshAt(index: Int) {
        when (this.kind) {
            0 -> {
                val taskInfo = (this.target as AppSelectFragment).taskList.getOrNull(index) as TaskInfo?
                if (taskInfo != null) {
                    // Any Exception from the adapter refresh or selection update is swallowed
                    // without logging, leaving the list as it was.
                    try {
                        val adapter = (this.target as AppSelectFragment).adapter
                        if (adapter != null) {
                            // notifyDataSetChanged redraws the whole list, not just the row at
                            // index.
                            adapter.notifyDataSetChanged()
                        }
                        (this.target as AppSelectFragment).updateSelectionState()
                    } catch (unused: Exception) {
                    }
                }
            }
            // The other kinds call the fragment's own refresh and ignore index entirely.
            1 -> {
                (this.target as PowerSavingHomeFragment).updateSelectionUi()
            }
            else -> {
                (this.target as PhoneBoostFragment).refreshSelection()
            }
        }
    }

    /**
     * Kind 0 sets checkImage to checked on every image whose non-null title equals the item's and
     * whose current checkImage matches the item's; a null checked changes nothing.
     */
    fun updateItemChecked(item: MediaItem, checked: Boolean?) {
        when (this.kind) {
            0 -> {
                val privateAlbumFragment = this.target as PrivateAlbumFragment
                for (image in privateAlbumFragment.imageItems as ArrayList<MediaItem>) {
                    val title = image.title
                    // Example: item a.jpg with checkImage false and checked true sets every
                    // unchecked a.jpg to true and leaves an already checked a.jpg alone.
                    if (title != null && title == item.title && image.checkImage == item.checkImage && checked != null) {
                        image.checkImage = checked
                    }
                }
                // Recounting from zero keeps selectedCount equal to the number of checked images
                // even when the match loop changed none or several.
                privateAlbumFragment.selectedCount = 0
                for (image in privateAlbumFragment.imageItems as ArrayList<MediaItem>) {
                    if (image.checkImage) {
                        privateAlbumFragment.selectedCount++
                    }
                }

                // Update the UI with the number of selected images
                (privateAlbumFragment.binding as FragmentDetailFileImagesAlbumBinding?)?.actDetailFileAlbumLock?.text =
                    privateAlbumFragment.getString(R.string.optimize) + "( " + privateAlbumFragment.selectedCount + "/" + privateAlbumFragment.imageItems.size + ")"

                // Toggle the selection mode
                if (privateAlbumFragment.selectedCount == privateAlbumFragment.imageItems.size) {
                    // All images checked selects the header icon; an empty list also lands here
                    // because 0 equals 0.
                    privateAlbumFragment.selectionMode = true
                    val activity = privateAlbumFragment.activity
                    // Without an activity the icon stays as it was, though selectionMode has
                    // already been updated.
                    if (activity != null) {
                        (privateAlbumFragment.binding as FragmentDetailFileImagesAlbumBinding?)?.layoutToolbarPrivateAlbum?.idMenuToolbar
                            ?.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check_item_header))
                    }
                } else {
                    privateAlbumFragment.selectionMode = false
                    val activity = privateAlbumFragment.activity
                    if (activity != null) {
                        (privateAlbumFragment.binding as FragmentDetailFileImagesAlbumBinding?)?.layoutToolbarPrivateAlbum?.idMenuToolbar
                            ?.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check_all_private_album))
                    }
                }
            }
            // Kind 1 repeats kind 0 on PrivateAlbumFragment4, keeping the checked count in
            // pendingPosition and the all-checked flag in hasLoaded.
            1 -> {
                val privateAlbumFragment = this.target as PrivateAlbumFragment4
                for (image in privateAlbumFragment.items as ArrayList<MediaItem>) {
                    val title = image.title
                    if (title != null && title == item.title && image.checkImage == item.checkImage && checked != null) {
                        image.checkImage = checked
                    }
                }
                // After the recount, pendingPosition is passed to String.format with the lock
                // string, so that resource needs one placeholder for the checked count.
                privateAlbumFragment.pendingPosition = 0
                for (image in privateAlbumFragment.items as ArrayList<MediaItem>) {
                    if (image.checkImage) {
                        privateAlbumFragment.pendingPosition++
                    }
                }

                // Update the UI with the number of selected images
                (privateAlbumFragment.binding as FragmentDetailFileImagesAlbumBinding?)?.actDetailFileAlbumLock?.text =
                    String.format(privateAlbumFragment.getString(R.string.lock), privateAlbumFragment.pendingPosition)

                // Toggle the loaded mode
                if (privateAlbumFragment.pendingPosition == privateAlbumFragment.items.size) {
                    privateAlbumFragment.hasLoaded = true
                    val activity = privateAlbumFragment.activity
                    if (activity != null) {
                        (privateAlbumFragment.binding as FragmentDetailFileImagesAlbumBinding?)?.layoutToolbarPrivateAlbum?.idMenuToolbar
                            ?.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check_item_header))
                    }
                } else {
                    privateAlbumFragment.hasLoaded = false
                    val activity = privateAlbumFragment.activity
                    if (activity != null) {
                        (privateAlbumFragment.binding as FragmentDetailFileImagesAlbumBinding?)?.layoutToolbarPrivateAlbum?.idMenuToolbar
                            ?.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_check_all_private_album))
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Kind 0 disables the ActBase, kind 1 does nothing, kind 2 stamps lastLoadTime then runs the
     * stored actions, and any other kind forwards to the ActionHolder held as target.
     */
    override fun clearAdCallbacks() {
        when (this.kind) {
            0 -> {
                (this.target as ActBase).enabled = false
            }
            1 -> {
            }
            2 -> {
                val manager = this.target as AdsManager
                // lastLoadTime is written before the actions run, so an ad requested from inside
                // an action already sees the new time.
                manager.lastLoadTime = System.currentTimeMillis()
                // Each pending action runs once and is then cleared, pendingAction before
                // secondAction. An action that sets a new pendingAction while running has it
                // cleared by the next line.
                manager.pendingAction?.action?.invoke()
                manager.pendingAction = null
                manager.secondAction?.action?.invoke()
                manager.secondAction = null
            }
            else -> {
                (this.target as ActionHolder).clearAdCallbacks()
            }
        }
    }

    /**
     * Matches clearAdCallbacks except that kind 1 invokes target as a nullable Function0 and kind
     * 2 leaves lastLoadTime untouched.
     */
    override fun clearAdActions() {
        when (this.kind) {
            0 -> {
                (this.target as ActBase).enabled = false
            }
            1 -> {
                (this.target as Function0<*>?)?.invoke()
            }
            2 -> {
                val manager = this.target as AdsManager
                // Each action runs before its slot is nulled, so if pendingAction throws, both
                // slots stay set and secondAction does not run.
                manager.pendingAction?.action?.invoke()
                manager.pendingAction = null
                manager.secondAction?.action?.invoke()
                manager.secondAction = null
            }
            else -> {
                (this.target as ActionHolder).clearAdActions()
            }
        }
    }

    /**
     * Only kind 0 changes anything, disabling the ActBase; kinds 1 and 2 do nothing and other
     * kinds forward to the target holder.
     */
    override fun clearState() {
        when (this.kind) {
            0 -> {
                (this.target as ActBase).enabled = false
            }
            1 -> {
            }
            2 -> {
            }
            else -> {
                (this.target as ActionHolder).clearState()
            }
        }
    }

    /**
     * Navigation waits for an ad: the detail intent carrying pkgName under APP_PERMISSION_DETAIL,
     * null included, is wrapped in CommonAdsAction and stored as the shared pendingAction, then
     * the danger_per_detail ad is requested.
     */
    fun openPermissionDetail(pkgName: String?) {
        when (this.kind) {
            0 -> {
                val fragment = this.target as DangerousPermissionFragment
                // Kind 0 and the else branch log a click event before navigating; kind 1 logs
                // nothing.
                Analytics.tertiaryInstance.trackFlowApp(fragment.context, Pair("action_name", "act_dangerous_per_first_click_app_infor"))
                val intent = Intent(fragment.context, DangerousPermissionsDetailActivity::class.java)
                intent.putExtra("APP_PERMISSION_DETAIL", pkgName)
                AdsManager.instance.pendingAction = CommonAdsAction(FragmentIntentAction(fragment, intent, 0))
                val activity = fragment.activity
                // With no activity the ad is not requested, but pendingAction remains stored until
                // something runs or replaces it.
                if (activity != null) {
                    AdsManager.instance.showAd(activity, "danger_per_detail", "danger_per_detail", 0L)
                }
            }
            1 -> {
                val fragment = this.target as DangerousPermissionFragment2
                val intent = Intent(fragment.context, DangerousPermissionsDetailActivity::class.java)
                intent.putExtra("APP_PERMISSION_DETAIL", pkgName)
                AdsManager.instance.pendingAction = CommonAdsAction(FragmentIntentAction(fragment, intent, 4))
                val activity = fragment.activity
                if (activity != null) {
                    AdsManager.instance.showAd(activity, "danger_per_detail", "danger_per_detail", 0L)
                }
            }
            else -> {
                val activity = this.target as DangerousPermissionsFirstDetail
                Analytics.tertiaryInstance.trackFlowApp(activity, Pair("action_name", "act_dangerous_per_first_detail_click_app_infor"))
                val intent = Intent(activity, DangerousPermissionsDetailActivity::class.java)
                intent.putExtra("APP_PERMISSION_DETAIL", pkgName)
                // Here the activity starts the intent itself through a lambda instead of a
                // FragmentIntentAction.
                AdsManager.instance.pendingAction = CommonAdsAction { activity.startActivity(intent) }
                AdsManager.instance.showAd(activity, "danger_per_detail", "danger_per_detail", 0L)
            }
        }
    }

    /**
     * Kind 0 reacts only to open ads: it cancels the countdown, calls
     * appOpenController.isAdAvailable when codeError is false and marks adCompleted. Other kinds
     * forward to the target holder's clearAdActions, so a failed load still lets pending actions
     * run through that holder.
     */
    override fun onAdsLoadFail(codeError: Boolean) {
        when (this.kind) {
            0 -> {
                val manager = this.target as AdsManager
                if (manager.adType == AdsType.OPEN_AD.value) {
                    val countDownTimer = manager.countDownTimer
                    if (countDownTimer != null) {
                        countDownTimer.cancel()
                    }
                    if (!codeError) {
                        manager.appOpenController?.isAdAvailable()
                    }
                    manager.adCompleted = true
                }
            }
            else -> {
                (this.target as ActionHolder).clearAdActions()
            }
        }
    }

    /**
     * Unlike the failure path, adCompleted is set for every ad type, while the countdown is
     * cancelled only for open ads.
     */
    override fun onAdsLoaded() {
        when (this.kind) {
            0 -> {
                val manager = this.target as AdsManager
                if (manager.adType == AdsType.OPEN_AD.value) {
                    val countDownTimer = manager.countDownTimer
                    if (countDownTimer != null) {
                        countDownTimer.cancel()
                    }
                }
                manager.adCompleted = true
            }
            else -> {
            }
        }
    }

    /**
     * Kinds 0 and 1 open notification-policy-access or write-settings for this package only when
     * resolveActivityInfo finds a handler; otherwise they log instead of starting an activity that
     * would throw ActivityNotFoundException.
     */
    override fun onSuccess() {
        when (this.kind) {
            0 -> {
                val appWidgetShortcutActivity = this.target as AppWidgetShortcutActivity
                val intent = Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS")
                intent.data = UriConverter.parse("package:${appWidgetShortcutActivity.packageName}")
                if (intent.resolveActivityInfo(appWidgetShortcutActivity.packageManager, 65536) != null) {
                    appWidgetShortcutActivity.startActivity(intent)
                } else {
                    AppUtils3.logDebug("askPermissionWriteSetting: fail")
                }
            }
            1 -> {
                val appWidgetShortcutActivity2 = this.target as AppWidgetShortcutActivity
                val intent = Intent("android.settings.action.MANAGE_WRITE_SETTINGS")
                intent.data = UriConverter.parse("package:${appWidgetShortcutActivity2.packageName}")
                if (intent.resolveActivityInfo(appWidgetShortcutActivity2.packageManager, 65536) != null) {
                    appWidgetShortcutActivity2.startActivity(intent)
                } else {
                    AppUtils3.logDebug("askPermissionWriteSetting: fail")
                }
            }
            else -> {
                // The else branch opens usage-access settings for result with request code 1, then
                // starts ActGuildPermission with that settings action under the permission name
                // extra, so the guide opens after the settings screen.
                val addFlags = Intent("android.settings.USAGE_ACCESS_SETTINGS")
                val activity = this.target as ActSplashLock
                activity.startActivityForResult(addFlags, 1)
                activity.startActivity(Intent(activity, ActGuildPermission::class.java).putExtra("permission name", "android.settings.USAGE_ACCESS_SETTINGS"))
            }
        }
    }

    /**
     * Both remaining callbacks have empty bodies, so no kind reacts to them.
     */
    override fun ignoreCallbackB() {
    }

    override fun ignoreCallbackE() {
    }
}
