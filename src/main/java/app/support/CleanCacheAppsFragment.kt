/*
 * Runs the cache-cleaning screen for one app chosen by display name. setupData maps the name_app
 * argument onto a package name and CleanFeature, shows the scan view with its animation and
 * header, requests a native ad and an interstitial, and wires the click listeners. It also
 * attaches two four-column grids and starts loadAppStart on the IO dispatcher. launchScan,
 * launchClean and onResume each start more IO work on the same lifecycleScope and store it in
 * scanJob, so that field holds only the latest launch. findCachedView memoizes view lookups in
 * viewCache, which is dropped in clearCache and onDestroyView.
 */
package app.support

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.calvetec.saver.controller.model.ChildItem
import com.calvetec.saver.controller.model.GroupItem
import com.calvetec.saver.databinding.ActivitiCleanCacheAppsBinding
import com.calvetec.saver.utils.customview.TextViewCustomBold
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CleanCacheAppsFragment : BaseScreenFragment<ActivitiCleanCacheAppsBinding>() {
    private var junkItems: ArrayList<Any> = arrayListOf()
    private var appItems: ArrayList<Any> = arrayListOf()
    @JvmField var selectedItems: ArrayList<Any> = arrayListOf()
    val cacheItems = ArrayList<GroupItem>()
    @JvmField var totalSize = "0 MB"

    private var isScanning = false
    private var isCleaning = false
    var scanJob: Job? = null
    @JvmField var scannedSize: Long = 0L
    var packageName = ""
    @JvmField var appName = "Zalo"
    var appType = "Zalo"
    var appKind: CleanFeature? = null
    var junkAdapter: AppOtherAdapter?=null
    @JvmField var appAdapter:AppOtherAdapter?=null
    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    @SuppressLint("SetTextI18n")
    override fun setupData() {
        // The "Zalo" default applies only when the key is absent from the arguments bundle.
        appName = arguments?.getString("name_app", "Zalo").toString()
        appType = arguments?.getString("type_app", "zalo").toString()
        // Compared against localized string resources, so the first equal branch wins; if none
        // match, packageName stays empty and appKind stays null.
        if (appName == getResourceString(R.string.zalo_clean)) {
            packageName = "com.zing.zalo"
            appKind = CleanFeature.ZALO
        } else if (appName == getResourceString(R.string.twitter_clean)) {
            packageName = "com.twitter.android"
            appKind = CleanFeature.TWITTER
        } else if (appName == getResourceString(R.string.text_delete_cache_telegram)) {
            packageName = "org.telegram.messenger"
            appKind = CleanFeature.TELEGRAM
        } else if (appName == getResourceString(R.string.instagram_clean)) {
            packageName = "com.instagram.android"
            appKind = CleanFeature.INSTAGRAM
        } else if (appName == getResourceString(R.string.youtube_clean)) {
            packageName = "com.google.android.youtube"
            appKind = CleanFeature.YOUTUBE
        } else if (appName == getResourceString(R.string.facebook_clean)) {
            packageName = "com.facebook.katana"
            appKind = CleanFeature.FACEBOOK
        }
        binding?.actCleanAppScanView?.apply {
            val scan = this
            scan.apply {
                // Back action for the scan view's own header; CleanCacheAppsTask gets mode 1 here
                // and mode 2 as the native ad failure callback below.
                val onBack = CleanCacheAppsTask(this@CleanCacheAppsFragment, 1)
                val appHeader = findViewById<View>(R.id.actCleanAppOther_header)
                val hbMenu: ImageView? = appHeader?.findViewById(R.id.id_menu_toolbar)
                hbMenu?.setVisibility(View.GONE)
                val hbTitle: TextViewCustomBold? = appHeader?.findViewById(R.id.tv_toolbar)
                hbTitle?.setText(appName)
                hbTitle?.setVisibility(View.VISIBLE)
                val hbBack: ImageView? = appHeader?.findViewById(R.id.im_back_toolbar)
                hbBack?.setVisibility(View.VISIBLE)
                hbBack?.setOnClickListener(ClickListener(onBack, 1))
                scan.visibility = View.VISIBLE
                // The splash animation is made visible and started at once, before the IO scan
                // below is launched.
                val animationView: LottieAnimationView? =
                    findViewById(R.id.booster_avCleanFileSplash)
                animationView?.visibility = View.VISIBLE
                animationView?.playAnimation()
            }
        }

        activity?.let {
            // The native ad container is looked up through findCachedView, so that view is kept in
            // viewCache for later lookups.
            AdsManager.instance.loadNative(it, findCachedView(R.id.fmCleanAppMainNativeBanner) as? ViewGroup, "act_clean_app_cache_native", onFailed = CleanCacheAppsTask(this@CleanCacheAppsFragment, 2))
        }
        binding?.cleanDataScreenBaseheader?.apply {
            tvToolbar.text = "$appName "
            tvToolbar.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            imBackToolbar.setImageResource(R.drawable.ic_arrow_back_white)
            // CleanClickListener gets mode 0 here, mode 1 for the clear button, and modes 2 and 3
            // for the two open buttons further down.
            imBackToolbar.setOnClickListener(CleanClickListener(this@CleanCacheAppsFragment,0))
            imBackToolbar.visibility = View.VISIBLE
            idMenuToolbar.visibility = View.GONE

        }

        binding?.LayoutShowInfor?.clearFileCachesSize?.setOnClickListener(CleanClickListener(this,1))
        // Placeholder total shown until scanning produces a size.
        binding?.cleanDataScreenjunkFileTvTotal?.setText("0.0")
        binding?.cleanDataScreenTvTypeUnit?.setText("MB")
        // Both adapters start empty with modes 0 and 1; junkAdapter feeds the images grid and
        // appAdapter the videos grid, each four columns wide.
        junkAdapter = AppOtherAdapter(arrayListOf<Any>(),0)
        appAdapter = AppOtherAdapter(arrayListOf<Any>(),1)
        binding?.LayoutShowInfor?.cleanScreenImagesSuggest?.adapter =junkAdapter
        binding?.LayoutShowInfor?.cleanScreenImagesSuggest?.layoutManager =
            GridLayoutManager(context, 4)
        junkAdapter?.notifyDataSetChanged()
        binding?.LayoutShowInfor?.cleanScreenVideosSuggest?.adapter =appAdapter
        binding?.LayoutShowInfor?.cleanScreenVideosSuggest?.layoutManager =
            GridLayoutManager(context, 4)
        appAdapter?.notifyDataSetChanged()


        // Started only after both adapters are attached to their grids, and run off the main
        // thread.
        scanJob=lifecycleScope.launch(Dispatchers.IO) {
            loadAppStart(this@CleanCacheAppsFragment)
        }

        activity?.let {
            AdsManager.instance.loadAd(
                activity = it,
                screen = "act_clean_cache_data_detail"
            )
        }

        binding?.LayoutShowInfor?.viewImageButton?.setOnClickListener(CleanClickListener(this,2))
        binding?.LayoutShowInfor?.actCleanAppOpenVideos?.setOnClickListener(CleanClickListener(this,3))

    }
    companion object{
        /**
         * Replaces scanJob with a StorageScanTask run on IO; an earlier job is not cancelled here,
         * only its reference is overwritten.
         */
        fun launchScan(
            fragment: CleanCacheAppsFragment
        ){
            fragment.scanJob=fragment.lifecycleScope.launch(Dispatchers.IO) {
                StorageScanTask(fragment)()
            }
        }

        /**
         * Also stores into scanJob, so after launchClean the field refers to the JunkCheckTask run
         * rather than any scan.
         */
        fun launchClean(
            fragment: CleanCacheAppsFragment
        ){
            fragment.scanJob=fragment.lifecycleScope.launch(Dispatchers.IO) {
                JunkCheckTask(fragment).run()
            }
        }
    }

    @JvmField var sortMode = 1
    val fileItems = ArrayList<ChildItem>()
    private var selectedFiles: ArrayList<Any> = arrayListOf()
    /**
     * A size refresh is launched on every resume, including the first one after setupData.
     */
    override fun onResume() {
        super.onResume()
        // Overwrites scanJob as well, so after a resume the field refers to this size refresh.
        scanJob=lifecycleScope.launch(Dispatchers.IO) {
            dispatchMainTask { StorageSizeUpdater(this@CleanCacheAppsFragment, null).invokeSuspend(Unit) }
        }
    }

    override fun setupUi() {

    }

    /** Runs task on the main thread after delayMillis. */
    fun runDelayed(task: Runnable, delayMillis: Long) {
        Handler(Looper.getMainLooper()).postDelayed(task, delayMillis)
    }
    /**
     * Find view with cache
     */
    fun findCachedView(id: Int): View? {
        // On a miss, looks in the current fragment view and caches only non-null results, so an
        // absent id is looked up again on each call and a null view gives null.
        return viewCache[id] ?: view?.findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }
    override fun clearCache() {
        viewCache.clear()
    }

    override fun getLayoutId(): Int= R.layout.activiti_clean_cache_apps

    override fun setupListeners() {

    }

    override fun getScreenName2(): String ="ac_clean_cache_main"



    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here keeps views of a destroyed hierarchy from being returned after the view is
        // recreated.
        viewCache.clear()
    }

}
