package app.support

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.calvetec.saver.controller.data.SecurityDto
import com.calvetec.saver.databinding.ActivitySecurityAppBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SecurityObserver(
    private val owner: SecurityFragment,
    private val mode: Int
) : Observer<Any> {
    /**
     * Every mode casts value to ArrayList, so any other type throws ClassCastException.
     */
    override fun onChanged(value: Any) {
        when (mode) {
            0 -> {
                val list = value as ArrayList<Any>

                owner.lifecycleScope.launch(Dispatchers.Main) {
                   ThreatListUpdater(list,owner)
                }
            }

            1 -> {
                val list = value as ArrayList<Any>

                // The shared list's contents are replaced in place, not swapped for a new list.
                SecurityFragment.pendingPackages.clear()
                SecurityFragment.pendingPackages.addAll(list)
                Handler(Looper.getMainLooper()).postDelayed(ActionRunnable2(owner, 27), 500L)
            }

            else -> {
                val list = value as ArrayList<Any>

                SecurityFragment.ignoredPackages.clear()
                SecurityFragment.ignoredPackages.addAll(list)

                // An empty ignored list drops one pending item, removes the risk entry and hides
                // its card. The count update below runs either way.
                if (SecurityFragment.ignoredPackages.size == 0) {
                    owner.pendingCount--
                    owner.securityItems.remove(SecurityDto(2, false))

                    val binding = owner.binding as ActivitySecurityAppBinding?
                    binding?.riskAppCard?.visibility = View.GONE
                }

                owner.lifecycleScope.launch(Dispatchers.Main) {
                    SecurityCountUpdater(owner)
                }
            }
        }
    }

}
