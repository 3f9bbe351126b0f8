/*
 * Reads the saved mode and the automatic flag from prefs to draw the screen, then passes the
 * battery level to EstimateTimeAnimator for the usable times. Every click goes through a
 * SaveModeClickHandler whose number identifies the view. The companion functions open a detail
 * screen or the confirm dialog for those handlers.
 */
package app.support

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.calvetec.saver.databinding.FragmentSmartSaveModeBinding
import com.calvetec.saver.utils.CommonAction
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Smart Saver: the Balanced, Sleep and Standby cards with their estimated usable time, a check box
 * marking the mode in use and the switch that lets the app pick the mode by itself. A card opens
 * SmartSaveModeDetailFragment for that mode.
 */
class SmartSaveModeFragment : BaseBindingFragment<FragmentSmartSaveModeBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_smart_save_mode

    override fun setupUi() {
        // The header's left button goes back through the activity; with no activity, it does
        // nothing.
        binding?.headerView?.setLeftAction(CommonAction(null, { activity?.onBackPressed() }, 0), null)
    }

    override fun setupData() {
        activity?.let {
            // The banner is requested under this screen's name; a missing container arrives as
            // null.
            AdsManager.instance.loadBanner(activity = it, container = binding?.adsBanner as? ViewGroup,
                screen = "battery_smart_save_mode")
        }
        // The check boxes are drawn from the saved state before the estimate starts.
        applyModeSelection()
        // Registering a null receiver returns the current sticky battery intent without
        // registering anything; the level falls back to 0 when there is no context or no extra.
        val level = context?.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            ?.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) ?: 0
        // Runs in the fragment's lifecycle scope, so it is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch(Dispatchers.Main) { EstimateTimeAnimator(0L, this@SmartSaveModeFragment, level).run() }
    }

    override fun setupListeners() {
        binding?.apply {
            // Handler numbers are 6, 0 and 1 for the Balanced, Sleep and Standby cards, 2 for the
            // switch, and 4, 3 and 5 for the Balanced, Standby and Sleep check box overlays.
            CommonUtils.setClickAction(balancedModeLayout, SaveModeClickHandler(this@SmartSaveModeFragment, 6))
            CommonUtils.setClickAction(sleepModeLayout, SaveModeClickHandler(this@SmartSaveModeFragment, 0))
            CommonUtils.setClickAction(standbyModeLayout, SaveModeClickHandler(this@SmartSaveModeFragment, 1))
            CommonUtils.setClickAction(modeSwitch, SaveModeClickHandler(this@SmartSaveModeFragment, 2))
            CommonUtils.setClickAction(standbyCheckBoxMash, SaveModeClickHandler(this@SmartSaveModeFragment, 3))
            CommonUtils.setClickAction(balancedCheckBoxMash, SaveModeClickHandler(this@SmartSaveModeFragment, 4))
            CommonUtils.setClickAction(sleepCheckBoxMash, SaveModeClickHandler(this@SmartSaveModeFragment, 5))
        }
    }

    /** Shows the saved state: the check box of the mode in use and the automatic switch. */
    fun applyModeSelection() {
        // Stored as a PowerMode name; the default "NO_MODE" matches none, so all three boxes start
        // unchecked.
        val mode = PrefsHolder.getPrefs(null).getString("KEY_SMART_SAVER_MODE", "NO_MODE")
        binding?.apply {
            balancedCheckBox.isChecked = mode == PowerMode.BALANCED.name
            sleepCheckBox.isChecked = mode == PowerMode.SLEEP.name
            standbyCheckBox.isChecked = mode == PowerMode.STANDBY.name
            // The switch is read on its own, independent of the boxes.
            modeSwitch.isChecked = PrefsHolder.getPrefs(null).getBoolean("KEY_SMART_SAVER_MODE_AUTO", false)
        }
    }

    /** The automatic switch was turned on: the app now picks the mode, so no card stays marked. */
    fun onModeSwitchChecked() {
        // Only the automatic flag is written; KEY_SMART_SAVER_MODE keeps its value.
        PrefsHolder.getPrefs(null).putBoolean("KEY_SMART_SAVER_MODE_AUTO", true)
        binding?.apply {
            balancedCheckBox.isChecked = false
            sleepCheckBox.isChecked = false
            standbyCheckBox.isChecked = false
        }
    }

    companion object {
        /** Opens the detail screen of [mode] ("BALANCED", "SLEEP" or "STANDBY"). */
        @JvmStatic
        fun showModeDetail(fragment: SmartSaveModeFragment, mode: String) {
            val detail = SmartSaveModeDetailFragment()
            // The mode reaches the detail screen only through this argument bundle, which is kept
            // if the fragment is recreated.
            detail.arguments = Bundle().apply { putString("KEY_MODE", mode) }
            // The detail class's name serves as the tag.
            fragment.showScreen(detail, SmartSaveModeDetailFragment::class.java.name)
        }

        /** Asks before a mode is chosen by hand; [onConfirm] marks it and turns the automatic switch off. */
        @JvmStatic
        fun showModePicker(fragment: SmartSaveModeFragment, onConfirm: SwitchStateAction) {
            val dialog = SmartSaveConfirmDialog()
            dialog.callback = onConfirm
            // Without an activity, the dialog is not shown and onConfirm never runs.
            fragment.activity?.supportFragmentManager?.let { dialog.showSafely(it) }
        }
    }
}
