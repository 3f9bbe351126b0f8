/*
 * Builds a two-page tabbed private album screen. setupData styles the toolbar and loads a native
 * banner ad. It then creates a PrivateAlbumFragment2 page and a PrivateAlbumFragment3 page and
 * links the ViewPager2 to the TabLayout with image and video titles. The PrefsHolder flag is
 * turned on in setupData and off in onDestroy, so it covers the fragment's whole life rather than
 * its view's. fragmentCache is emptied both when the view is destroyed and when clearCache is
 * called.
 */
package app.support

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvetec.saver.MyBatteryApp
import com.calvetec.saver.databinding.ActivityAlltabPrivateAlbumBinding
import com.calvetec.saver.viewmodel.LockFileViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.huawei.jncell.jndcgj.R

/**
 * PrivateAlbumFragment6 - Displays the private album in two tabs.
 *
 * Features:
 * - Toolbar with back and settings buttons
 * - TabLayout with ViewPager2 for swipeable tabs
 * - Ad integration
 */
class PrivateAlbumFragment6 : BaseBindingFragment<ActivityAlltabPrivateAlbumBinding>() {

    /**
     * Holds the pages in tab order: index 0 is the image page and index 1 the video page, matching
     * the titles chosen in onConfigureTab.
     */
    var fragments = ArrayList<Fragment>()
    /**
     * Assigned only in setupData, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFragmentSellectImageAlbumPrivate: PrivateAlbumFragment2

    val fragmentCache = mutableMapOf<Any, Any>()

    override fun getLayoutId(): Int = R.layout.activity_alltab_private_album

    companion object {
        const val ZERO = 0
    }

    override fun getToolbar(): View? = binding?.toolbar?.root

    override fun setupUi() {
        // Falls back to the application-wide context when the fragment is detached and context is
        // null.
        val appContext = context ?: MyBatteryApp.crashReporter.getAppContext()
        val viewModel = ViewModelProvider(this, ViewModelFactory(appContext))
            .get(LockFileViewModel::class.java)
    }

    override fun setupListeners() {
        // Click handlers are attached in setupData
    }

    override fun setupData() {
        PrefsHolder.getPrefs(null).setEnabled(true)

        // Back button
        binding?.toolbar?.imBackToolbar?.visibility = View.VISIBLE
        binding?.toolbar?.tvToolbar?.visibility = View.VISIBLE
        binding?.toolbar?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back)

        activity?.let {
            binding?.toolbar?.tvToolbar?.setTextColor(ContextCompat.getColor(it, R.color.color_blue_light))
        }

        // Finishes the whole host activity instead of popping this fragment.
        binding?.toolbar?.imBackToolbar?.setOnClickListener { requireActivity().finish() }
        binding?.toolbar?.imBackToolbar?.visibility = View.VISIBLE

        // Settings button
        binding?.toolbar?.idMenuToolbar?.visibility = View.GONE
        // This overrides the GONE set on the line above, so the settings icon ends up visible.
        binding?.toolbar?.idMenuToolbar?.visibility = View.VISIBLE
        binding?.toolbar?.idMenuToolbar?.setImageDrawable(
            activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_setting_private) }
        )
        binding?.toolbar?.tvToolbar?.text = getResourceString(R.string.title_private_album)
        setBackgroundColorRes(R.color.color_gray_main)

        binding?.toolbar?.idMenuToolbar?.setOnClickListener {
        }

        // Native ad banner
        activity?.let { act ->
            val adController = AdsManager.instance
            // Unlike the surrounding safe calls, this cast throws when binding is null, so the
            // banner is only requested while the view exists.
            adController.loadNativeBanner(
                act,
                binding?.actTabAlbumSavingNativeBanner as ViewGroup,
                "ac_power_saving_tool"
            )
        }

        // Setup ViewPager with fragments
        val fragmentAdapter = FragmentTabAdapter(activity?.supportFragmentManager)
        // Each page gets an empty arguments Bundle, so its arguments are non-null but carry no
        // keys.
        val args0 = Bundle()
        mFragmentSellectImageAlbumPrivate = PrivateAlbumFragment2().apply {
            arguments = args0
        }

        val args1 = Bundle()
        fragments = arrayListOf(
            mFragmentSellectImageAlbumPrivate,
            PrivateAlbumFragment3().apply {
                arguments = args1
            }
        )

        // When the fragment has no activity, the adapter stays null and the pager is given no
        // pages.
        val adapter = activity?.let {
            TabPagerAdapter(it, fragments)
        }

        adapter?.let {
            // With only two pages, a limit of 2 keeps both pages created while the user swipes
            // between them.
            binding?.actTabAlbumViewPager?.offscreenPageLimit = 2
            binding?.actTabAlbumViewPager?.adapter = it
        }

        val tabLayout = binding?.actTabAlbumTabLayout
        val viewPager = binding?.actTabAlbumViewPager
        // attach() reads the adapter set above and creates one tab per page.
        if (tabLayout != null && viewPager != null) {
            TabLayoutMediator(
                tabLayout,
                viewPager,
                object : TabLayoutMediator.TabConfigurationStrategy {
                    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                        // Positions past 1 fall back to the image title. With two pages, only
                        // positions 0 and 1 occur.
                        val titleRes = when (position) {
                            0 -> R.string.txt_title_image
                            1 -> R.string.txt_title_video
                            else -> R.string.txt_title_image
                        }
                        tab.setText(titleRes)
                    }
                }
            ).attach()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reverses the setEnabled(true) made in setupData.
        PrefsHolder.getPrefs(null).setEnabled(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentCache.clear()
    }

    override fun clearCache() {
        fragmentCache.clear()
    }
}
