/*
 * Runs the game-boost screen. setupData shows an ad, logs an init event, loads a banner, styles
 * the toolbar and headers and wires three click listeners, then ends by calling setupUi. setupUi
 * fills a random RAM figure and the notification checkbox, starts the progress task and builds the
 * app list from the shared prefs. onResume rebuilds that list again once an adapter exists. A back
 * press sets isHandleBack and then either opens a confirm dialog or runs the callback at once,
 * depending on showConfirmOnBack.
 */
package app.support

import android.content.ComponentName
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.saver.databinding.ActivityGameBoostBinding
import com.calvetec.saver.ui.listAppSelect.AppSelectDto
import com.huawei.jncell.jndcgj.R
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GameBoostFragment : BaseScreenFragment<ActivityGameBoostBinding>() {
    companion object {

        val sharedHelper = FragmentKey()

    }

    @JvmField var appAdapter: AppSelectAdapter? = null

    var isHandleBack = false

    // When set, leaving the screen asks for confirmation first
    var showConfirmOnBack = false

    override fun getLayoutId(): Int {
        return R.layout.activity_game_boost
    }


    private var loadShortcutJob: Job? = null

    override fun setupUi() {
        // nextInt(20) gives 0 to 19, so the value is 30 to 49, and the same number feeds both the
        // text and the progress indicator.
        val a = Random().nextInt(20) + 30
        binding?.ramUsedTextView?.text = a.toString()
        binding?.ramProgressIndicator?.setCurrentProgress(a.toDouble())
        // The box is ticked only when the listener permission is granted and the stored preference
        // is on, as worked out below.
        binding?.hideNotificationCheckBox?.isChecked = isNotiServicePermissionEnabled()


        lifecycleScope.launch(Dispatchers.Main) {
            GameBoostProgressTask(this@GameBoostFragment).update()
        }

        reloadAppList()

    }

    /**
     * Returns true only when this package is among the enabled notification listeners and the
     * "hide notification" preference is true. It returns false when no activity is attached, when
     * the setting is empty, or when the lookup throws.
     */
    fun isNotiServicePermissionEnabled(): Boolean {
        var result = false
        if (activity != null) {
            try {
                val pkgName = requireActivity().applicationContext.packageName
                val flat = Settings.Secure.getString(
                    requireActivity().contentResolver,
                    "enabled_notification_listeners"
                )
                if (!TextUtils.isEmpty(flat)) {
                    // The secure setting holds flattened component names joined by colons, so each
                    // piece is tested on its own.
                    val names = flat.split(":").toTypedArray()

                    for (name in names) {
                        // unflattenFromString gives null for a malformed entry, and such entries
                        // are skipped.
                        val cn = ComponentName.unflattenFromString(name)
                        if (cn != null) {
                            if (TextUtils.equals(pkgName, cn.packageName)) {
                                result = true
                                break
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (result) {
                // The preference is read only after the permission check passes; a null settings
                // object makes the result false.
                val settings = PrefsHolder.getPrefs(null).settings
                result = settings?.getBoolean("hide notification", false) == true

            }

        }

        return result
    }


    override fun setupListeners() {
    }


    override fun getToolbar(): View? {
        return binding?.includeToolbar?.root
    }

    override fun setupData() {


        activity?.let { currentActivity ->
            AdsManager.instance.showAd(
                currentActivity, "ac_game_boost"
            )

        }

        Analytics.tertiaryInstance.trackFlowApp(context, Pair("action_name","init_game_booster"))

       // This banner load passes a failure callback; the load in onResume passes none.
       activity?.let { currentActivity ->
           AdsManager.instance.loadBanner(currentActivity, view?.findViewById<View>(R.id.gameBoost_ads_banner) as? ViewGroup?, "ac_game_boost", onFailed = ActionCallback(this, 1))



        }

        binding?.includeToolbar?.imBackToolbar?.visibility = View.VISIBLE
        binding?.includeToolbar?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back)

                activity?.let { currentActivity ->
                    binding?.includeToolbar?.tvToolbar?.setTextColor(
                        ContextCompat.getColor(
                            currentActivity,
                            R.color.color_blue_text
                        )
                    )
                        binding?.includeToolbar?.rootLayout?.setBackgroundColor(
                            ContextCompat.getColor(
                                currentActivity,
                                R.color.color_gray_main
                            )
                        )

                    view?.findViewById<View?>(R.id.gameBoost_layoutHeader)?.setBackgroundColor(
                        ContextCompat.getColor(currentActivity, R.color.color_gray_main)
                    )
                    view?.findViewById<View?>(R.id.ignoreApp_header)?.setBackgroundColor(
                        ContextCompat.getColor(currentActivity, R.color.color_gray_main)
                    )

                }
        // The back, shortcut and checkbox views share one listener class, each built with a
        // different index (0, 1, 2).
        binding?.includeToolbar?.imBackToolbar?.setOnClickListener (GameBoostClickListener(this, 0))

        binding?.includeToolbar?.imBackToolbar?.visibility = View.VISIBLE
        binding?.includeToolbar?.tvToolbar?.text = getResourceString(R.string.game_booster)

        // This sets the counter to "0" first; the setupUi call at the end of this method rebuilds
        // the list and overwrites it with the real count.
        binding?.numberAppTextView?.let {
            val text1 = getResourceString(R.string.game_add)
            val formattedText = String.format(
                text1, "0"
            )
            it.text = formattedText
        }

        binding?.createShortcutView?.setOnClickListener (GameBoostClickListener(this, 1))

        binding?.checkboxView?.setOnClickListener (GameBoostClickListener(this, 2))

        setupUi()


    }

    fun reloadAppList() {



        // The first entry is an "add game" placeholder with an empty first field, which is why the
        // count below subtracts one.
        val listGame = ArrayList<AppSelectDto>().apply {
            add(
                AppSelectDto(
                    "",
                    getResourceString(R.string.text_add_game)
                )
            )
            // Boost apps are added first, then ignored games, with no check for duplicates between
            // the two lists. With 3 boost apps and 2 ignored games, the list holds 6 items and the
            // counter shows 5.
            addAll(PrefsHolder.getPrefs(null).gameBoostApps)
            addAll(PrefsHolder.getPrefs(null).ignoredGames)
        }

        // Each reload replaces the adapter, and the click listener is given the same list instance
        // the adapter displays.
        appAdapter = AppSelectAdapter(listGame)
        appAdapter?.clickListener = ItemBundle(this, listGame)
        binding?.recyclerView?.adapter = appAdapter
        binding?.numberAppTextView?.let {
            val text = getResourceString(R.string.game_add)
            val formattedText = String.format(
                text, (listGame.size - 1).toString()
            )
            it.text = formattedText

        }
    }

    /**
     * This always returns true, so the back event counts as handled here whether the dialog opens
     * or the callback runs directly.
     */
    override fun shouldHandleBack(): Boolean {
        isHandleBack = true
        val mCallback = ActionCallback(this, 0)
        if (showConfirmOnBack) {

            showConfirmDialog(
                confirmAction = ConfirmAction(mCallback,12))
        } else {
            mCallback.invoke()
        }
        return true
    }


    override fun onDestroy() {
        isHandleBack = true
        super.onDestroy()

    }


    override fun onDestroyView() {

        super.onDestroyView()


    }


    override fun onResume() {
        super.onResume()

        activity?.let { currentActivity ->
            AdsManager.instance.loadBanner(currentActivity, view?.findViewById<View>(R.id.gameBoost_ads_banner) as? ViewGroup?, "ac_game_boost")
        }

        // Reloading is skipped until setupUi has built an adapter, and also when the recycler view
        // cannot be found in the current view.
        if (appAdapter != null && view?.findViewById<RecyclerView?>(R.id.gameBoost_rcv_game_boost) != null) {
            reloadAppList()
        }
    }

}
