/*
 * Handles two buttons on the phone boost screen, chosen by the type given at construction. Type 0
 * copies the check-all checkbox state onto every task in the owner's list and refreshes the rows.
 * Any other type starts a boost over the checked tasks: it sets owner.loaded, switches the bottom
 * layout into its progress state and picks a status text from the boost type's ordinal. It then
 * launches a BoostTaskRunner on the owner's lifecycleScope, so the run is cancelled when the
 * fragment's lifecycle is destroyed.
 */
package app.support

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.calvetec.saver.controller.model.TaskInfo
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BoostClickListener(
    val owner: PhoneBoostFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val checked = owner.binding?.checkboxModel1
                // A missing binding or checkbox counts as unchecked, so in that case the tap
                // clears every task.
                val isChecked = owner.binding != null
                        && checked != null
                        && checked.isChecked()

                owner.taskList.forEach { it.setChecked(isChecked) }

                owner.refreshSelection()

                Analytics.tertiaryInstance.trackFlowApp(
                    owner.context,
                    Pair("function_name", "acthomebooster_screen"),
                    Pair("action_name", "click_phone_boost_check_all_app")
                )
                // The range covers the whole list, and passing a payload lets the adapter's
                // payload-aware bind update each row partly instead of rebinding it fully.
                owner.adapter?.notifyItemRangeChanged(
                    0,
                    owner.taskList.size,
                    "PAYLOAD"
                )
            }

            else -> {
                val isItemSelected = owner.taskList.any { it.isChecked() }

                // With nothing checked, only a toast is shown and no boost state changes.
                if (!isItemSelected) {
                    Toast.makeText(
                        owner.context,
                        owner.getResourceString(R.string.empty_item_select),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    Analytics.tertiaryInstance.trackFlowApp(
                        owner.context,
                        Pair("action_name", "click_phone_boost")
                    )

                    owner.loaded = true

                    // The checked tasks are gathered only to count them; the runner receives the
                    // count, not this list.
                    val listTarget = ArrayList<TaskInfo>()
                    owner.taskList.forEach {
                        if (it.isChecked()) {
                            listTarget.add(it)
                        }
                    }
                    val targetSize = listTarget.size

                    owner.binding?.apply {
                        tvNew2.setBackgroundResource(R.drawable.background_boost_gradient_blue)

                        llBottomBtn.visibility = View.VISIBLE
                        layout.visibility = View.GONE
                        llBottomBtn.alpha = 1f
                        llBottomBtn.translationY = 0f
                        quantity.visibility = View.GONE
                        tvNew.visibility = View.GONE
                    }

                    // targetSize is at least 1 here because this branch needs a checked task, so
                    // the division is safe; for example, 4 checked tasks give 3000 / 4 = 750, and
                    // 7 give 428 after integer division.
                    val interval = 3000 / targetSize

                    // The status text depends on the position of the boost type in its enum
                    when (owner.boostType.ordinal) {
                        2, 4 -> {
                            owner.binding?.apply {
                                sizeNumber.text =
                                    owner.getResourceString(R.string.text_now_clearing)
                                radarScan.visibility = View.GONE
                                gifProgress.visibility = View.VISIBLE
                                gifProgress.start()
                            }
                        }

                        // Ordinal 1 shows the start-resolve text instead. Any other ordinal leaves
                        // the status text, radar and progress views unchanged.
                        1 -> {
                            owner.binding?.apply {
                                sizeNumber.text =
                                    owner.getResourceString(R.string.text_start_resolve)
                                radarScan.visibility = View.GONE
                                gifProgress.visibility = View.VISIBLE
                                gifProgress.start()
                            }
                        }

                        else -> {
                        }
                    }

                    // The runner receives the owner, the task count and the per-task interval
                    // computed above.
                    owner.lifecycleScope.launch(Dispatchers.Main) {
                        BoostTaskRunner(
                            owner,
                            targetSize,
                            interval
                        ).run()
                    }
                }
            }
        }
    }
}
