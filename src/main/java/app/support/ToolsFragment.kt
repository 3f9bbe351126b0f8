/*
 * Builds the toolkit screen from four RecyclerViews, each filled by a ToolkitAdapter over a fixed
 * CleanFeature list from the companion. setupUi gives them layout managers, setupData gives them
 * adapters, and setupListeners wires the header and the "more" toggle. openTool chooses how a
 * tapped entry opens. list throws if the binding or the view is missing, so it only works while
 * the view exists. showAllApps is the only state: "more" flips it and showApps reads it.
 */
package app.support

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.saver.databinding.FragmentToolNewBinding
import com.calvetec.saver.ui.premium.PremiumActivity
import com.huawei.jncell.jndcgj.R

/**
 * The toolkit screen (fragment_tool_new): power saving rows, clean and boost cards, the social-app
 * cleaners (three, all after "more") and the security cards. Its entries open through
 * ToolkitActionHandler, SmartSaveModeFragment or the feature router; the header's widget button
 * opens the widget screen.
 */
class ToolsFragment : BaseBindingFragment<FragmentToolNewBinding>() {
    /** True once "more" has shown every social-app cleaner. */
    var showAllApps = false

    override fun getLayoutId(): Int = R.layout.fragment_tool_new

    override fun getToolbar(): View? = binding?.commonHeaderBinding?.root

    override fun setupUi() {
        // The power-saving list is a full-width column, matching its row adapter; the other three
        // lists are three-column grids of cards.
        list(R.id.rcv_smartPowerSaving).layoutManager = LinearLayoutManager(context)
        list(R.id.rcv_clean_boost).layoutManager = GridLayoutManager(context, 3)
        list(R.id.rcv_cleanAppOther).layoutManager = GridLayoutManager(context, 3)
        list(R.id.rcv_security).layoutManager = GridLayoutManager(context, 3)
    }

    override fun setupListeners() {
        // The binding keeps neither the header's buttons nor the "more" button, so they are found
        // through the root.
        val root = binding?.root ?: return
        // The widget button uses the same router as the toolkit entries, with CleanFeature.WIDGET.
        root.findViewById<View>(R.id.commonHeader_btnWidget)?.setOnClickListener { openFunctionScreen(CleanFeature.WIDGET) }
        root.findViewById<View>(R.id.commonHeader_btnRemoveAds)?.setOnClickListener {
            startActivity(Intent(activity, PremiumActivity::class.java))
        }
        root.findViewById<View>(R.id.btn_more_app)?.setOnClickListener {
            // The flag toggles rather than only expanding, so a second tap collapses the list back
            // to three entries.
            showAllApps = !showAllApps
            showApps()
        }
    }

    override fun setupData() {
        // Only the power list uses the row layout (true), which matches its linear layout manager.
        list(R.id.rcv_smartPowerSaving).adapter = ToolkitAdapter(POWER_TOOLS, true, ::openTool)
        list(R.id.rcv_clean_boost).adapter = ToolkitAdapter(CLEAN_TOOLS, false, ::openTool)
        // The list starts collapsed: take(3) keeps the first three cleaners, and showApps widens
        // it to all six.
        list(R.id.rcv_cleanAppOther).adapter = ToolkitAdapter(APP_CLEANERS.take(3), false, ::openTool)
        list(R.id.rcv_security).adapter = ToolkitAdapter(SECURITY_TOOLS, false, ::openTool)
    }

    /** The binding keeps none of the four lists, so they are found through its root. */
    fun list(id: Int): RecyclerView = binding!!.root.findViewById<RecyclerView>(id)!!

    /**
     * Reuses the adapter already set, swaps its items and redraws every row. It then turns the
     * arrow to 180 degrees when expanded and back to 0 when collapsed. For example, after one tap
     * on "more", showAllApps is true, the list holds six entries and the arrow is flipped.
     */
    fun showApps() {
        // The cast depends on setupData having set a ToolkitAdapter; called before that, it
        // throws.
        val adapter = list(R.id.rcv_cleanAppOther).adapter as ToolkitAdapter
        adapter.items = if (showAllApps) APP_CLEANERS else APP_CLEANERS.take(3)
        adapter.notifyDataSetChanged()
        binding?.root?.findViewById<View>(R.id.actTookit_arrowCleanApp)?.rotation = if (showAllApps) 180f else 0f
    }

    /**
     * Junk files run the quick clean-up (storage, then usage access: ToolkitActionHandler 3, then 2)
     * and deep clean the duplicate finder (default kind: its ad first unless a prompt was shown);
     * the power saving tool is the smart saver (Balanced / Sleep / Standby). The rest go through
     * the router.
     */
    fun openTool(feature: CleanFeature) {
        when (feature) {
            // it is the storage permission result, which is handed to ToolkitActionHandler whether
            // or not access was granted.
            CleanFeature.JUNK_FILES -> requestStorageAccess { ToolkitActionHandler(this, 3).invoke(it) }
            CleanFeature.DEEP_CLEAN -> requestStorageAccess { ToolkitActionHandler(this, 4).invoke(it) }
            CleanFeature.POWER_SAVING_TOOL -> showScreen(SmartSaveModeFragment(), SmartSaveModeFragment::class.java.name)
            else -> openFunctionScreen(feature)
        }
    }

    /**
     * The order of each list is the order on screen, and the first three APP_CLEANERS are the ones
     * shown while collapsed.
     */
    companion object {
        val POWER_TOOLS = listOf(CleanFeature.POWER_SAVING_TOOL, CleanFeature.POWER_BATTERY_INFOR)
        val CLEAN_TOOLS = listOf(
            CleanFeature.JUNK_FILES, CleanFeature.PHONE_BOOST, CleanFeature.CPU_COOLER,
            CleanFeature.DEEP_CLEAN, CleanFeature.IMAGE_COMPRESS, CleanFeature.APP_UNINSTALL
        )
        val APP_CLEANERS = listOf(
            CleanFeature.ZALO, CleanFeature.FACEBOOK, CleanFeature.TELEGRAM,
            CleanFeature.TWITTER, CleanFeature.INSTAGRAM, CleanFeature.YOUTUBE
        )
        val SECURITY_TOOLS = listOf(
            CleanFeature.SECURITY, CleanFeature.APP_LOCK, CleanFeature.PRIVATE_ALBUM,
            CleanFeature.SENSITIVE_PER, CleanFeature.SECURE_WIFI_CLEAN
        )
    }
}
