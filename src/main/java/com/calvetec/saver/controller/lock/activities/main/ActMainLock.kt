/*
 * Runs the app-lock screen: a toolbar with back and settings buttons, an ad banner, a progress
 * overlay and a two-tab pager built from a list of LockInfoComm. setupViews looks up the views,
 * starts the presenter and styles the header. initData creates the search dialog and wires the
 * settings button. bindListeners hooks the search field to that dialog and makes each dialog
 * search call presenter.start again. populateTabs counts system and user apps to label the tabs.
 * findCachedView keeps looked-up views in viewCache, which the header and banner code share.
 */
package com.calvetec.saver.controller.lock.activities.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.support.AdsManager
import app.support.LockAppListFragment
import app.support.LockAppListFragment2
import app.support.LockPagerAdapter
import app.support.SearchBehavior
import app.support.SearchDialogFragment
import app.support.DependencyProvider
import com.airbnb.lottie.LottieAnimationView
import com.calvetec.saver.controller.lock.activities.setting.ActLockSetting
import com.calvetec.saver.controller.lock.base.LockActivityBase
import com.calvetec.saver.controller.lock.model.LockInfoComm
import com.calvetec.saver.utils.customview.TextViewCustomBold
import com.google.android.material.tabs.TabLayout
import com.huawei.jncell.jndcgj.R

class ActMainLock : LockActivityBase(), SearchBehavior, View.OnClickListener {
    var searchEdit: TextView? = null
    var viewPager: ViewPager? = null

    var filterSheet: SearchDialogFragment? = null
    @JvmField var presenter: DependencyProvider? = null
    var progressLayout: RelativeLayout? = null
    var progressAnimation: LottieAnimationView? = null

    companion object {
        const val initialFlag = 0
    }

    var tabLayout: TabLayout? = null

    /**
     * Replaced as a whole in populateTabs; titles[i] labels fragments[i], so both lists must keep
     * the same order and length.
     */
    var titles: ArrayList<String> = ArrayList()

    var fragments: ArrayList<Fragment> = ArrayList()


    override fun setupViews(savedInstanceState: Bundle?) {
        searchEdit = findViewById(R.id.edit_search)
        tabLayout = findViewById(R.id.tab_layout)
        viewPager = findViewById(R.id.view_pager)
        progressAnimation = findViewById(R.id.actLock_google_progress)
        progressLayout = findViewById(R.id.view_progress)

        // The loading animation plays at 1.5 times its normal speed.
        progressAnimation?.speed = 1.5f

        // The presenter is created and started before the header is styled; the same start(this)
        // call runs again from the search dialog's listener.
        presenter=DependencyProvider(this,this).also {
            it.start(this)
        }

        window.run {
            statusBarColor = ContextCompat.getColor(applicationContext, R.color.color_gray_main)
        }

        val headerView = findCachedView(R.id.act_lockUpMainHeader)
        headerView?.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_gray_main))
        headerView?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)?.text = getResourceString(R.string.app_lock)
        headerView?.findViewById<ImageView>(R.id.id_menu_toolbar)?.visibility=View.VISIBLE
        headerView?.findViewById<ImageView>(R.id.id_menu_toolbar)?.setImageDrawable(ContextCompat.getDrawable(applicationContext,R.drawable.ic_settings))
        headerView?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)?.setTextColor(ContextCompat.getColor(applicationContext,R.color.color_blue_light))
        headerView?.findViewById<ImageView>(R.id.im_back_toolbar)?.setImageResource(R.drawable.ic_arrow_back)
        headerView?.findViewById<ImageView>(R.id.im_back_toolbar)?.visibility = View.VISIBLE
        headerView?.findViewById<ImageView>(R.id.im_back_toolbar)?.setOnClickListener {
            finish()
        }

        // If the banner fails to load, its container is hidden. onResume makes the same call, so
        // the banner is requested again each time the screen comes back.
        AdsManager.instance.loadBanner(this, findCachedView(R.id.lockMain_nativeBanner) as? ViewGroup, "ac_main_lock", onFailed = {
                findCachedView(R.id.lockMain_nativeBanner)?.visibility = View.GONE
            })
    }

    override fun populateTabs(list: List<LockInfoComm>) {
        // For a list with 3 system apps and 5 user apps, the loop ends with unSystem = 3 and
        // unUserSum = 5, and these fill the two title format strings.
        var unUserSum = 0
        var unSystem = 0
        for (infoComm in list) {
            if (infoComm.isSysApp) {
                unSystem++
            } else {
                unUserSum++
            }
        }
        // System comes first and user second, the same order as the fragments below, so tab 0
        // carries the system count.
        titles = ArrayList<String>().apply {
            add(String.format(getResourceString(R.string.system_app), unSystem))
            add(String.format(getResourceString(R.string.user_app), unUserSum))
        }
        val systemAppListFragment = LockAppListFragment().apply {
            arguments = Bundle().also {
                // The cast requires the list to be an ArrayList at runtime; any other List type
                // throws ClassCastException here.
                it.putParcelableArrayList("data", list as ArrayList<LockInfoComm>)
            }
        }
        val userAppListFragment = LockAppListFragment2().apply {
            arguments = Bundle().also {
                it.putParcelableArrayList("data", list as ArrayList<LockInfoComm>)
            }
        }
        fragments = ArrayList<Fragment>().apply {
            add(systemAppListFragment)
            add(userAppListFragment)
        }

        // With only two pages, a limit of 2 keeps both fragments attached while the user swipes
        // between them.
        viewPager?.offscreenPageLimit = 2
        // Turning off saved state stops the ViewPager from restoring an old page position onto
        // this newly built adapter.
        viewPager?.isSaveEnabled = false
        viewPager?.adapter =
            LockPagerAdapter(this, supportFragmentManager, fragments = fragments, titles = titles)
        // TabLayout builds its tabs from the adapter's page titles and keeps them in step with
        // swipes.
        tabLayout?.setupWithViewPager(viewPager)
    }

    override fun showProgress(flag: Boolean) {
        // If the overlay layout is missing, the animation is neither started nor stopped.
        progressLayout?.let {
            if (flag) {
                progressAnimation?.playAnimation()
            } else {
                progressAnimation?.cancelAnimation()
            }
            it.visibility = if (flag) View.VISIBLE else View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The dialog opens only once initData has created filterSheet; while it is null, a tap
            // does nothing.
            R.id.edit_search -> {
                filterSheet?.show(supportFragmentManager, null)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AdsManager.instance.loadBanner(this, findCachedView(R.id.lockMain_nativeBanner) as? ViewGroup, "ac_main_lock", onFailed = {
                findCachedView(R.id.lockMain_nativeBanner)?.visibility = View.GONE
            })
    }


    /**
     * Only views that are found get stored, so an id that is not in the layout is looked up again
     * on every call.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * The search listener is attached only if initData has already set filterSheet; otherwise this
     * step does nothing for the dialog.
     */
    override fun bindListeners() {
        searchEdit?.setOnClickListener(this)
        filterSheet?.searchListener = {
            presenter?.start(this)
        }
    }

    override fun initData() {

        // A new dialog is made each time initData runs, and it replaces any earlier instance.
        filterSheet = SearchDialogFragment()
        val headerView = findCachedView(R.id.act_lockUpMainHeader)

        headerView?.findViewById<ImageView>(R.id.id_menu_toolbar)?.setOnClickListener {
            // Opens the lock settings screen with request code 2006.
            startActivityForResult(Intent(this, ActLockSetting::class.java), 2006)
        }
        getSystemService(Context.POWER_SERVICE).run {
            this as PowerManager
        }
    }

    override fun onPreCreate() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_lock_main
    }
}
