/*
 * Shows the details of one app's sensitive permissions. onCreate asks AdsManager to load an ad
 * before the activity's own setup, then styles the shared toolbar: text colour, back icon, title
 * and back visibility. It then passes the intent's APP_PERMISSION_DETAIL extra to
 * DangerousDetailLoader in a main-thread coroutine. Back presses go to ActionLambda2 with code 7.
 * callSuperBackPressed lets outside code reach the platform back handling.
 */
package com.calvetec.saver.ui.app_permission

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.support.ActionLambda2
import app.support.AdsManager
import app.support.DangerousDetailLoader
import app.support.DangerousPermissionAdapter
import com.calvetec.saver.ui.ActBase
import com.calvetec.saver.utils.customview.TextViewCustomBold
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DangerousPermissionsDetailActivity : ActBase() {

    val viewCache = mutableMapOf<Int, View>()
    var detailHolder: DangerousPermissionAdapter? = null

    override fun getTopToolbar(): View? = findViewByIdCached(R.id.dangerousPerDetail_header)

    public override fun onBackPressed() {
        ActionLambda2(this, 7).invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This call comes before super.onCreate, so it runs ahead of the base class setup and
        // before any layout exists.
        AdsManager.instance.loadAd(this, "ac_game_boost")
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_dangerous_permission_detail)

        // toolbar colors and icons
        val toolbar = getTopToolbar()
        val tvToolbar = toolbar?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)
        tvToolbar?.setTextColor(ContextCompat.getColor(this, R.color.color_blue_light))

        val imBackToolbar = toolbar?.findViewById<ImageView>(R.id.im_back_toolbar)
        imBackToolbar?.setImageResource(R.drawable.ic_back_blue_light)

        // The same header id was looked up in getTopToolbar, so this lookup and the one below are
        // answered from viewCache.
        val toolbar2 = findViewByIdCached(R.id.dangerousPerDetail_header)
        val tvToolbar2 = toolbar2?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)
        tvToolbar2?.text = getResourceString(R.string.sensitive_permissions_app_details)

        val im_back_toolbar = findViewByIdCached(R.id.dangerousPerDetail_header)
        val back = im_back_toolbar?.findViewById<ImageView>(R.id.im_back_toolbar)
        back?.visibility = View.VISIBLE

        // load the permission details in a coroutine
        val param = intent?.getStringExtra("APP_PERMISSION_DETAIL").orEmpty()
        // The coroutine is tied to lifecycleScope and is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            DangerousDetailLoader(this@DangerousPermissionsDetailActivity, param)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Failed lookups are not stored, so an absent id costs a fresh findViewById on every call.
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
        // Lets the back-press action run the default back handling
        @JvmStatic
        fun callSuperBackPressed(activity: DangerousPermissionsDetailActivity) {
            activity.superOnBackPressed()
        }
    }
}
