/*
 * Runs the app-uninstall screen. setupUi installs an empty adapter and starts loading the apps on
 * the main thread. The uninstall button starts the chain of system uninstall screens, and each
 * return from one restarts the same action for the next package.
 */
package app.support

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.calvetec.saver.controller.model.AppManagerUninstall
import com.calvetec.saver.controller.service.ServiceController
import com.calvetec.saver.databinding.ActivityAppManagerBinding
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The app uninstaller (activity_app_manager): lists the user apps, and uninstalls the checked ones
 * one after another through the system's uninstall screen.
 */
class AppUninstallFragment : BaseBindingFragment<ActivityAppManagerBinding>() {
    @JvmField val uninstallList = ArrayList<AppManagerUninstall>()
    @JvmField val remainingApps = ArrayList<AppManagerUninstall>()
    /** Checked packages still to uninstall. */
    @JvmField val pendingPackages = ArrayList<String>()
    @JvmField var adapter: AppUninstallAdapter? = null
    /**
     * Matched in onActivityResult; only results with this code continue the chain.
     */
    @JvmField val requestCode = 1001

    override fun getLayoutId(): Int = R.layout.activity_app_manager

    override fun getToolbar(): View? = binding?.toolbar?.root

    override fun setupUi() {
        // The adapter starts empty; AppUninstallLoader fills it later.
        adapter = AppUninstallAdapter(ArrayList<Any>(), AppSelectionCallback(this))
        binding?.appManagerRcv?.adapter = adapter
        setContentVisible(true)
        lifecycleScope.launch(Dispatchers.Main) { AppUninstallLoader(this@AppUninstallFragment).load() }
    }

    override fun setupListeners() {
        binding?.managerBtnUninstall?.setOnClickListener { UninstallAppAction(this, 1).invoke() }
    }

    /**
     * Assigning listener replaces any listener set before; with no ServiceController instance,
     * none is set.
     */
    override fun setupData() {
        // A removed package leaves the list.
        ServiceController.getInstance()?.listener = { MultiAction(this, 5).invoke(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each answered uninstall screen opens the next pending one.
        if (requestCode == this.requestCode) UninstallAppAction(this, 1).invoke()
    }
}
