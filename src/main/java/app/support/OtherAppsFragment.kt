/*
 * Shows the other-apps uninstall list and keeps it in step with package removals. setupData sets
 * up the toolbar and banner ad, registers a removal listener on ServiceController, creates the
 * adapter in DEFAULT_MODE and then starts UninstallListLoader on the main thread. Back always
 * replaces this screen with a fresh GameBoostFragment.
 */
package app.support

import com.calvetec.saver.controller.model.AppManagerUninstall

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calvetec.saver.controller.service.ServiceController
import com.calvetec.saver.databinding.ActivityAppGameBoosterOtherBinding
import com.huawei.jncell.jndcgj.R
import com.tencent.shadow.core.runtime.ShadowActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OtherAppsFragment : BaseBindingFragment<ActivityAppGameBoosterOtherBinding>() {

    /**
     * Created in setupData, so it is null until then; the removal listener reads its items and
     * selectionMode.
     */
    @JvmField var adapter: AppUninstallAdapter? = null

    @JvmField var appItems = ArrayList<Any>()
    @JvmField var selectedItems = ArrayList<AppManagerUninstall>()

    @JvmField val pendingItems = ArrayList<Any>()

    /**
     * Loading coroutine started at the end of setupData; it runs in lifecycleScope, so it is
     * cancelled when the fragment is destroyed.
     */
    private var loadJob: Job? = null

    private var viewCache: MutableMap<Int, View?> = mutableMapOf()

    companion object {
        const val DEFAULT_MODE = 0
    }

    //region App lifecycle
    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun shouldHandleBack(): Boolean {
        val bundle = Bundle()
        val fragment: Fragment = GameBoostFragment()
        fragment.arguments = bundle
        showScreen(fragment, GameBoostFragment::class.java.name)
        return true
    }
    //endregion

    //region Initialize components (Adapter, RecyclerView, data, ads)
    override fun setupData() {
        Analytics.tertiaryInstance.trackFlowApp(context, "action_name" to "init_app_uninstall")
        binding?.toolbar?.imBackToolbar?.visibility = View.VISIBLE
        binding?.toolbar?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back)
        binding?.toolbar?.imBackToolbar?.setOnClickListener(BoosterClickListener(this, 0))
        binding?.toolbar?.idMenuToolbar?.visibility = View.GONE
        activity?.let {
            binding?.toolbar?.tvToolbar?.setTextColor(ContextCompat.getColor(it, R.color.color_blue_text))
        }
        // The context cast throws if the context is not a ShadowActivity; on failure the banner is
        // hidden from a Main coroutine, so the view change runs on the main thread.
        AdsManager.instance.loadBanner(context as ShadowActivity, binding?.actAppGameOtherNativeBanner as? ViewGroup, "ac_uninstall_app", onFailed = {
                lifecycleScope.launch(Dispatchers.Main) { binding?.actAppGameOtherNativeBanner?.visibility = View.GONE }
            })
        binding?.toolbar?.tvToolbar?.text = getResourceString(R.string.other_apps)

        val mObserver = ServiceController.getInstance()
        // Finds the first adapter row whose package name matches the removed one; rows that are
        // not AppManagerUninstall never match. With rows [header, a, b] and b removed, positions
        // is 2.
        mObserver?.listener = { packageRemoved ->
            val positions = adapter?.items?.indexOfFirst { (it as? AppManagerUninstall)?.pkgName == packageRemoved }

            //Remove app if found in list
            if (positions != null && positions != -1) {
                val otherType = adapter?.selectionMode
                val clicked = adapter?.items?.get(positions) as? AppManagerUninstall

                // Mode 0 removes the row; every other mode only clears its checkbox and redraws
                // that position.
                if (otherType == 0) {
                    removeAppUninstall(positions, clicked)
                } else {
                    clicked?.checkBoxApp = false
                    adapter?.notifyItemChanged(positions)
                }
            }
        }
        binding?.managerBtnappGameOther?.setOnClickListener(BoosterClickListener(this, 1))

        //Setup RecyclerView
        adapter = AppUninstallAdapter(ArrayList<Any>(), AppClickCallback(this)).apply {
            selectionMode = DEFAULT_MODE
        }
        binding?.appManagerRcv?.adapter = adapter

        //Launch asynchronous loading
        loadJob = lifecycleScope.launch(Dispatchers.Main) { UninstallListLoader(this@OtherAppsFragment).load() }
    }

    override fun getLayoutId(): Int =
        R.layout.activity_app_game_booster_other

    override fun setupUi() {}

    override fun setupListeners() {}
    //endregion

    override fun getToolbar(): View? {
        return binding?.toolbar?.getRoot()
    }

    override fun clearCache() {
        viewCache.clear()
    }

    /** Drops the removed app's row. */
    private fun removeAppUninstall(position: Int, item: AppManagerUninstall?) {
        // Returns if the item is null; otherwise removes it from appItems by equality and redraws
        // the adapter from the whole list.
        appItems.remove(item ?: return)
        adapter?.updateItems(appItems)
    }
}
