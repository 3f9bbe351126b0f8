package app.support

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.calvetec.saver.MyBatteryApp
import com.calvetec.saver.controller.data.SecurityDto
import com.calvetec.saver.controller.model.TaskInfo
import com.calvetec.saver.databinding.ActivitySecurityAppBinding
import com.calvetec.saver.ui.security.ListAppDangerousAct
import com.calvetec.saver.viewmodel.SecurityViewModel
import com.huawei.jncell.jndcgj.R
import com.tencent.shadow.core.runtime.ShadowActivity

/**
 * Shows up to three security items (type 1 risk apps, 2 unknown sources, 3 USB debugging), each
 * with a card visible while the item is enabled. Skipping an item disables it, and disabling all
 * three opens the result screen.
 */
class SecurityFragment : BaseBindingFragment<ActivitySecurityAppBinding>() {

    @JvmField var viewModel: SecurityViewModel? = null
    @JvmField var riskCount: Int? = 0
    @JvmField var securityItems = ArrayList<SecurityDto>()
    private var savedItems = ArrayList<SecurityDto>()
    @JvmField var scanDialog: BackSecurityDialog? = null

    /** Set by the threat-list update: -1 once risky apps were found, 0 when none were. */
    var pendingCount = 0

    companion object {
        val appData = PrefsManager()
        @JvmField var pendingPackages = ArrayList<TaskInfo>()
        @JvmField var ignoredPackages = ArrayList<TaskInfo>()
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_security_app
    }

    // Empty or missing text counts as zero
    private fun parseDoubleOrZero(value: String?): Double {
        // Text that is not empty but not numeric still throws NumberFormatException.
        return if (value != null && value.isNotEmpty()) value.toDouble() else 0.0
    }

    override fun setupUi() {
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(context ?: MyBatteryApp.crashReporter.getAppContext())
        )[SecurityViewModel::class.java]

        // Cleared first because setupData calls setupUi, and a rerun would otherwise duplicate
        // items.
        securityItems.clear()
        val config = PrefsHolder.getPrefs(null)
        savedItems = config.loadSecurityItems()

        // With nothing saved, all three items start enabled, in the order 2, 1, 3.
        if (savedItems.isEmpty()) {
            securityItems.add(SecurityDto(type = 2, enabled = true))
            securityItems.add(SecurityDto(type = 1, enabled = true))
            securityItems.add(SecurityDto(type = 3, enabled = true))
        } else {
            securityItems.addAll(savedItems)
        }

        // Both calls read securityItems, so they must follow filling it. updateSummary also saves
        // the list.
        updateSectionVisibility()
        updateSummary()

        val b = binding
        b?.antivirusScanView?.setVisibility(View.VISIBLE)
        b?.antivirusScanView?.let { scanView ->
            scanView.scanAnimation.playAnimation()
            scanView.virusDatabaseAnimation.playAnimation()
            scanView.threatsAnimation.playAnimation()
            scanView.privacyProtectAnimation.playAnimation()
            scanView.virusScanAnimation.playAnimation()
        }

        val activity = getActivity() as ShadowActivity?
        if (activity != null) {
            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null && networkInfo.isConnected) {
                // Returning here also skips the unknown-source scan and every click listener set
                // below.
                if (!isAdded) {
                    return
                }
                viewModel?.getListDataPackageNameAppRisk(activity)
                    ?.observe(this, Observer<Any?> { file: Any? ->
                        Log.d("getListDataPackageNameAppRisk", "getFiles: $file")
                        // The risky package names are matched against the installed apps; the
                        // matches become the ignored (virus) list.
                        viewModel?.getAllFileSecurityWarnApp(activity, file as ArrayList<String>)
                            ?.observe(this, SecurityObserver(this, 2))
                    })
            }
        }

        context?.let {
            val data = viewModel?.getAllFileSecurityAppUnknow(it, 300, BillingDelegate(this))
            data?.observe(
                this,
                Observer<Any?> { file: Any? ->
                    Log.d("getAllFileSecurityAppUnknow", "getFiles: $file")
                    // The scanned apps become the pending (dangerous) list.
                    if (file != null) SecurityObserver(this, 1).onChanged(file)
                })
        }

        // Navigates only while the menu is visible, and setupData sets it to GONE.
        b?.toolbarBinding?.idMenuToolbar?.setOnClickListener { view ->
            if (view.visibility == View.VISIBLE) showScreen(
                ResultSecurityFragment(),
                ResultSecurityFragment::class.java.name
            )
        }

        b?.tvCheckSecurityRisk?.setOnClickListener { view ->
            val context = view.context
            context.startActivity(Intent(context, ListAppDangerousAct::class.java))
        }

        b?.securityBtnCheckOpenDebugUsb?.setOnClickListener {
            // Uses the same request code 1001 as the unknown-sources screen, so a result handler
            // cannot tell the two apart by code.
            startActivityForResult(
                Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS),
                1001
            )
        }
        b?.securityBtnCheckUnknownSources?.setOnClickListener {
            // Below JELLY_BEAN_MR2 this opens the general security settings. From then on it opens
            // the unknown-sources screen for this app's package.
            val intent: Intent =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) Intent(
                    "android.settings.APPLICATION_SECURITY_SETTINGS"
                )
                else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) Intent(
                    "android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                    Uri.parse("package:" + MyBatteryApp.instance.getPackageName())
                )
                else Intent(
                    "android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                    Uri.parse("package:" + MyBatteryApp.instance.getPackageName())
                )
            startActivityForResult(intent, 1001)
        }

        b?.securitySkipUnknownSources?.setOnClickListener {
            // Skip handlers disable one type, hide its card, then recount and save. Skipping the
            // last enabled item opens the result screen.
            setItemEnabled(2, false)
            updateSectionVisibility()
            updateSummary()
        }
        b?.tvCheckSkipAppSecurityRisk?.setOnClickListener {
            setItemEnabled(1, false)
            updateSectionVisibility()
            updateSummary()
        }

        b?.securityBtnCheckOpenSkipUsb?.setOnClickListener {
            setItemEnabled(3, false)
            updateSectionVisibility()
            updateSummary()
        }
    }

    override fun setupListeners() {
    }

    override fun setupData() {
        val b = binding
        val toolbar = b?.toolbarBinding
        toolbar?.imBackToolbar?.setVisibility(View.VISIBLE)
        toolbar?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_white)
        val context = getContext()
        if (context != null) {
            toolbar?.tvToolbar?.setTextColor(
                ContextCompat.getColor(
                    context,
                    com.huawei.jncell.jndcgj.R.color.white
                )
            )
        }
        toolbar?.imBackToolbar?.setOnClickListener {
            getActivity()?.onBackPressed()
        }
        toolbar?.imBackToolbar?.setVisibility(View.VISIBLE)
        toolbar?.idMenuToolbar?.setVisibility(View.GONE)
        toolbar?.tvToolbar?.setText(getResourceString(R.string.security))
        toolbar?.tvToolbar?.visibility = View.VISIBLE
        // Runs after the toolbar is configured, so the menu button is already GONE.
        setupUi()
    }

    /**
     * Counts disabled items and saves the list on every call. With one of three skipped, the total
     * shows 2 and the clear text starts with "1".
     */
    fun updateSummary() {

        var ignoredCount = 0
        for (item in securityItems) {
            if (!item.enabled) ignoredCount++
        }

        val config = PrefsHolder.getPrefs(null)
        config.saveSecurityItems(securityItems)
        // Needs exactly three ignored items, which matches the three default types.
        if (ignoredCount == 3) {
            val bundle = Bundle()
            val fragment: Fragment = ResultSecurityFragment()
            fragment.arguments = bundle
            showScreen(fragment, ResultSecurityFragment::class.java.name)
        }

        val b = binding
        b?.tvTotalThreats?.setText((securityItems.size - ignoredCount).toString())
        if (ignoredCount > 0) {
            b?.tvTotalIssuesClear?.setVisibility(View.VISIBLE)
            b?.tvTotalIssuesClear?.setText(ignoredCount.toString() + getResourceString(R.string.threat_inored))
        } else {
            b?.tvTotalIssuesClear?.setVisibility(View.GONE)
        }
    }

    fun countEnabledItems(): Int {
        var count = 0
        for (item in securityItems) {
            if (item.enabled) count++
        }
        return count
    }

    /**
     * Changes every item of that type. A type not in the list changes nothing.
     */
    fun setItemEnabled(type: Int, enabled: Boolean) {
        for (item in securityItems) {
            if (item.type == type) {
                item.enabled = enabled
            }
        }
    }

    /**
     * Cards whose type is absent from the list keep their current visibility.
     */
    fun updateSectionVisibility() {
        val b = binding
        for (item in securityItems) {
            if (item.type == 1) {
                if (item.enabled) b?.securityRiskApp?.setVisibility(View.VISIBLE)
                else b?.securityRiskApp?.setVisibility(View.GONE)
            }
            if (item.type == 2) {
                if (item.enabled) b?.securityUnknowSources?.setVisibility(View.VISIBLE)
                else b?.securityUnknowSources?.setVisibility(View.GONE)
            }
            if (item.type == 3) {
                if (item.enabled) b?.securityDebugUsb?.setVisibility(View.VISIBLE)
                else b?.securityDebugUsb?.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Always consumes back. If no items are enabled, the fragment is removed at once. Otherwise a
     * dialog reports the count.
     */
    override fun shouldHandleBack(): Boolean {
        val removeSafeFragment = ActionLambda2(this, 25)

        if (ignoredPackages.size == 0) {
            if (countEnabledItems() > 0) {
                // With no ignored packages, one enabled item is left out of the count, so 3
                // enabled shows 2. The else branch reports all enabled items and passes mode 1.
                val threatsFound = countEnabledItems() - 1

                val callback = ConfirmDismissAction(this, removeSafeFragment, 0)
                val dialog = BackSecurityDialog()
                dialog.callback = callback
                dialog.threatCount = threatsFound
                scanDialog = dialog
            } else {
                removeSafeFragment.invoke()
            }

            val b = binding
            b?.tvTotalThreats?.setText((countEnabledItems() - 1).toString())
        } else {
            if (countEnabledItems() > 0) {
                val threatsFound = countEnabledItems()

                val callback = ConfirmDismissAction(this, removeSafeFragment, 1)
                val dialog = BackSecurityDialog()
                dialog.callback = callback
                dialog.threatCount = threatsFound
                scanDialog = dialog
            } else {
                removeSafeFragment.invoke()
            }
        }

        val activity = getActivity()
        if (activity != null) {
            scanDialog?.show(activity.getSupportFragmentManager(), "scan_security")
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        val config = PrefsHolder.getPrefs(null)
        config.saveSecurityItems(securityItems)
    }

    /**
     * Saves when the view goes away and again when the fragment is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val config = PrefsHolder.getPrefs(null)
        config.saveSecurityItems(securityItems)
    }

    override fun getToolbar(): View? {
        val b = binding
        val toolbarBinding = b?.toolbarBinding
        return toolbarBinding?.root
    }
}
