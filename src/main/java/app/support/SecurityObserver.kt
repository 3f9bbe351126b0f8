/*
 * Handles a TaskInfo list for a SecurityFragment, with mode choosing the path. Mode 0 passes the
 * list to updateThreatList on the main dispatcher. Mode 1 copies it into the shared
 * pendingPackages and posts ActionRunnable2 with 27 after 500 ms. Any other mode copies it into
 * ignoredPackages, trims the risk entry when that list is empty, and runs the same runnable on the
 * main dispatcher.
 */
package app.support

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.calvetec.saver.controller.data.SecurityDto
import com.calvetec.saver.controller.model.TaskInfo
import com.calvetec.saver.databinding.ActivitySecurityAppBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SecurityObserver(
    private val owner: SecurityFragment,
    private val mode: Int
) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (mode) {
            0 -> {
                // A value that is not an ArrayList throws ClassCastException; the cast does not
                // check element types.
                val list = value as ArrayList<TaskInfo>

                owner.lifecycleScope.launch(Dispatchers.Main) {
                   owner.updateThreatList(list)
                }
            }

            1 -> {
                val list = value as ArrayList<TaskInfo>

                SecurityFragment.pendingPackages.clear()
                SecurityFragment.pendingPackages.addAll(list)
                Handler(Looper.getMainLooper()).postDelayed(ActionRunnable2(owner, 27), 500L)
            }

            else -> {
                val list = value as ArrayList<TaskInfo>

                SecurityFragment.ignoredPackages.clear()
                SecurityFragment.ignoredPackages.addAll(list)

                // Only an empty list lowers pendingCount, removes the entry equal to
                // SecurityDto(2, false) and hides the risk-app row.
                if (SecurityFragment.ignoredPackages.size == 0) {
                    owner.pendingCount--
                    owner.securityItems.remove(SecurityDto(2, false))

                    val binding = owner.binding as ActivitySecurityAppBinding?
                    binding?.securityRiskApp?.visibility = View.GONE
                }

                owner.lifecycleScope.launch(Dispatchers.Main) {
                    ActionRunnable2(owner, 27).run()
                }
            }
        }
    }

}
