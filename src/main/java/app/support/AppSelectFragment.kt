/*
 * Lets the user check apps in a list and saves the checked ones to one of three stored app lists,
 * chosen by a ScreenType passed in the arguments. setupData reads that type and wires the click
 * handlers. setupUi then sets the title and the stored list for that type, attaches an adapter
 * built over taskList, starts the progress animation and launches refreshAppList. The checked
 * flags in taskList drive the add button's colour, and on back they decide which apps get saved.
 */
package app.support

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.calvetec.saver.controller.model.TaskInfo
import com.calvetec.saver.databinding.ActivitySelectAppBinding
import com.calvetec.saver.ui.listAppSelect.AppSelectDto
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppSelectFragment : BaseScreenFragment<ActivitySelectAppBinding>() {

    var adapter: AppSelectAdapter2? = null
    private var screenType: ScreenType? = null

    var isIgnoreMode = false

    private var selectedApps: ArrayList<AppSelectDto> = arrayListOf()
    var appList: ArrayList<AppSelectDto> = arrayListOf()

    var loadJob: (() -> Unit)? = null
    private val pendingTasks = mutableMapOf<Any, Any>()
    @JvmField val taskList: ArrayList<TaskInfo> = arrayListOf()

    /**
     * Sets the toolbar title, hint text and appList from the stored list matching screenType. When
     * screenType is null or another value all three stay unchanged, so this relies on setupData
     * having read the arguments first.
     */
    private fun listAppSelectBasedType() {
        when (screenType) {

            ScreenType.IGNORE -> {
                binding?.toolbarBinding?.tvToolbar?.text = getResourceString(R.string.app_protect)
                appList = PrefsHolder.getPrefs().getIgnoredApps()
                binding?.contentText?.text = getResourceString(R.string.skip_app_title)
            }

            ScreenType.GAME_BOOST -> {
                // GAME_BOOST is the only branch that sets isIgnoreMode; the other types leave its
                // current value.
                isIgnoreMode = true
                binding?.toolbarBinding?.tvToolbar?.text = getResourceString(R.string.list_game)
                appList = PrefsHolder.getPrefs().getGameBoostApps()
                binding?.contentText?.text = getResourceString(R.string.select_game_to_boost)
            }

            ScreenType.WHILE_LIST_VIRUS -> {
                binding?.toolbarBinding?.tvToolbar?.text = getResourceString(R.string.app_protect)
                appList = PrefsHolder.getPrefs().getVirusApps()
                binding?.contentText?.text = getResourceString(R.string.skip_app_virus)
            }

            else -> {}
        }

    }

    /**
     * Rebuilds selectedApps from the checked entries of taskList, then tints the add button gray
     * when none are checked and blue otherwise; for example, 2 checked of 5 gives two entries and
     * a blue button.
     */
    fun updateSelectionState() {

        // Clearing first keeps repeated calls from stacking duplicate entries.
        selectedApps.clear()

        taskList.filter { it.isChecked }.forEach { task ->
            selectedApps.add(AppSelectDto(task.packageName, task.title))
        }

        when {
            selectedApps.size == 0 -> {
                binding?.addAppButton?.setBackgroundResource(R.drawable.background_dialog_gray)
            }

            else -> {
                binding?.addAppButton?.setBackgroundResource(R.drawable.background_dialog_blue)
            }
        }
    }

    override fun getToolbar(): View? = binding?.toolbarBinding?.root

    override fun setupUi() {

        // Runs before the list is loaded, so an empty taskList gives a gray button at first.
        updateSelectionState()

        listAppSelectBasedType()


        // taskList is handed to the adapter; it is the same list whose checked flags
        // updateSelectionState and shouldHandleBack read.
        adapter = AppSelectAdapter2(
            context,
            1,
            taskList,
            ConfigHolder6(this)
        )


        binding?.appRecyclerView?.adapter = adapter


        binding?.googleProgress?.visibility = View.VISIBLE


        binding?.googleProgress?.playAnimation()


        // Runs in lifecycleScope, so the refresh is cancelled once the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            refreshAppList(this@AppSelectFragment)
        }

        adapter?.usageStats = ActionHolder(this, 0)

    }

    override fun getLayoutId(): Int = R.layout.activity_select_app

    /** Shows the loaded apps with the selection they start with. */
    fun loadAppList(list: ArrayList<TaskInfo>) {
        // Redraws every row, then refreshes the add button from the checked flags in taskList.
        adapter?.notifyDataSetChanged()
        updateSelectionState()
    }

    /** Leaves the screen the way back does. */
    fun closeScreen() {
        activity?.onBackPressed()
    }

    override fun setupData() {

        // Only this banner request passes an onLoaded callback; onResume asks for the same
        // placement without one.
        activity?.let { activity ->
            AdsManager.instance.loadBanner(activity, binding?.adsBannerView as? ViewGroup?, "ac_app_select", onLoaded = { ActionLambda2(this, 16)() })
        }


        binding?.let { bindingRef ->
            bindingRef.toolbarBinding.imBackToolbar.setOnClickListener(ActionClickListener2(this, 0))
            bindingRef.toolbarBinding.imBackToolbar.visibility = View.VISIBLE
            bindingRef.toolbarBinding.imBackToolbar.setImageResource(R.drawable.ic_arrow_back)
            bindingRef.toolbarBinding.tvToolbar.setTextColor(
                resolveColor(
                    R.color.color_blue_text
                )
            )

            bindingRef.toolbarBinding.rootLayout.setBackgroundColor(
                resolveColor(
                    R.color.color_gray_main
                )
            )

            bindingRef.toolbarBinding.root.setBackgroundColor(resolveColor(R.color.color_gray_main
            ))

            bindingRef.otherAppsText.setOnClickListener(ActionClickListener2(this, 1))
        }

        // The type must arrive as a serializable ScreenType under this exact key; otherwise
        // screenType stays null and the screen gets no title or stored list.
        screenType = (arguments?.getSerializable("type data sceen") as? ScreenType)

        binding?.let { bindingRef ->
            bindingRef.googleProgress.speed = 1.5f

            bindingRef.addAppButton.setOnClickListener(ActionClickListener2(this, 2))
        }
    }


    override fun setupListeners() {
    }

    /**
     * Saves the checked apps to the store matching screenType (nothing when it is null). It then
     * opens GameBoostFragment with an empty bundle for every type and returns true to mark the
     * back event as handled.
     */
    override fun shouldHandleBack(): Boolean {
        // Built fresh from taskList, so it reflects the checks at the moment back is pressed.
        val selectedApps1: ArrayList<AppSelectDto> = taskList
            .filter { it.isChecked }
            .map { AppSelectDto(it.packageName, it.title) }
            .toCollection(arrayListOf())

        when (screenType) {
            ScreenType.IGNORE -> {
                PrefsHolder.getPrefs().saveIgnoredApps(selectedApps1)
            }

            ScreenType.GAME_BOOST -> {
                PrefsHolder.getPrefs().saveGameBoostApps(selectedApps1)
            }

            ScreenType.WHILE_LIST_VIRUS -> {
                PrefsHolder.getPrefs().saveVirusApps(selectedApps1)
            }

            else -> {}
        }
        val dataToSend = Bundle()
        val myFragment = GameBoostFragment()
        myFragment.arguments = dataToSend
        showScreen(myFragment, GameBoostFragment::class.java.name)
        return true
    }

    override fun clearCache() {
        // Only empties pendingTasks; onDestroyView calls it after the base teardown.
        pendingTasks.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onResume() {
        super.onResume()
        // Requests the banner again on every resume.
        activity?.let { activity ->
            AdsManager.instance.loadBanner(activity, binding?.adsBannerView as? ViewGroup?, "ac_app_select")
        }


    }
}
