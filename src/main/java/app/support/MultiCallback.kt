/*
 * Routes callbacks from several screens through one class. Each instance implements the
 * activity-result, animation-end, pattern-mapping and tab-title callbacks. The kind number chosen
 * at construction decides which branch runs and what type target is cast to. Whoever creates an
 * instance must pair kind with a matching target, since a mismatch throws ClassCastException on
 * the first callback. sendAutoTimeLockClick ignores kind and always expects a
 * LockTimeSelectDialog.
 */
package app.support

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.calvetec.saver.appwidget.ui.AppWidgetShortcutActivity
import com.calvetec.saver.appwidget.ui.AppWidgetSmallActivity
import com.calvetec.saver.controller.lock.activities.lock.ActGestureCreateLock
import com.calvetec.saver.controller.lock.activities.lock.ActGestureSelfUnlockLock
import com.calvetec.saver.controller.lock.activities.lock.ActGestureUnlockLock
import com.calvetec.saver.controller.lock.activities.main.ActMainLock
import com.calvetec.saver.controller.lock.model.AutoTimeLock
import com.calvetec.saver.databinding.ActivityMainSecurityWifiBinding
import com.calvetec.saver.ui.ActBase
import com.calvetec.saver.ui.app_permission.DangerousPermissionsActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.daimajia.androidanimations.library.YoYo
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MultiCallback(@JvmField val target: Any?, @JvmField val kind: Int) : ActivityResultCallback<Any?>,
    MarkerInterface6, YoYo.AnimatorCallback,
    ValueMapper,
    TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Sends the chosen AutoTimeLock and isLast as a broadcast with action "on_item_click_action";
     * when the dialog's context is null, nothing is sent.
     */
    fun sendAutoTimeLockClick(autoTimeLock: AutoTimeLock, isLast: Boolean) {
        val this_sendAutoTimeLockClick = target as LockTimeSelectDialog
        val intent = Intent().apply {
            putExtra("info", autoTimeLock)
            putExtra("isLast", isLast)
            action = "on_item_click_action"
        }
        this_sendAutoTimeLockClick.context?.sendBroadcast(intent)
    }

    override fun apply(input: Any?): Any? {
        when (kind) {
            // A pattern drawn on a lock screen: 6 records a new one, 7 opens the lock's own
            // screen, 8 unlocks another app.
            6 -> return (target as ActGestureCreateLock).stagePresenter?.onPatternDetected(input as List<Int>)
            7 -> {
                val selfUnlock = target as ActGestureSelfUnlockLock
                // A null patternHelper compares unequal to true, so it counts as a wrong pattern.
                if (selfUnlock.patternHelper?.checkPattern(input as List<*>) == true) {
                    // On success the lock's main screen is started and this screen is finished, so
                    // it is not left behind it.
                    selfUnlock.startActivity(Intent(selfUnlock, ActMainLock::class.java))
                    selfUnlock.finish()
                } else {
                    selfUnlock.attemptCount++
                    selfUnlock.unlockPatternView?.setDisplayMode(AnswerState.Wrong)
                    // Removing pending copies first means repeated wrong attempts keep a single
                    // delayed run, 500 ms after the latest attempt.
                    selfUnlock.unlockPatternView?.removeCallbacks(selfUnlock.delayedRunnable)
                    selfUnlock.unlockPatternView?.postDelayed(selfUnlock.delayedRunnable, 500L)
                }
                return null
            }
            8 -> return (target as ActGestureUnlockLock).unlockHelper?.onPatternDetected(input as List<Int>)
        }
        // Kinds other than 6, 7 and 8 map every input to null.
        return null
    }

    /**
     * When the animation ends, the cached splash view is hidden; if it cannot be found, nothing
     * changes.
     */
    override fun call(animator: Animator) {
        val this_call = target as SmartChargerFragment
        val share_dialogFragment2: View? = this_call
            .findViewCached(R.id.smartCharger_splashCharger)
        if (share_dialogFragment2 != null) {
            share_dialogFragment2.visibility = View.GONE
        }
    }

    override fun onActivityResult(result: Any?) {

        when (kind) {
            0 -> {
                val this_login = target as AppWidgetShortcutActivity
                val map = result as Map<*, *>
                // skipFinish is cleared for every result, whatever the map holds.
                this_login.skipFinish = false
                for (entry in map.entries) {
                    // the individual results are not inspected
                }
            }
            1 -> {
                target as AppWidgetSmallActivity
                val map = result as Map<*, *>
                for (entry in map.entries) {
                    // the individual results are not inspected
                }
            }
            2 -> {
                target as ActBase
                result as ActivityResult
            }
            3 -> {
                val this_login = target as PrivateAlbumFragment7
                val activityResult3 = result as ActivityResult
                // Any result code other than RESULT_OK leaves the fragment untouched.
                if (activityResult3.resultCode == Activity.RESULT_OK) {
                    activityResult3.data
                    this_login.loadData()
                    val imageUri = this_login.pendingImageUri
                    // With a pending image path, the move runs in a coroutine on the main
                    // dispatcher within the fragment's lifecycleScope, so it is cancelled when
                    // that scope ends; without a path, the content is hidden.
                    if (imageUri?.path != null) {
                        this_login.lifecycleScope.launch(Dispatchers.Main) {
                            MoveFileCoroutine(this_login).run()
                        }
                    } else {
                        this_login.hideContent()
                    }
                }
            }
            4 -> {
                val this_login = target as PrivateHostB
                val activityResult3 = result as ActivityResult
                // Same flow as kind 3, but driven by albumUri and FileMoveRunner.
                if (activityResult3.resultCode == Activity.RESULT_OK) {
                    activityResult3.data
                    this_login.loadData()
                    val imageUri = this_login.albumUri
                    if (imageUri?.path != null) {
                        this_login.lifecycleScope.launch(Dispatchers.Main) {
                            FileMoveRunner(this_login).run()
                        }
                    } else {
                        this_login.hideContent()
                    }
                }
            }
            else -> {
                // Every kind not matched above lands here, so result must be a Boolean and target
                // a LocationScreen.
                val this_register = target as LocationScreen
                val isGranted = result as Boolean
                if (isGranted) {
                    this_register.onPermissionAccepted()

                    // The splash view is hidden before the progress animation starts; a null
                    // binding skips the hiding, while a binding of another type would throw.
                    val splashScanView = (this_register.binding as ActivityMainSecurityWifiBinding?)?.actMainSecurityWifiSplashScan
                    if (splashScanView != null) {
                        splashScanView.visibility = View.GONE
                    }
                    this_register.lifecycleScope.launch(
                        Dispatchers.Main
                    ) { ProgressAnimator2(this_register).animate() }
                } else {
                    // A denial only shows a short toast; onPermissionAccepted is not called.
                    Toast.makeText(
                        this_register.context,
                        R.string.grant_app_permission,
                        Toast.LENGTH_SHORT,
                    )
                        .show()
                }
            }
        }
    }

    /** Tab titles of the pager screens: 11 sensitive permissions, 12 power saving. */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Position 0 gets the first title and every other position the second; any kind but 11
        // treats target as PowerSavingFragment.
        tab.text = when (kind) {
            11 -> (target as DangerousPermissionsActivity).getResourceString(
                if (position == 0) R.string.txt_by_permission else R.string.txt_by_application
            )
            else -> (target as PowerSavingFragment).getResourceString(
                if (position == 0) R.string.power_saving else R.string.btn_swich_mode
            )
        }
    }
}
