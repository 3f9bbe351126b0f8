/*
 * Screen that runs a scan in the background, shows a toolbar and a banner ad, and asks for
 * confirmation before leaving once the scan has begun. setupUi creates filesByType and launches
 * loadAndPost on the main dispatcher in lifecycleScope. Each result list is copied and handed,
 * with the scan type, to DispatchRunnable. onDestroy cancels that job and then sets destroyed.
 * scanFiles sorts a directory tree into filesByType, and areFilesEqual with isSameContent decide
 * whether two files hold the same bytes: in full for small files, by sampling for large ones.
 */
package app.support

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.calvetec.saver.databinding.ActivityDupicateEmptyBinding
import com.huawei.jncell.jndcgj.R
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

class DuplicateScanFragment : BaseBindingFragment<ActivityDupicateEmptyBinding>() {

    /**
     * Maps a label string from getResourceString to the files with that extension. scanFiles only
     * appends to lists already stored under a label, so files whose label has no entry are
     * dropped. While this is null, before setupUi runs, scanFiles records nothing.
     */
    var filesByType: HashMap<String, ArrayList<File>>? = null
    /**
     * Handle of the job launched in setupUi, kept so onDestroy can cancel it.
     */
    var scanJob: Job? = null
    @JvmField var destroyed = false
    /**
     * Set true by setupUi; from then on shouldHandleBack routes leaving through the confirmation
     * dialog instead of leaving at once.
     */
    var started = false
    /**
     * Emptied both by onDestroyView and by clearCache.
     */
    val loadedItems = LinkedHashMap<Any, Any>()
    val pathCache = HashMap<String, ArrayList<File>?>()
    val sizeCache = HashMap<String, ArrayList<File>?>()
    val groupCache = HashMap<String, ArrayList<File>?>()
    val hashCache = HashMap<String, ArrayList<File>?>()
    val resultCache = HashMap<String, ArrayList<File>?>()

    override fun getLayoutId(): Int {
        return R.layout.activity_dupicate_empty
    }

    override fun getToolbar(): View? = binding?.toolbar?.root
    override fun getContentView(): View? = binding?.mainDupEmptyAdsBanner

    /**
     * Styles the toolbar and wires its back arrow; showFragment uses the same tag as
     * getScreenName2 and is skipped when no activity is attached.
     */
    override fun setupData() {
        binding?.toolbar?.run {
            tvToolbar.text = getResourceString(R.string.deep_clean)
            tvToolbar.setTextColor(resolveColor(com.huawei.jncell.jndcgj.R.color.white))
            imBackToolbar.setImageResource(R.drawable.ic_arrow_back_white)
            imBackToolbar.visibility = View.VISIBLE
            // Code 3 is the back arrow's action; the three suggestion buttons in setupListeners
            // use codes 0 to 2 with the same listener class.
            imBackToolbar.setOnClickListener(OptionClickListener(this@DuplicateScanFragment, 3))
        }
        if (activity != null) {
            showFragment("ac_scan_dup")
        }
    }

    override fun getScreenName2(): String {
        return "ac_scan_dup"
    }

    override fun setupListeners() {
        // The banner goes into actDuplicateNativeBanner only if that view is a ViewGroup,
        // otherwise null is passed; on failure DuplicateScanAction with code 1 runs.
        AdsManager.instance.loadBanner(
            requireActivity(),
            binding?.actDuplicateNativeBanner as? ViewGroup,
            "empty_act_duplicate",
            onFailed = DuplicateScanAction(this@DuplicateScanFragment, 1)
        )
        binding?.scanFrameSuggestOptimize?.itemSgOpButtonBoost?.setOnClickListener(OptionClickListener(this, 0))
        binding?.scanFrameSuggestOptimize?.itemSgOpOptimize?.setOnClickListener(OptionClickListener(this, 1))
        binding?.scanFrameSuggestOptimize?.itemSgOpButtonCoolDown?.setOnClickListener(OptionClickListener(this, 2))
    }

    override fun setupUi() {
        filesByType = HashMap()
        // Falls back to DEFAULT_SCAN_TYPE (0) both when there are no arguments and when the key is
        // absent.
        val scanType = arguments?.getInt("scan_type", DEFAULT_SCAN_TYPE) ?: DEFAULT_SCAN_TYPE
        // Captured before the coroutine starts, so loadAndPost gets the moment the scan was set up
        // rather than when the coroutine first runs.
        val startTimestamp = System.currentTimeMillis()
        // Marked before launching, so any back press after setup goes through the confirmation
        // dialog.
        started = true
        // lifecycleScope ties the job to the fragment's lifecycle; onDestroy additionally cancels
        // it through scanJob.
        scanJob = lifecycleScope.launch(Dispatchers.Main) {
            // DispatchRunnable receives a new ArrayList holding the callback's elements, so later
            // additions to or removals from the list passed by loadAndPost do not change it.
            loadAndPost(startTimestamp, scanType) { DispatchRunnable(this@DuplicateScanFragment, ArrayList(it), scanType, 2).run() }
        }
    }

    // Walks the tree recursively and sorts files into the lists keyed by their extension label.
    fun scanFiles(fileArray: Array<File>?) {
        // A null array is treated as empty, which ends the recursion at that branch.
        for (file in fileArray.orEmpty()) {
            if (file.isDirectory) {
                // A child directory is reopened from its path. A blank path, a path that is no
                // longer a directory, or a null result from listFiles (for example on an
                // unreadable folder) all yield an empty array, so the walk skips that directory
                // without failing.
                val filesToScan = if (file.path.isNullOrBlank()) arrayOf<File>()
                else if (!File(file.path).isDirectory) arrayOf<File>()
                else File(file.path).listFiles() ?: arrayOf<File>()
                scanFiles(filesToScan)
            } else {
                val name = file.name
                // Matching is by suffix and case-sensitive, so PHOTO.JPG hits no branch; the first
                // matching branch wins. report.docx reaches the .docx branch because it does not
                // end with .doc. Files with no listed extension are ignored.
                when {
                    name.endsWith(".apk") -> {
                        filesByType?.get(getResourceString(R.string.apk))?.add(file)
                    }
                    name.endsWith(".zip") -> {
                        filesByType?.get(getResourceString(R.string.zip))?.add(file)
                    }
                    name.endsWith(".vcf") -> {
                        filesByType?.get(getResourceString(R.string.vcf))?.add(file)
                    }
                    name.endsWith(".mp3") -> {
                        filesByType?.get(getResourceString(R.string.mp3))?.add(file)
                    }
                    name.endsWith(".aac") -> {
                        filesByType?.get(getResourceString(R.string.aac))?.add(file)
                    }
                    name.endsWith(".amr") -> {
                        filesByType?.get(getResourceString(R.string.amr))?.add(file)
                    }
                    name.endsWith(".m4a") -> {
                        filesByType?.get(getResourceString(R.string.m4a))?.add(file)
                    }
                    name.endsWith(".ogg") -> {
                        filesByType?.get(getResourceString(R.string.ogg))?.add(file)
                    }
                    name.endsWith(".wav") -> {
                        filesByType?.get(getResourceString(R.string.wav))?.add(file)
                    }
                    name.endsWith(".flac") -> {
                        filesByType?.get(getResourceString(R.string.flac))?.add(file)
                    }
                    name.endsWith(".3gp") -> {
                        filesByType?.get(getResourceString(R.string._3gp))?.add(file)
                    }
                    name.endsWith(".mp4") -> {
                        filesByType?.get(getResourceString(R.string.mp4))?.add(file)
                    }
                    name.endsWith(".mkv") -> {
                        filesByType?.get(getResourceString(R.string.mkv))?.add(file)
                    }
                    name.endsWith(".webm") -> {
                        filesByType?.get(getResourceString(R.string.webm))?.add(file)
                    }
                    // .jpg and .jpeg are kept under separate labels, not merged into one list.
                    name.endsWith(".jpg") -> {
                        filesByType?.get(getResourceString(R.string.jpg))?.add(file)
                    }
                    name.endsWith(".jpeg") -> {
                        filesByType?.get(getResourceString(R.string.jpeg))?.add(file)
                    }
                    name.endsWith(".png") -> {
                        filesByType?.get(getResourceString(R.string.png))?.add(file)
                    }
                    name.endsWith(".bmp") -> {
                        filesByType?.get(getResourceString(R.string.bmp))?.add(file)
                    }
                    name.endsWith(".gif") -> {
                        filesByType?.get(getResourceString(R.string.gif))?.add(file)
                    }
                    name.endsWith(".doc") -> {
                        filesByType?.get(getResourceString(R.string.doc))?.add(file)
                    }
                    name.endsWith(".docx") -> {
                        filesByType?.get(getResourceString(R.string.docx))?.add(file)
                    }
                    name.endsWith(".html") -> {
                        filesByType?.get(getResourceString(R.string.html))?.add(file)
                    }
                    name.endsWith(".pdf") -> {
                        filesByType?.get(getResourceString(R.string.pdf))?.add(file)
                    }
                    name.endsWith(".txt") -> {
                        filesByType?.get(getResourceString(R.string.txt))?.add(file)
                    }
                    name.endsWith(".xml") -> {
                        filesByType?.get(getResourceString(R.string.xml))?.add(file)
                    }
                    name.endsWith(".xlsx") -> {
                        filesByType?.get(getResourceString(R.string.xlsx))?.add(file)
                    }
                    name.endsWith(".js") -> {
                        filesByType?.get(getResourceString(R.string.js))?.add(file)
                    }
                    name.endsWith(".css") -> {
                        filesByType?.get(getResourceString(R.string.css))?.add(file)
                    }
                    name.endsWith(".dat") -> {
                        filesByType?.get(getResourceString(R.string.dat))?.add(file)
                    }
                    name.endsWith(".cache") -> {
                        filesByType?.get(getResourceString(R.string.cache))?.add(file)
                    }
                    // Marker files such as .nomedia and .emptyshow are sorted like any other file.
                    name.endsWith(".nomedia") -> {
                        filesByType?.get(getResourceString(R.string.nomedia))?.add(file)
                    }
                    name.endsWith(".emptyshow") -> {
                        filesByType?.get(getResourceString(R.string.emptyshow))?.add(file)
                    }
                }
            }
        }
    }

    // Small files are compared in full; larger ones by sampled 512-byte blocks.
    @Throws(IOException::class)
    fun areFilesEqual(targetFile: File?, compareFile: File?): Boolean {
        // A null or missing file never matches, and a length mismatch rules out equality before
        // either file is opened.
        if (targetFile == null || !targetFile.exists()) return false
        if (compareFile == null || !compareFile.exists()) return false
        if (targetFile.length() != compareFile.length()) return false
        val fileSize = targetFile.length()
        // Files of 3000 bytes or less are compared byte by byte through isSameContent; a read
        // error there yields false rather than propagating.
        if (fileSize <= 3000L) {
            return try {
                isSameContent(targetFile, compareFile)
            } catch (e: IOException) {
                e.printStackTrace()
                false
            }
        }
        // Larger files are compared by three 512-byte samples: the head, a block centred on the
        // midpoint, and the last 512 bytes. For a 10000-byte file the centre block starts at
        // 10000/2 - 256 = 4744 and the tail at 10000 - 512 = 9488.
        try {
            if (targetFile.exists()) {
                val inputStream1 = FileInputStream(targetFile)
                val inputStream2 = FileInputStream(compareFile)
                try {
                    val headBytes1 = ByteArray(512)
                    IoUtils.readFully(inputStream1, headBytes1, 0, 512)
                    val centerOffset = targetFile.length() / 2 - 256
                    // After the head read the stream sits at offset 512, so skipping centerOffset
                    // - 512 lands exactly on centerOffset. For 10000 bytes that skip is 4744 - 512
                    // = 4232.
                    IoUtils.skipFully(inputStream1, centerOffset - 512)
                    val centerBytes1 = ByteArray(512)
                    IoUtils.readFully(inputStream1, centerBytes1, 0, 512)
                    val centerContent1 = String(centerBytes1)
                    val secondOffset = targetFile.length() - 512
                    // The centre read leaves the stream at centerOffset + 512, so this skip
                    // reaches secondOffset. For 10000 bytes it is 9488 - 4744 - 512 = 4232 bytes.
                    IoUtils.skipFully(inputStream1, secondOffset - centerOffset - 512)
                    val secondBytes1 = ByteArray(512)
                    IoUtils.readFully(inputStream1, secondBytes1, 0, 512)
                    val secondContent1 = String(secondBytes1)
                    val headBytes2 = ByteArray(512)
                    // The second file goes through the same steps; its length equals the first
                    // file's, so its samples come from the same positions.
                    IoUtils.readFully(inputStream2, headBytes2, 0, 512)
                    val centerOffset2 = compareFile.length() / 2 - 256
                    IoUtils.skipFully(inputStream2, centerOffset2 - 512)
                    val centerBytes2 = ByteArray(512)
                    IoUtils.readFully(inputStream2, centerBytes2, 0, 512)
                    val centerContent2 = String(centerBytes2)
                    val secondOffset2 = compareFile.length() - 512
                    IoUtils.skipFully(inputStream2, secondOffset2 - centerOffset2 - 512)
                    val secondBytes2 = ByteArray(512)
                    IoUtils.readFully(inputStream2, secondBytes2, 0, 512)
                    val secondContent2 = String(secondBytes2)
                    // The result rests on these 1536 sampled bytes alone; bytes outside the three
                    // blocks are never read.
                    val allMatch =
                        headBytes1.contentEquals(headBytes2) &&
                        centerBytes1.contentEquals(centerBytes2) &&
                        secondBytes1.contentEquals(secondBytes2)
                    if (allMatch) {
                        inputStream1.close()
                        inputStream2.close()
                        return true
                    }
                    inputStream1.close()
                    inputStream2.close()
                    inputStream1.close()
                    inputStream2.close()
                    return false
                } catch (e: IOException) {
                    inputStream1.close()
                    inputStream2.close()
                    return false
                } catch (e: Throwable) {
                    inputStream1.close()
                    inputStream2.close()
                    throw e
                }
            }
        } catch (e: FileNotFoundException) {
            return false
        }
        return false
    }

    /**
     * The scan job is cancelled before destroyed is set, so once the flag is true, cancellation
     * has already been requested.
     */
    override fun onDestroy() {
        super.onDestroy()
        scanJob?.cancel()
        destroyed = true
    }

    /**
     * Only the view is going away here, so loadedItems is cleared while the fragment's other
     * fields keep their values.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        loadedItems.clear()
    }

    /**
     * The toolbar home item runs the same back handling; its result is ignored, and the superclass
     * decides the return value.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            shouldHandleBack()
        }
        return super.onOptionsItemSelected(item)
    }


    override fun shouldHandleBack(): Boolean {
        // Code 0 is the leave action, run either at once or after the user confirms.
        val onFinish: () -> Unit = DuplicateScanAction(this, 0)
        // Once a scan has started, leaving asks for confirmation first.
        if (!started) {
            onFinish()
        } else {
            // showConfirmDialog receives the leave action wrapped in ConfirmAction with code 6, so
            // leaving happens only through the dialog.
            showConfirmDialog(false, ConfirmAction(onFinish, 6))
        }
        // The back press is reported as handled in both branches.
        return true
    }

    override fun clearCache() {
        loadedItems.clear()
    }

    /** True when both files hold the same bytes. */
    fun isSameContent(first: File?, second: File?): Boolean {
        // Null files or unequal lengths return false without opening either stream.
        if (first == null || second == null || first.length() != second.length()) return false
        // use closes both streams on every exit, including the early return from inside the loop.
        first.inputStream().buffered().use { a ->
            second.inputStream().buffered().use { b ->
                while (true) {
                    // One byte is read from each stream per step. With equal lengths both reach -1
                    // together, so two empty files return true on the first pass.
                    val byte = a.read()
                    if (byte != b.read()) return false
                    if (byte == -1) return true
                }
            }
        }
    }

    companion object {
        /**
         * Scan type used when the arguments lack scan_type.
         */
        const val DEFAULT_SCAN_TYPE = 0
    }
}
