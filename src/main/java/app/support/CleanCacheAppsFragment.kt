package app.support

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.calvetec.saver.databinding.ActivitiCleanCacheAppsBinding
import com.calvetec.saver.utils.customview.TextViewCustomBold
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CleanCacheAppsFragment : BaseScreenFragment<ActivitiCleanCacheAppsBinding>() {
    private var junkItems: ArrayList<Any> = arrayListOf()
    private var appItems: ArrayList<Any> = arrayListOf()
    private var selectedItems: ArrayList<Any> = arrayListOf()
    private val cacheItems: ArrayList<Any> = arrayListOf()
    var totalSize = "0 MB"

    private var isScanning = false
    private var isCleaning = false
    var scanJob: Job? = null
    var scanStartTime: Long = 0L
    var packageName = ""
    private var appName = "Zalo"
    var appType = "Zalo"
    var appKind: CleanFeature? = null
    private var junkAdapter: AppOtherAdapter?=null
    private var appAdapter:AppOtherAdapter?=null
    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    @SuppressLint("SetTextI18n")
    override fun setupData() {
        // If there are no arguments, the safe call yields null and toString() turns it into the
        // text "null". A missing key falls back to the given default.
        appName = arguments?.getString("name_app", "Zalo").toString()
        appType = arguments?.getString("type_app", "zalo").toString()
        // appName is matched against localized resource strings. If nothing matches, packageName
        // stays empty and appKind stays null.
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
        // The scan overlay gets its own header and back handler, and its animation starts while
        // the scan runs.
        binding?.scanView?.apply {
            val scan = this
            scan.apply {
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
                val animationView: LottieAnimationView? =
                    findViewById(R.id.booster_avCleanFileSplash)
                animationView?.visibility = View.VISIBLE
                animationView?.playAnimation()
            }
        }

        activity?.let {
            AdsManager.instance.loadNative(it, findCachedView(R.id.fmCleanAppMainNativeBanner) as? ViewGroup, "act_clean_app_cache_native", onFailed = CleanCacheAppsTask(this@CleanCacheAppsFragment, 2))
        }
        // The title gets a trailing space after appName.
        binding?.headerBinding?.apply {
            titleText.text = "$appName "
            titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            backButton.setImageResource(R.drawable.ic_arrow_back_white)
            backButton.setOnClickListener(CleanClickListener(this@CleanCacheAppsFragment,0))
            backButton.visibility = View.VISIBLE
            menuButton.visibility = View.GONE

        }

        binding?.itemDataCleanApp?.clearFileCachesSize?.setOnClickListener(CleanClickListener(this,1))
        binding?.junkTotalText?.setText("0.0")
        binding?.typeUnitText?.setText("MB")
        // Both adapters start empty and are filled later. The grids show four columns each.
        junkAdapter = AppOtherAdapter(arrayListOf(),0)
        appAdapter = AppOtherAdapter(arrayListOf(),1)
        binding?.itemDataCleanApp?.imagesSuggest?.adapter =junkAdapter
        binding?.itemDataCleanApp?.imagesSuggest?.layoutManager =
            GridLayoutManager(context, 4)
        junkAdapter?.notifyDataSetChanged()
        binding?.itemDataCleanApp?.videosSuggest?.adapter =appAdapter
        binding?.itemDataCleanApp?.videosSuggest?.layoutManager =
            GridLayoutManager(context, 4)
        appAdapter?.notifyDataSetChanged()


        // scanJob only keeps the latest launch. Reassigning it does not cancel earlier jobs, which
        // run until lifecycleScope ends.
        scanJob=lifecycleScope.launch(Dispatchers.IO) {
            loadAppStart(this@CleanCacheAppsFragment)
        }

        activity?.let {
            AdsManager.instance.loadAd(
                activity = it,
                adUnitId = "act_clean_cache_data_detail"
            )
        }

        binding?.itemDataCleanApp?.viewImageButton?.setOnClickListener(CleanClickListener(this,2))
        binding?.itemDataCleanApp?.openVideos?.setOnClickListener(CleanClickListener(this,3))

    }
    /**
     * Both helpers run their task on the IO dispatcher in the fragment's lifecycleScope and
     * overwrite scanJob.
     */
    companion object{
        fun launchScan(
            fragment: CleanCacheAppsFragment
        ){
            fragment.scanJob=fragment.lifecycleScope.launch(Dispatchers.IO) {
                StorageScanTask(fragment)
            }
        }

        fun launchClean(
            fragment: CleanCacheAppsFragment
        ){
            fragment.scanJob=fragment.lifecycleScope.launch(Dispatchers.IO) {
                JunkCheckTask(fragment)
            }
        }
    }

    private var sortMode = 1
    var fileItems: List<Any> = arrayListOf()
    private var selectedFiles: ArrayList<Any> = arrayListOf()
    /**
     * A new MainDispatchTask is launched on every resume, including the first one after setupData.
     */
    override fun onResume() {
        super.onResume()
        scanJob=lifecycleScope.launch(Dispatchers.IO) {
            MainDispatchTask(this@CleanCacheAppsFragment)
        }
    }

    override fun setupUi() {

    }
    /**
     * Find view with cache
     */
    fun findCachedView(id: Int): View? {
        // Only views that are found get cached. A missing id or a null root view returns null and
        // is looked up again next time.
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



    /**
     * Clearing the cache stops views from the destroyed hierarchy being returned after the view is
     * recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

}
