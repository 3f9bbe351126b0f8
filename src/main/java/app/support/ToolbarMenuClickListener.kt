/*
 * A single click listener whose action code picks the behaviour on the power-saving home screen.
 * Action 0 asks the fragment to handle back. Action 1 opens the toolbar popup menu. Action 2
 * applies the select-all checkbox to every task. Any other action starts the boost, provided at
 * least one task is checked. The boost path sets fragment.isLoading before it launches the
 * progress coroutine. Action 1 reads the same flag, so the menu stays closed while a boost runs.
 */
package app.support

import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.lifecycleScope
import com.calvetec.saver.base.widget.PowerScanView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ToolbarMenuClickListener(
    val fragment: PowerSavingHomeFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> fragment.shouldHandleBack()

            // Menu clicks are ignored while a boost is loading.
            1 -> if (!fragment.isLoading) {
                Analytics.tertiaryInstance
                    .trackFlowApp(
                        fragment.context,
                        Pair(
                            "function_name",
                            "click_menu_power_saving_screen"
                        )
                    )
                // The popup is anchored to the menu icon inside the cached header view. Its item
                // clicks go to MenuClickListener with action 2.
                val popup = PopupMenu(fragment.activity, fragment.getCachedView(R.id.power_Savingheader)?.findViewById<ImageView>(R.id.id_menu_toolbar))
                popup.menuInflater.inflate(R.menu.phone_boost_menu, popup.menu)
                popup.setOnMenuItemClickListener(MenuClickListener(fragment, 2))
                popup.show()
            }

            2 -> {
                // A missing checkbox counts as unchecked, so every task is unchecked.
                val isChecked: Boolean = (fragment.getCachedView(R.id.cb_select_all) as AppCompatCheckBox?)?.isChecked == true
                fragment.setAllChecked(isChecked)
                fragment.adapter?.notifyDataSetChanged()
            }

            else -> {
                // Null entries in taskList are skipped. With nothing checked, only the toast is
                // shown and no state changes.
                if (!fragment.taskList.any { it?.isChecked == true }) {
                    Toast.makeText(fragment.getActivity(), R.string.empty_item_select, Toast.LENGTH_LONG).show()
                } else {
                    Analytics.tertiaryInstance.trackFlowApp(fragment.getActivity(), Pair("action_name", "click_phone_boost"))
                    fragment.updateHeaderStyle(true)
                    fragment.isLoading = true
                    // The start time of this boost run is stored on the fragment.
                    fragment.timestamp = System.currentTimeMillis()
                    // Only PHONE_BOOST fades in the scan view and starts its scan animation; other
                    // scan types go straight to the progress animation.
                    when (fragment.scanType) {
                        CleanFeature.PHONE_BOOST -> {
                            YoYo.with(Techniques.FadeIn)
                                .duration(1000L)
                                .playOn(fragment.getCachedView(R.id.powerScanView) as PowerScanView?)
                            (fragment.getCachedView(R.id.powerScanView) as PowerScanView?)?.startScanAnimation()
                        }

                        else -> {}
                    }
                    // The job is stored on the fragment and launched in its lifecycle scope, so it
                    // ends when that lifecycle is destroyed.
                    fragment.backgroundJob = fragment.lifecycleScope.launch(Dispatchers.Main) {
                        fragment.startProgressAnimation(true)
                    }
                }
            }
        }
    }
}
