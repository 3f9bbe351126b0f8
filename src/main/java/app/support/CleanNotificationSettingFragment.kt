/*
 * Shows a settings screen where the user picks which installed apps have their notifications
 * cleaned, and switches the feature on or off. Setup loads the installed apps into taskInfoItems
 * and hands them to a TaskListAdapter. Those same objects hold the checked and clickable state
 * that the list edits. Leaving the view and pressing back both write the checked apps and the
 * switch state to the shared prefs holder. Back then opens the cleaning screen or pops this one,
 * and refreshes or cancels the notification to match.
 */
package app.support

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.calvetec.saver.controller.model.TaskInfo
import com.calvetec.saver.controller.service.NotificationListener
import com.calvetec.saver.databinding.ActivityCleanNotificationSettingBinding
import com.calvetec.saver.ui.listAppSelect.AppSelectDto
import com.calvetec.saver.utils.CommonAction
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CleanNotificationSettingFragment :
    BaseBindingFragment<ActivityCleanNotificationSettingBinding>() {
    private val itemMap = mutableMapOf<Any, Any>()
    private var taskListAdapter: TaskListAdapter? = null
    /**
     * These items hold the checked state; onDestroyView and shouldHandleBack read isChecked from
     * them to build the saved selection.
     */
    val taskInfoItems = mutableListOf<TaskInfo>()
    var selectedApps = ArrayList<AppSelectDto>()
    override fun setupUi() {
        // loadData must run first, so that taskInfoItems is filled before the adapter data is
        // built below.
        loadData()
        selectedApps.clear()
        // The adapter starts empty and gets its rows from the coroutine below.
        taskListAdapter = TaskListAdapter(arrayListOf<TaskInfo>(), ActionHolder(this, 2), getActivity()?.packageManager, 1)
        binding?.apply {
            appRecyclerView.adapter = taskListAdapter
        }
        // distinct() keeps the same objects, so marking them clickable (and checked, while no
        // selection has been saved yet) also changes the entries in taskInfoItems.
        lifecycleScope.launch(Dispatchers.Main) {
            taskListAdapter?.setData(ArrayList(taskInfoItems.distinct().map {
                it.setClickEnable(true)
                // When nothing has been saved under this key yet, every app starts checked;
                // otherwise the checked state set by loadData is kept.
                if (!PrefsHolder.getPrefs(null).contains("list app clean notification")) it.setChecked(true)
                it
            }))
        }
        binding?.apply {
            cleanNotificationSwitch.isChecked =
                PrefsHolder.getPrefs(null).cleanNotificationEnabled
        }
        // turn_off is logged only when the saved setting is off and the switch is not checked;
        // every other combination logs turn_on.
        if (!PrefsHolder.getPrefs(null).cleanNotificationEnabled && binding?.cleanNotificationSwitch?.isChecked != true) Analytics.tertiaryInstance.trackAllApp(
            context,
            TrackingEventName.NOTIFY_MANAGER,
            Pair("action_type", "start"),
            Pair("action_name", "turn_off")
        )
        else Analytics.tertiaryInstance.trackAllApp(
            context,
            TrackingEventName.NOTIFY_MANAGER,
            Pair("action_type", "start"),
            Pair("action_type", "start"),
            Pair("action_name", "turn_on")
        )
    }

    override fun setupListeners() {
        binding?.apply {
            cleanNotificationSwitch.setOnClickListener {
                // With an empty list a click only toggles the switch, and the list's enabled look
                // stays unchanged.
                if (taskInfoItems.isNotEmpty()) {
                    setItemsEnabled(cleanNotificationSwitch.isChecked)
                }
            }
            cleanNotificationSwitch.setOnCheckedChangeListener { _, _ -> }
        }
    }


    fun setItemsEnabled(isEnabled: Boolean) {
        binding?.apply {
            listAppContainer.isEnabled = isEnabled
            // A disabled list is dimmed to 60% opacity, and listAppClick is shown over it.
            listAppContainer.alpha = if (isEnabled) 1f else 0.6f
            listAppClick.visibility = if (isEnabled) View.GONE else View.VISIBLE
        }
        taskInfoItems.forEach {
            it.setClickEnable(isEnabled)
        }
    }

    override fun onDestroyView() {
        selectedApps.clear()
        // This is the same save as in shouldHandleBack, so the selection and switch state are kept
        // however the screen is left.
        selectedApps.addAll(taskInfoItems.filter { it.isChecked }
            .map { AppSelectDto(it.packageName, it.title) })
        PrefsHolder.getPrefs(null)
            .saveSelectedApps(selectedApps)
        PrefsHolder.getPrefs(null).cleanNotificationEnabled =
            binding?.cleanNotificationSwitch?.isChecked ?: false
        super.onDestroyView()
        clearCache()
    }

    /**
     * Back is always consumed. The checked apps and the switch are saved first, so the refresh
     * below already collects for them.
     */
    override fun shouldHandleBack(): Boolean {
        // Looks for a CleanNotificationFragment already held by the activity's fragment manager,
        // found by its class-name tag.
        val cleanNotificationFragment = getActivity()?.supportFragmentManager?.fragments?.find {
            it.tag == CleanNotificationFragment::class.java.name

        }

        selectedApps.clear()
        selectedApps.addAll(taskInfoItems.filter { it.isChecked}
            .map { AppSelectDto(it.packageName, it.title) })
        PrefsHolder.getPrefs(null)
            .saveSelectedApps(selectedApps)
        PrefsHolder.getPrefs(null).cleanNotificationEnabled =
            binding?.cleanNotificationSwitch?.isChecked ?: false
        val bundle = Bundle()
        // The cleaning screen opens only when the switch is on and no such fragment exists;
        // otherwise this screen is popped.
        if (cleanNotificationFragment == null && binding?.cleanNotificationSwitch?.isChecked == true) {
            showScreen(
                CleanNotificationFragment().apply {
                    arguments = bundle
                }, CleanNotificationFragment::class.java.name
            )
        } else {
            popSafely()
        }
        // When the switch is on and a listener instance exists, its notifications are refreshed
        // and the cancel below is skipped. When the switch is off or there is no instance,
        // notification 10002 is cancelled.
        if (binding?.cleanNotificationSwitch?.isChecked == true) {
            val listener = NotificationListener.instance
            if (listener != null) {
                listener.refreshNotifications()
                return true
            }
        }
        NotificationUtil.getInstance().cancelNotification(10002)
        return true
    }

    override fun setupData() {
        Analytics.tertiaryInstance.trackFlowApp(activity, Pair("action_name", "enable_clean_notify"))
        PrefsHolder.getPrefs(null).markCategoryDone(CleanFeature.NOTIFICATION_MANAGER)
        binding?.headerView?.setTitle(getResourceString(R.string.settings))
        // The header's back action goes through shouldHandleBack, so it saves and navigates just
        // as the back key does.
        binding?.headerView?.setLeftAction(
            CommonAction(null, { shouldHandleBack() }, 1),
            null
        )
    }

    /** Fills taskInfoItems with the installed user apps, the saved selection checked. */
    override fun loadData() {
        taskInfoItems.clear()
        // The loader's invokeSuspend result is used directly, with an unchecked cast to
        // List<TaskInfo>.
        @Suppress("UNCHECKED_CAST")
        taskInfoItems.addAll(InstalledAppsLoader(this, null).invokeSuspend(Unit) as List<TaskInfo>)
    }

    override fun clearCache() {
        itemMap.clear()
    }

    override fun getLayoutId(): Int =
        R.layout.activity_clean_notification_setting

    companion object
}
