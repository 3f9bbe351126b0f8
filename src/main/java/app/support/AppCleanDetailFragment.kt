/*
 * Shows the files of one app and one media type as expandable sections, lets the user regroup them
 * by name, size, date or type from a popup menu, and deletes selected files after a confirm
 * dialog. setupData reads the fragment arguments, finds the bottom sheet's behavior, starts a
 * MediaScanner for the requested type, groups the shared allItems list into sections through
 * sortItems and hands each section to a GroupedFileListController. The sort choice is kept in
 * PrefsHolder under "sort data function", so it is reused on the next build. removeDeletedItems
 * keeps the local sections and the controller's groupLookup and groupItems maps in step, then
 * plays the delete animation and shows the result screen.
 */
package app.support

import android.net.Uri
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.RelativeLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.calvetec.saver.controller.model.GroupItemFile
import com.calvetec.saver.databinding.ActivitiCleanAppOtherDetailBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.huawei.jncell.jndcgj.R

import java.io.File
import java.io.IOException

/**
 * The fragment itself is passed as the listener to GroupedFileListController and to each
 * ActionHolder; its group and item callbacks below have empty bodies.
 */
class AppCleanDetailFragment : BaseBindingFragment<ActivitiCleanAppOtherDetailBinding>(),
    FileActionListener, ItemStore2 {
    /**
     * Formatted into the result message and the delete button label, and reset to 0 once a
     * deletion finishes.
     */
    @JvmField var totalSize = 0L
    private var adapter: GroupedFileListController? = null
    private var resultFeature: CleanFeature? = null
    private var progressDialog: DeleteConfirmDialog? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Filled by findCachedView and emptied by clearCache in onDestroyView, so views from a
     * destroyed view hierarchy are not handed out again.
     */
    private val viewCache = mutableMapOf<Int, View>()
    var typeApp: String = "images"
    var nameApp: String = "zalo"
    var kindApp:String = "zalo"
    private val sections = ArrayList<GroupItemFile>()
    private var pendingSections = ArrayList<GroupItemFile>()
    /**
     * Keys are the section each selected item belongs to; removeDeletedItems matches a key's title
     * to find the section. LinkedHashMap keeps the selection order for deletion.
     */
    private var selectedMap = LinkedHashMap<GroupItemFile?, MediaItem>()
    private var selectedSections = ArrayList<GroupItemFile>()


    override fun getScreenName2(): String= "ac_clean_app_detail"
    override fun getLayoutId(): Int =  com.huawei.jncell.jndcgj.R.layout.activiti_clean_app_other_detail
    override fun getToolbar(): View? = binding?.layoutToolbar?.root

    override fun setupUi() {

    }

    override fun setupListeners() {

    }
    override fun setupData() {
        // When arguments is null, toString() on the null result gives the text "null", which
        // matches no branch of the when below, so no scan is started.
        typeApp = arguments?.getString("type_app", "zalo").toString()
        nameApp = arguments?.getString("name_app", "ZALO").toString()
        kindApp = arguments?.getString("kind_app_install", "zalo").toString()
        // Picks the CleanFeature whose id equals the int under "data open result screen" (default
        // 0); FACEBOOK is used when nothing matches or there are no arguments.
        resultFeature = arguments?.let { a -> CleanFeature.values().firstOrNull { it.id == a.getInt("data open result screen", 0) } }
            ?: CleanFeature.FACEBOOK
        // allItems lives in the companion object and outlives this fragment, so it is emptied
        // before a new build.
        sections.clear()
        allItems.clear()
        setBackgroundColorRes(R.color.white)

        activity?.let {
            AdsManager.instance.loadBanner(it, binding?.fmCleanCacheDetailNativeBanner as? ViewGroup, "act_cache_other_detail", onLoaded = {

                })
        }
        binding?.layoutToolbar?.tvToolbar?.text = nameApp + " "
        binding?.layoutToolbar?.tvToolbar?.setTextColor(ContextCompat.getColor(requireContext(), com.huawei.jncell.jndcgj.R.color.color_blue_light))
        binding?.layoutToolbar?.imBackToolbar?.setImageResource(com.huawei.jncell.jndcgj.R.drawable.ic_arrow_back)
        binding?.layoutToolbar?.imBackToolbar?.visibility = View.VISIBLE
        binding?.layoutToolbar?.imBackToolbar?.setOnClickListener {
            requireActivity().finish()
        }
        binding?.layoutToolbar?.idMenuToolbar?.setImageDrawable(activity?.getDrawable(com.huawei.jncell.jndcgj.R.drawable.ic_sort_data))
        binding?.layoutToolbar?.idMenuToolbar?.visibility = View.VISIBLE
        // The cast throws if the view is missing or is not a RelativeLayout, so this must run
        // after the fragment's view exists.
        val bottomSheetLayout = findCachedView(com.huawei.jncell.jndcgj.R.id.bottom_sheet_layout) as RelativeLayout
        val layoutParams = bottomSheetLayout.layoutParams
        // require throws IllegalArgumentException with the given message when the sheet is not
        // laid out inside a CoordinatorLayout.
        require(layoutParams is CoordinatorLayout.LayoutParams) {
            "The view is not a child of CoordinatorLayout"
        }
        val behavior = layoutParams.behavior
        require(behavior is BottomSheetBehavior<*>) {
            "The view is not associated with BottomSheetBehavior"
        }
        bottomSheetBehavior = behavior

        // Only "audios", "videos" and "images" start a scan; any other typeApp leaves allItems as
        // it is. Each scanner gets kindApp and a callback object wrapping this fragment.
        when (typeApp) {
            "audios" -> {
                activity?.let { it ->
                    MediaScanner(
                        it,
                        kindApp,
                        JunkSizePresenter(this)
                    )
                }?.loadAudiosNative()
            }

            "videos" -> {
                activity?.let { it ->
                    MediaScanner(
                        it,
                        kindApp,
                        ActionHolder(this, 0) as StorageCallback2
                    )
                }?.loadVideos()
            }

            "images" -> {
                activity?.let { it ->
                    MediaScanner(
                        it,
                        kindApp,
                        ActionHolder(this, 0) as ClosableHandle
                    )
                }?.loadImages()
            }
        }

        // Groups whatever allItems holds at this point into sections, using the stored sort type.
        sortItems(allItems)
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            // Hiding the sheet cancels the selection: the delete button shows again, both
            // selection collections are emptied and the list is redrawn.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    binding?.actCleanAppOtherDetailDelete?.visibility = View.VISIBLE
                    selectedSections.clear()
                    selectedMap.clear()
                    adapter?.rebuildDisplayList()
                    adapter?.adapter?.notifyDataSetChanged()

                }
            }
        }

        (bottomSheetBehavior as BottomSheetBehavior<*>).addBottomSheetCallback(callback)
        // The controller is built only after sections exist, so the loop below can register every
        // section as a group before one rebuild.
        adapter = binding?.rvDetails?.let {
            GroupedFileListController(
                activity,
                it,
                this,
                3,
                AppHelper(),
                ActionHolder(this, 0)
            )
        }
        for (section in sections) {
            adapter?.addGroup(section)
        }
        adapter?.rebuildDisplayList()
        // The dialog is kept in progressDialog so removeDeletedItems, run from the dialog's
        // callback, can dismiss it when done.
        binding?.actCleanAppOtherDetailDelete?.setOnClickListener {
            progressDialog = DeleteConfirmDialog().also {
                it.callback = { removeDeletedItems() }
                it.show(childFragmentManager, DeleteConfirmDialog::class.java.name)
            }
        }
        binding?.layoutToolbar?.idMenuToolbar?.setOnClickListener {
            val contextThemeWrapper =
                ContextThemeWrapper(requireContext(), com.huawei.jncell.jndcgj.R.style.MyPopupMenu) // khởi tạo PopupMenu
            val popupMenu =
                PopupMenu(contextThemeWrapper, binding?.layoutToolbar?.idMenuToolbar!!)
            popupMenu.menuInflater.inflate(com.huawei.jncell.jndcgj.R.menu.menu_funtion, popupMenu.menu)
            // Menu items map to sort codes read by sortItems: name 5, size 6, date 2, type 1.
            // Unknown items return false so the click is not consumed.
            popupMenu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    com.huawei.jncell.jndcgj.R.id.action_name -> {
                        setSortFunction(5)
                        return@setOnMenuItemClickListener true
                    }

                    com.huawei.jncell.jndcgj.R.id.action_size -> {
                        setSortFunction(6)
                        return@setOnMenuItemClickListener true
                    }

                    com.huawei.jncell.jndcgj.R.id.action_date -> {
                        setSortFunction(2)
                        return@setOnMenuItemClickListener true
                    }

                    com.huawei.jncell.jndcgj.R.id.action_type -> {
                        setSortFunction(1)
                        return@setOnMenuItemClickListener true
                    }


                    else -> {
                        return@setOnMenuItemClickListener false
                    }
                }
            }
            popupMenu.show() // hiển thị popup menu

        }

    }

    // Looks up a view of the fragment once and keeps it by id
    private fun findCachedView(id: Int): View? {
        // On a miss the view is looked up; if it is not found, null is returned without caching,
        // so a later call tries again.
        var cached = viewCache[id]
        if (cached == null) {
            cached = view?.findViewById<View>(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }

    /**
     * Each map entry becomes one expanded, unchecked section whose title and lastModifi are both
     * the key. Example: key "1-10MB" with items of 2,000,000 and 3,000,000 bytes gives a section
     * of 5,000,000. The add goes through runOnUiThread, which runs it at once on the main thread
     * and queues it from any other thread.
     */
    fun postSections(allItems: Map<String, List<MediaItem>>) {
        for ((key, value) in allItems) {
            val groupItemFile = GroupItemFile().apply {
                title = key
                totalSize = value.sumOf { it.sizeFile }
                isCheck = false
                type = 1
                items = ArrayList(value)
                lastModifi = key
                isExpanded = true
            }
            activity?.runOnUiThread(object : Runnable {
                override fun run() {
                    sections.add(groupItemFile)
                }
            })
            pendingSections.clear()
        }
    }

    /**
     * The old sections and the controller's group maps are cleared before regrouping, because
     * sortItems only appends; without this every group would appear twice.
     */
    fun setSortFunction(sortType: Int) {
        PrefsHolder.getPrefs(null).preferences?.edit()?.putInt("sort data function", sortType)?.apply()
        sections.clear()
        adapter?.groupLookup?.clear()
        adapter?.groupItems?.clear()
        sortItems(allItems)
        for (section in sections) {
            adapter?.addGroup(section)
        }
        adapter?.rebuildDisplayList()
    }

    /**
     * Reads the path straight from the Uri, as built by Uri.fromFile in removeDeletedItems; the !!
     * throws for a Uri without a path. Returns false when the file does not exist.
     */
    fun deleteFileUri(contentUri: Uri): Boolean {
        val file: java.io.File =
            java.io.File(contentUri.path!!)
        if (file.exists()) {
            try {
                // canonicalFile resolves the path first and may throw IOException; in that case
                // Context.deleteFile is tried with the bare file name, which looks in the app's
                // private files directory.
                return file.canonicalFile.delete()
            } catch (e: IOException) {
                e.printStackTrace()
                if (file.exists()) {
                    activity?.let {
                        return it.deleteFile(file.name)
                    }
                }
            }
        }
        return false
    }

    /**
     * Sort types 3 and 4 split items by size into two sections; every other type groups by a field
     * of each item and may then order the sections.
     */
    fun sortItems(itemList: ArrayList<MediaItem>) {
        val sortType = PrefsHolder.getPrefs(null).preferences?.getInt("sort data function", 1) ?: 1

        if (sortType == 3 || sortType == 4) {
            for (item in itemList) {
                val audioFile = File(item.path)
                val fileSizeBytes = File(audioFile.path).length()
                val fileSizeMegabytes = fileSizeBytes / (1024.0 * 1024.0)
                // Example: 1,572,864 bytes is 1.5 MB and goes to largeItems; exactly 1,048,576
                // bytes is 1.0, not above 1.0, so it goes to smallItems.
                if (fileSizeMegabytes > 1.0) {
                    largeItems.add(item)
                } else {
                    smallItems.add(item)
                }
            }
            // groupBy with a constant key yields one entry holding the whole list, or an empty map
            // for an empty list, so an empty bucket adds no section.
            val x = largeItems.groupBy { "1-10MB" }
            val z = smallItems.groupBy { resources.getString(com.huawei.jncell.jndcgj.R.string.less_than_1mb) }

            // Type 3 posts the large bucket first and type 4 the small one first; the buckets are
            // shared static lists, so they are cleared afterwards for the next call.
            if (sortType == 3) {
                postSections(x)
                postSections(z)
            } else {
                postSections(z)
                postSections(x)
            }
            largeItems.clear()
            smallItems.clear()

        } else {
            // Types 1 and 2 group by checkImage; the others group by the first character of title,
            // and a null title gives a null key and a section titled "null".
            val itemMap = itemList.groupBy {
                when (sortType) {
                    1, 2 -> it.checkImage
                    else -> it.title?.first()
                }
            }
            // Create an array of groupItem objects from the map
            for ((key, value) in itemMap) {
                val groupItemFile = GroupItemFile().apply {
                    Log.d("sortHeaderItem", "sortHeaderItem: name $key")
                    title = key.toString()
                    totalSize = value.sumOf { it.sizeFile }
                    isCheck = false
                    type = 1
                    items = ArrayList(value)
                    lastModifi = key.toString()
                    isExpanded = true
                }
                activity?.runOnUiThread(object : Runnable {
                    override fun run() {
                        sections.add(groupItemFile)
                    }
                })
                pendingSections.clear()
            }

            // Sort sections based on titles
            if (sortType == 2)
                // Comparator codes are chosen per sort type: 2 uses 7, 1 uses 5, 5 uses 8, 6 uses
                // 6; any other type keeps insertion order. Lists of zero or one section are not
                // sorted.
                sections.apply {
                    if (size > 1) {
                        sortWith(SortComparator(null, 7))
                    }
                }
            else if (sortType == 1)
                sections.apply {
                    if (size > 1) {
                        sortWith(SortComparator(null, 5))
                    }
                }
            else if (sortType == 5) sections.apply {
                if (size > 1) {
                    sortWith(SortComparator(null, 8))
                }
            } else if (sortType == 6)
                sections.apply {
                    if (size > 1) {
                        sortWith(SortComparator(null, 6))
                    }
                }
        }
    }

    /**
     * These lists sit in the companion object, so every instance of the fragment shares them.
     */
    companion object {
        @JvmField
        var allItems = ArrayList<MediaItem>()

        @JvmField
        var largeItems = ArrayList<MediaItem>()

        @JvmField
        var smallItems = ArrayList<MediaItem>()
    }

    /**
     * Two passes: single selected items are deleted and removed from their section and from the
     * controller's group list, dropping a section that becomes empty; then each selected whole
     * section is removed and all its files deleted.
     */
    fun removeDeletedItems() {
        if (selectedMap.size > 0) {
            for ((key: GroupItemFile?, value: MediaItem) in selectedMap) {
                allItems.remove(value)
                val uriImage = Uri.fromFile(File(value.path))
                deleteFileUri(uriImage)
                for (i in sections.indices) {
                    // The i < sections.size check is needed because sections can shrink inside
                    // this loop while the index range was fixed at its start.
                    if (i < sections.size && sections[i].title.equals(key?.title)) {
                        sections[i].items.remove(value)
                        if (key != null) {
                            // The controller's list for the section is found through its
                            // groupLookup entry, so that list and sections[i] lose the same item.
                            adapter?.let { (it.groupItems[it.groupLookup[key]] as ArrayList<*>).remove(value) }
                        }
                        if (sections[i].items.size == 0) {
                            sections.remove(key)
                            if (key != null) {
                                adapter?.let {
                                    it.groupItems.remove(it.groupLookup[key])
                                    it.groupLookup.remove(key)
                                }
                            }
                        }
                    }
                }
            }
        }
        if (selectedSections.size > 0) {
            for (key in selectedSections) {
                sections.remove(key)
                adapter?.let {
                    it.groupItems.remove(it.groupLookup[key])
                    it.groupLookup.remove(key)
                }
                for (value in key.items) {
                    allItems.remove(value)
                    val uriImage = Uri.fromFile(File(value.path))
                    deleteFileUri(uriImage)

                }
            }
        }
        // The message is built before totalSize is reset below, so it reports the freed amount
        // while the button label then shows zero.
        val mess = FileUtils.instance.formatSize(totalSize) + " " + getResourceString(com.huawei.jncell.jndcgj.R.string.junk_fles_disposed)
        // Records when the last clean finished, in milliseconds since the epoch.
        PrefsHolder.getPrefs(null).putLong("KEY_LAST_JUNK_FILE_SUCCESS",System.currentTimeMillis())
        binding?.lnlHideExport?.visibility = View.GONE
        binding?.actCleanDeleteAnim?.visibility = View.VISIBLE
        binding?.actCleanDeleteAnim?.showWithCallback(
            HomeAnimationListener {
                // The result screen opens only from the animation's callback, after the delete
                // animation has been shown.
                showResultAds(resultFeature, true, mess)
            }
        )
        totalSize = 0L
        binding?.actCleanAppOtherDetailDelete?.text = getResourceString(com.huawei.jncell.jndcgj.R.string.delete) + FileUtils.instance.formatSize(totalSize)
        progressDialog?.dismiss()
        adapter?.rebuildDisplayList()
    }


    /**
     * Returns the banner container that setupData also passes to AdsManager.loadBanner.
     */
    override fun getContentView(): View? {
        return binding?.fmCleanCacheDetailNativeBanner
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView() so cached views of the old hierarchy are dropped and
        // looked up again if the view is recreated.
        clearCache()
    }

    override fun onGroupItemClick(group: GroupItemFile) {

    }

    override fun onGroupChecked(section: GroupItemFile, isChecked: Boolean) {

    }

    override fun setExpanded(section: GroupItemFile, isChecked: Boolean) {

    }

    override fun onItemChecked(itemList: MediaItem, isChecked: Boolean) {

    }

    override fun onItemClick(item: MediaItem) {

    }

    override fun clearCache() {
        viewCache.clear()
    }

}
