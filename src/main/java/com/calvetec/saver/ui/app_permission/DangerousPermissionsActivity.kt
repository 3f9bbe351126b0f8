/*
 * Builds a two-tab screen of permission fragments and starts a permission scan once the views are
 * wired. onCreate styles the toolbar, puts both fragments into fragments for the ViewPagerAdapter,
 * links tabs and pager through TabLayoutMediator and then launches PermissionScanTask. Every view
 * lookup goes through findViewByIdCached, so setContentView must run before the first lookup.
 */
package com.calvetec.saver.ui.app_permission

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.support.BackPressAction
import app.support.DangerousPermissionFragment
import app.support.DangerousPermissionFragment2
import app.support.MultiCallback
import app.support.PermissionScanTask
import app.support.SwitchClickListener
import com.google.android.material.tabs.TabLayoutMediator
import app.support.ViewPagerAdapter
import com.calvetec.saver.ui.ActBase
import com.calvetec.saver.utils.customview.TextViewCustomBold
import com.google.android.material.tabs.TabLayout
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

class DangerousPermissionsActivity : ActBase() {

    var firstFragment: DangerousPermissionFragment? = null
    var secondFragment: DangerousPermissionFragment2? = null
    /**
     * Holds views by id. Only findViewByIdCached fills it, and nothing clears it.
     */
    val viewCache = mutableMapOf<Int, View>()

    override fun getTopToolbar(): View? = findViewByIdCached(R.id.dangerousPer_header)

    public override fun onBackPressed() {
        BackPressAction(this, 1).invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_dangerous_permission)

        // toolbar from cache
        val toolbar = getTopToolbar()
        val imBack = toolbar?.findViewById<ImageView>(R.id.im_back_toolbar)
        imBack?.visibility = View.VISIBLE

        val tvToolbar = toolbar?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)
        tvToolbar?.text = getResourceString(R.string.txt_sensitive_permissions)

        val llToolbar = toolbar?.findViewById<ConstraintLayout>(R.id.ll_toolbar)
        llToolbar?.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.colorPrimaryDark))

        secondFragment = DangerousPermissionFragment2().apply { arguments = Bundle() }
        // firstFragment is added first, so it comes before secondFragment in the list handed to
        // the adapter.
        firstFragment = DangerousPermissionFragment().apply { arguments = Bundle() }

        fragments.apply {
            add(firstFragment!!)
            secondFragment?.let { add(it) }
        }

        val viewPager = findViewByIdCached(R.id.dangerousPer_viewPager) as ViewPager2?
        viewPager?.offscreenPageLimit = 2
        val adapter = ViewPagerAdapter(this, fragments)

        // This is the same id as viewPager, so the lookup is answered from viewCache and returns
        // the same view.
        val pager = findViewByIdCached(R.id.dangerousPer_viewPager) as ViewPager2?
        pager?.adapter = adapter
        val tabLayout = findViewByIdCached(R.id.dangerousPer_tabLayout) as TabLayout?

        TabLayoutMediator(tabLayout!!, viewPager!!, MultiCallback(this, 11)).attach()

        (findViewByIdCached(R.id.dangerousPer_btnPause) as TextView?)?.setOnClickListener(SwitchClickListener(this, 13))

        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            PermissionScanTask(this@DangerousPermissionsActivity).run()
        }
    }

    /**
     * Property initializers run at construction, so this list exists before onCreate fills it,
     * even though it is declared lower down.
     */
    val fragments = ArrayList<Fragment>()

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Only hits are cached. An id that is missing from the layout is searched again on every call,
     * and a view that was found stays cached for the activity's lifetime.
     */
    fun findViewByIdCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    companion object {
        /**
         * This is a static field shared by all instances, and it starts as an empty list.
         */
        @JvmField
        var permissionList: List<Any> = emptyList()

        // Lets the back-press action run the default back handling
        @JvmStatic
        fun callSuperBackPressed(activity: DangerousPermissionsActivity) {
            activity.superOnBackPressed()
        }
    }
}
