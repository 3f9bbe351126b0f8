package app.support

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AlertDialog
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.huawei.jncell.jndcgj.R
import com.tencent.shadow.core.runtime.UriConverter
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * LoadingDialogFragment is a non-cancelable DialogFragment that shows a loading view.
 * It also resolves files to DocumentFiles under the persisted SD card tree URI.
 */
class LoadingDialogFragment : DialogFragment() {

    @JvmField val selectedFiles = arrayListOf<Any>()
    val requestCache = mutableMapOf<Any, Any>()
    var loadingJob: Job? = null
    var loadingBinding: (() -> Unit)? = null

    /**
     * Creates the loading dialog and starts the loading job on the main dispatcher.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.layout_loading_dialog_dupicate, null)
        builder.setView(dialogView)

        val localView = dialogView

        val autoDismissLaunchJob = IntHolder().apply { value = 1 }

        // lifecycleScope cancels this job when the fragment's lifecycle is destroyed.
        loadingJob = lifecycleScope.launch(Dispatchers.Main) {
            DismissDialogTask(this@LoadingDialogFragment, localView, autoDismissLaunchJob).run()
        }

        return builder.create()
    }

    /**
     * Clears cached data on view destruction.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is emptied each time the view is torn down, so it never outlives one view.
        requestCache.clear()
    }

    /**
     * Configure dialog size and non-cancelable behavior when starting.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            val params = window?.attributes
            window?.attributes = params
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            // Fill the width, wrap the content height.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Displays the dialog and guards against illegal transaction states.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val fragmentTag = LoadingDialogFragment::class.java.simpleName
        val existing = manager.findFragmentByTag(fragmentTag)
        // The check uses the class simple name as the tag, not the tag argument, matching the tag
        // used when adding below.
        if (existing != null) {
            // Already showing — skip.
            return
        }

        try {
            // Add with commitAllowingStateLoss instead of show().
            val ft = manager.beginTransaction()
            ft.add(this, fragmentTag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // Log without crashing if the transaction can't be committed now.
            MapUtils.logWithTag("show: ", e.message, "message")
        }
    }

    companion object {

        const val ZERO = 0

        /**
         * Try to find a DocumentFile corresponding to the provided File by
         * looking under the tree URI persisted in SharedPreferences.
         * Missing parts of the path are created on the way.
         */
        @JvmStatic
        fun getDocumentFile(fragment: LoadingDialogFragment, file: File, isDirectory: Boolean, context: Context): DocumentFile? {
            val prefs: SharedPreferences? = DrmHelper.prefs
            val storedString = prefs?.getString("sdCardUri", "") ?: ""
            var current: DocumentFile? = null

            val externalRoot = fragment.findExternalRoot(file, context)
            if (externalRoot != null) {
                var relativePath: String? = null
                var isRoot = true
                try {
                    val filePath = file.canonicalPath
                    if (externalRoot != filePath) {
                        // Skips the root plus the separator after it, so root "/storage/X" and
                        // file "/storage/X/DCIM/a.jpg" give "DCIM/a.jpg".
                        relativePath = filePath.substring(externalRoot.length + 1)
                        isRoot = false
                    } else {
                        relativePath = null
                        isRoot = true
                    }
                } catch (e: IOException) {
                    // A path that cannot be canonicalized yields no DocumentFile, but any other
                    // exception treats the file as the root itself.
                    return null
                } catch (e: Exception) {
                    relativePath = null
                    isRoot = true
                }

                // With no stored tree URI, current stays null and null is returned.
                val uri: Uri? = if (storedString != "") UriConverter.parse(storedString) else null
                if (uri != null) {
                    // For the root itself, the tree's own DocumentFile is returned without walking
                    // segments.
                    current = DocumentFile.fromTreeUri(context, uri)
                    if (!isRoot) {
                        val segments = relativePath?.split("/")?.toTypedArray()
                        if (segments != null) {
                            for (index in segments.indices) {
                                val segment = segments[index]
                                // Each existing segment is reused, and only missing ones are
                                // created.
                                val found = current?.findFile(segment)
                                if (found == null) {
                                    // Only the last segment of a non-directory path becomes a
                                    // file, and every earlier segment becomes a directory.
                                    if (index >= segments.size - 1 && !isDirectory) {
                                        // Last part of a file path: create it with the MIME type of its extension
                                        val ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString())
                                        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
                                        // An extension with no known MIME type leaves current
                                        // null, and the safe calls then keep the result null.
                                        current = if (mime != null && !TextUtils.isEmpty(mime)) {
                                            current?.createFile(mime, segment)
                                        } else if (mime != null && current != null) {
                                            current.createFile(mime, segment)
                                        } else {
                                            null
                                        }
                                    } else {
                                        // If creating a directory returns null, every later
                                        // segment is skipped through ?. and null is returned.
                                        current = current?.createDirectory(segment)
                                    }
                                } else {
                                    current = found
                                }
                            }
                        }
                    }
                }
            }
            return current
        }
    }

    /**
     * Finds the external root (non-primary storage) for the provided file.
     * Returns null when no external storage root is found.
     */
    fun findExternalRoot(file: File, context: Context): String? {
        val candidates = mutableListOf<String>()
        val fileDirs = context.getExternalFilesDirs("external")

        for (dir in fileDirs) {
            // Null entries and the primary volume's directory are skipped, so only secondary
            // volumes become candidates.
            if (dir == null || dir == context.getExternalFilesDir("external")) continue
            // "/storage/X/Android/data/pkg/files/external" gives the root "/storage/X".
            val indexOfAndroid = dir.absolutePath.indexOf("/Android/data")
            if (indexOfAndroid < 0) {
                MapUtils.logWarning("Unexpected external file dir: ", dir.absolutePath, "log")
            } else {
                // Derive the storage root path (the part before /Android/data)
                var storageRoot = dir.absolutePath.substring(0, indexOfAndroid)
                // Try to canonicalize.
                try {
                    storageRoot = File(storageRoot).canonicalPath
                } catch (e: IOException) {
                    // ignore - keep original path
                }
                candidates.add(storageRoot)
            }
        }

        if (candidates.isEmpty()) {
            // Fall back to the legacy SD card path.
            candidates.add("/storage/sdcard1")
        }

        val roots = candidates.toTypedArray()
        for (i in roots.indices) {
            try {
                val fileCanonicalPath = file.canonicalPath
                val root = roots.getOrNull(i) ?: ""
                // The first candidate that is a string prefix of the file's canonical path wins.
                if (fileCanonicalPath.startsWith(root)) {
                    return roots[i]
                }
            } catch (e: IOException) {
                // If the file's path cannot be canonicalized, no root is reported.
                return null
            }
        }
        return null
    }
}
