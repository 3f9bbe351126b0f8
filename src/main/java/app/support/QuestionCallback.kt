/*
 * Packs a receiver, a payload and a case number into one no-argument callback, and invoke casts
 * both to whatever the chosen case needs before running one action. The actions open an intent,
 * push a cleaning or album screen with arguments, save a security answer and start the lock
 * service behind an ad, record optimize or junk-clean times, or switch a power mode. Numbers
 * without a case of their own, such as 4 and 12, reach the else branch. The result is the launched
 * Job in case 6, null from the else branch without a callback, and Unit otherwise.
 */
package app.support

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.calvetec.saver.base.HomeSubListDto
import com.calvetec.saver.controller.lock.activities.main.ActMainLock
import com.calvetec.saver.controller.lock.activities.setting.ActSecuritySetting
import com.calvetec.saver.controller.lock.services.ServiceLock
import com.calvetec.saver.ui.app_permission.DangerousPermissionsFirstDetail
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction
import com.huawei.jncell.jndcgj.R
import com.tencent.shadow.core.runtime.ShadowActivity
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * caseIndex alone picks the branch, so receiver and payload must have the types that branch casts
 * to, or invoke throws ClassCastException.
 */
class QuestionCallback(
    val receiver: Any?,
    val payload: Any?,
    val caseIndex: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (caseIndex) {
            // Starts the payload intent only while the fragment still has a context.
            0 -> {
                with(receiver as BaseBindingFragment<*>) {
                    if (context != null) {
                        startActivity(payload as Intent)
                    }
                }
            }
            1 -> {
                with(receiver as BaseBindingFragment<*>) {
                    // The title text is stored twice: whole as name_app and its first
                    // space-separated word as type_app, so "App cache" gives type "App".
                    val arg = getResourceString((payload as CleanFeature).titleRes)
                    val res = Bundle()
                    res.putSerializable("type_app", arg.split(" ")[0])
                    res.putSerializable("name_app", arg)
                    val frg = CleanCacheAppsFragment()
                    frg.arguments = res
                    showScreen(
                        frg,
                        CleanCacheAppsFragment::class.java.getName()
                    )
                }
            }
            2 -> {
                with(receiver as BaseBindingFragment<*>) {
                    val res = Bundle()
                    // The payload string reaches CacheCleanFragment through its arguments under
                    // list_app_antivirut.
                    res.putSerializable("list_app_antivirut", payload as String)
                    val frg = CacheCleanFragment()
                    frg.arguments = res
                    showScreen(
                        frg,
                        CacheCleanFragment::class.java.getName()
                    )
                }
            }
            3 -> {
                val prefs = PrefsHolder.getPrefs(null)
                // In this case receiver is the answer text and payload is the ActSecuritySetting
                // activity.
                val input = receiver as String
                // MD5 of the answer as hex, left-padded with zeros to 32 digits
                val hash: String
                try {
                    val digest = MessageDigest.getInstance("MD5")
                    val bytes = digest.digest(input.toByteArray(Charsets.UTF_8))
                    // Signum 1 reads the digest as a positive number, and toString(16) drops
                    // leading zeros, so the loop puts them back; a digest whose first byte is 0x0a
                    // yields 31 digits and gets one zero.
                    var hex = BigInteger(1, bytes).toString(16)
                    while (hex.length < 32) {
                        hex = "0$hex"
                    }
                    hash = hex
                } catch (e: NoSuchAlgorithmException) {
                    // A missing MD5 algorithm stops the whole case as a RuntimeException before
                    // anything is saved.
                    throw RuntimeException(e)
                }
                prefs.setSecurityAnswer(hash)

                Toast.makeText(
                    payload as ActSecuritySetting,
                    (payload as ActSecuritySetting).getResourceString(R.string.password_answer_set_toast),
                    1
                ).show()
                val activity = payload as ActSecuritySetting
                // Double-checked creation under the class lock makes sure AppLockPrefs.instance
                // exists before the write; the same check repeats before is_lock.
                if (AppLockPrefs.instance == null) {
                    synchronized(AppLockPrefs::class.java) {
                        if (AppLockPrefs.instance == null) {
                            AppLockPrefs.instance = AppLockPrefs(null)
                        }
                    }
                }
                // App lock is switched on, then ServiceLock is started through ConfigManager,
                // which is created and stored on first use and given this activity as its context.
                AppLockPrefs.instance?.putBoolean("app_lock_state", true)
                var starter = ConfigManager.instance
                if (starter == null) {
                    starter = ConfigManager(null)
                    ConfigManager.instance = starter
                }
                starter.context = activity
                starter.startWithId(ServiceLock::class.java, 10089)
                if (AppLockPrefs.instance == null) {
                    synchronized(AppLockPrefs::class.java) {
                        if (AppLockPrefs.instance == null) {
                            AppLockPrefs.instance = AppLockPrefs(null)
                        }
                    }
                }
                // is_lock is cleared only after the service start has been requested.
                AppLockPrefs.instance?.putBoolean("is_lock", false)
                // The action is stored as the pending action before showAd is called with the
                // ac_main_lock placement.
                AdsManager.instance.pendingAction = CommonAdsAction {
                    // Setup is done: the list of apps to lock opens.
                    activity.startActivity(Intent(activity, ActMainLock::class.java))
                    activity.finish()
                }
                AdsManager.instance.showAd(
                    activity,
                    "ac_main_lock",
                    "ac_main_lock"
                )
            }
            5 -> { /* DangerousPermissionsFirstDetail */
                (receiver as DangerousPermissionsFirstDetail).startActivity(payload as Intent)
            }
            6 -> {
                // The last-optimize time is stored only when the flag is unchecked; the result is
                // shown on the main dispatcher either way.
                if (!(receiver as FlagHolder).checked) {
                    PrefsHolder.getPrefs(null).putLong("KEY_LAST_TIME_OPTIMIZE_BATTERY", System.currentTimeMillis())
                }
                // Returns the launched Job, the only case whose result is neither Unit nor null.
                return (payload as BatteryOptimizeFragment).lifecycleScope.launch(Dispatchers.Main) {
                    (payload as BatteryOptimizeFragment).showOptimizeResult(receiver as FlagHolder)
                }
            }
            7 -> { /* SmartSaveModeDetailFragment */
                with(receiver as SmartSaveModeDetailFragment) {
                    // Applies the mode only while attached and while the host activity is neither
                    // finishing nor destroyed.
                    if (context != null && activity?.isDestroyed == false && activity?.isFinishing == false) {
                        (payload as SmartSaveModeFragment).applyModeSelection()
                    }
                }
            }
            8 -> {
                (receiver as SmartSaveModeDetailFragment).let {
                    // The mode is marked active before setMode gets the fragment's context and the
                    // payload mode, and the button text is refreshed afterwards to match.
                    it.isModeActive = true
                    CoroutineKeys.modeManager.setMode(it.context, null, payload as PowerMode)
                    SmartSaveModeDetailFragment.updateActionButtonText(it)
                }
            }
            9 -> { /* GameBoostFragment */
                with(receiver as GameBoostFragment) {
                    // Opens the payload package's launch intent unless back handling is under way;
                    // any exception from the lookup or the start is ignored.
                    if (!isHandleBack) {
                        try {
                            val openApp = activity?.packageManager?.getLaunchIntentForPackage(payload as String)
                            startActivity(openApp)
                        } catch (e: Exception) {}
                    }
                }
            }
            10 -> { /* JunkFileFragment */
                // The success time is recorded before the result ads are shown with the payload
                // text, which may be null.
                PrefsHolder.getPrefs(null).putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis())
                with(receiver as JunkFileFragment) {
                    showResultAds(CleanFeature.JUNK_FILES, true, payload as String?, screenAds = "first_result")
                }
            }
            11 -> {
                // The payload callback runs only when selectedSize is positive; zero skips it.
                if ((receiver as JunkFileFragment).selectedSize > 0L) {
                    (payload as Function0<Unit>).invoke()
                }
            }
            13 -> { /* SecurityQuestionDialog */
                // Saves the receiver answer, shows the toast on the dialog's activity and
                // dismisses the presenter.
                PrefsHolder.getPrefs(null).saveAnswer(receiver as String)
                Toast.makeText(
                    (payload as SecurityQuestionDialog).activity,
                    (payload as SecurityQuestionDialog).getResourceString(R.string.password_answer_set_toast),
                    Toast.LENGTH_LONG
                ).show()
                (payload as SecurityQuestionDialog).presenter?.dismiss()
                val context: FragmentActivity? = (payload as SecurityQuestionDialog).activity
                // An album screen already in the activity's fragment manager under its class name
                // is returned to; otherwise a new one is shown, so no second copy is stacked.
                val fragment = context?.supportFragmentManager?.findFragmentByTag(PrivateAlbumFragment5::class.java.getName())
                if (fragment != null) {
                    (payload as SecurityQuestionDialog).popToEntry(PrivateAlbumFragment5::class.java.getName())
                } else {
                    (payload as SecurityQuestionDialog).showScreen(PrivateAlbumFragment5()
                        , PrivateAlbumFragment5::class.java.getName())
                }
            }
            14 -> {
                with(receiver as PrivateAlbumFragment4) {
                    // The selection is rebuilt from scratch: only checked items with both a path
                    // and a title become HomeSubListDto entries, and the rest are skipped.
                    selectedItems.clear()
                    items.forEach { item ->
                        if ((item as MediaItem).checkImage) {
                            val path = item.path
                            if (path != null) {
                                val name = item.title
                                val dto = if (name != null) HomeSubListDto(path, name) else null
                                if (dto != null) {
                                    selectedItems.add(dto)
                                }
                            }
                        }
                    }
                    viewModel?.moveFileToPrivateFolder(activity as ShadowActivity?, selectedItems as ArrayList<HomeSubListDto>)
                    // After the move is requested, the dialog held in the payload is dismissed
                    // allowing state loss and the album screen opens.
                    val passwordDialog: DialogFragment? = (payload as SerializableValue).value as DialogFragment?
                    passwordDialog?.dismissAllowingStateLoss()
                    showScreen(PrivateAlbumFragment5()
                        , PrivateAlbumFragment5::class.java.getName())
                }
            }
            else -> {
                (receiver as ViewGroup?)?.visibility = View.GONE
                // After the receiver view is hidden, a present payload callback runs and Unit is
                // returned; without one the result is null.
                val callback = payload as Function0<*>?
                if (callback != null) {
                    callback.invoke()
                    return Unit
                }
                return null
            }
        }
        // Every case that did not return early yields Unit.
        return Unit
    }
}
