package app.support

import android.view.View
import android.view.ViewGroup
import com.calvetec.saver.databinding.ActivityLockSecurityPrivateAlbumBinding
import com.huawei.jncell.jndcgj.R

class SecurityQuestionDialog : BaseBindingFragment<ActivityLockSecurityPrivateAlbumBinding>() {
    var presenter: DialogHost? = null

    var forgetAlbum = false

    private var viewCache: MutableMap<Int, View?> = mutableMapOf()
    @JvmField var questionViewId = R.id.password_question_01

    companion object {
        const val DEFAULT_MODE = 0
    }

    //region App lifecycle
    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    /**
     * Back is always consumed. In the forget-album flow it goes to the activity's back handling;
     * otherwise the top screen is popped.
     */
    override fun shouldHandleBack(): Boolean {
        //Handle for come from forget album
        if (this.forgetAlbum) {
            activity?.onBackPressed()
        } else {
            this.popSafely()
        }
        return true
    }
    //endregion

    //region Init + Config
    override fun setupUi() {
        //Get extras
        this.forgetAlbum = arguments?.getBoolean("forget_album", false) ?: false
        // May be null when the argument is missing; it is passed to the continue handler
        // unchanged.
        val passwordKey = arguments?.getString("PASSWORD_KEY")


        //Set click event for button next
        binding?.actSecurityPrivateAlbumLockBtnContinue?.setOnClickListener(ClickDispatcher(this, passwordKey, 12))

        // Set listeners for the question layouts
        binding?.llQuestion?.setOnClickListener(SecurityClickListener(this, 0))
        binding?.actSecurityPrivateAlbumViewEmpty?.setOnClickListener(SecurityClickListener(this, 1))
    }

    override fun getLayoutId(): Int =
        R.layout.activity_lock_security_private_album

    override fun setupListeners() {}
    //endregion

    override fun setupData() {
        binding?.actSecurityPrivateAlbumLockAnswer?.tvToolbar?.text = getResourceString(R.string.app_lock)

        binding?.actSecurityPrivateAlbumLockAnswer?.tvToolbar?.setTextColor(resolveColor(R.color.color_blue_light))
        binding?.actSecurityPrivateAlbumLockAnswer?.tvToolbar?.text = getResourceString(R.string.private_vault)
        binding?.actSecurityPrivateAlbumLockAnswer?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back)
        binding?.actSecurityPrivateAlbumLockAnswer?.imBackToolbar?.visibility = View.VISIBLE
        binding?.actSecurityPrivateAlbumLockAnswer?.imBackToolbar?.setOnClickListener(SecurityClickListener(this, 2))

        //Show native ads
        activity?.let {
            // The ad container must be found in the current view. A null lookup fails the non-null
            // ViewGroup cast.
            AdsManager.instance
                .loadNative(it, findCachedViewById(R.id.settingLock_nativeAds) as ViewGroup, "ac_setting_lock", onFailed = {
                    // The ad callback is moved onto the UI thread, and it returns early when `it`
                    // is null.
                    activity?.runOnUiThread(Runnable {
                        if (it == null) {
                            return@Runnable
                        }
                        // A failed load hides the ad slot, as on the lock settings screen.
                        findCachedViewById(R.id.settingLock_nativeAds)?.visibility = View.GONE
                    }
                    )
                })
        }
    }

    // Looks up a view by id, caching the result
    fun findCachedViewById(id: Int): View? {
        // Only found views are cached, so a miss is looked up again on the next call.
        // onDestroyView clears the cache so no entry outlives its view.
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    //region Cleanup view cache and references
    override fun clearCache() {
        viewCache.clear()
    }

    override fun getToolbar(): View? {
        return binding?.actSecurityPrivateAlbumLockAnswer?.getRoot()
    }
    //endregion
}
