/*
 * Shows a menu of five duplicate-file categories and makes sure storage permissions are in place
 * when the screen opens. setupData fills the toolbar and wires each category container to onClick.
 * It then registers two result launchers on the activity's registry and, depending on API level,
 * asks for read/write permissions or sends the user to the all-files-access settings screen.
 * onClick maps the tapped container to a scan_type number, logs an analytics event and pushes a
 * DuplicateScanFragment carrying that number. onRequestPermissionsResult handles request code 100
 * by creating the restored photos folder or by leaving the screen.
 */
package app.support

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.calvetec.saver.databinding.ActivityDupicateMainBinding
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName
import com.huawei.jncell.jndcgj.R
import java.io.File

/**
 * Acts as the View.OnClickListener for the five category containers, so they share one handler;
 * the toolbar back button uses the separate SwitchClickListener instead.
 */
class DuplicateMainFragment : BaseScreenFragment<ActivityDupicateMainBinding>(),
    View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Starts the all-files-access settings screen. It is null until setupData registers it, and
     * stays null if the fragment has no activity at that moment, in which case the safe-call
     * launches do nothing.
     */
    var manageStorageLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Asks for several runtime permissions in one request; it is registered in setupData and
     * follows the same null rule as manageStorageLauncher.
     */
    var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Insertion-ordered map that is emptied by clearCache and again in onDestroyView, so its
     * contents do not outlive the view.
     */
    var pendingResults: MutableMap<Any, Any> = LinkedHashMap()

    /**
     * Reacts only to the toolbar back button id; clicks from any other view it is attached to are
     * ignored.
     */
    private inner class SwitchClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            if (view?.id == R.id.im_back_toolbar) {
                shouldHandleBack()
            }
        }
    }

    /**
     * Delegates to the hosting activity's back handling and always reports the back press as
     * handled, even when the fragment is detached and nothing happens.
     */
    override fun shouldHandleBack(): Boolean {
        activity?.onBackPressed()
        return true
    }

    override fun getContentView(): View? = binding?.mainDupBanner

    /**
     * The same string is passed to showFragment in setupData.
     */
    override fun getScreenName2() = "ac_main_dup"

    override fun getToolbar() = binding?.toolbar?.root

    override fun clearCache() {
        pendingResults.clear()
    }

    override fun getLayoutId() = R.layout.activity_dupicate_main

    override fun setupUi() {
        val list: HashMap<Any, Any?> = HashMap()
    }

    override fun setupListeners() {

    }

    /**
     * Registers both launchers before any launch further down, because a launcher must be
     * registered before it can start anything.
     */
    override fun setupData() {

        binding?.toolbar?.tvToolbar?.text =
            getResourceString(R.string.deep_clean)
        binding?.toolbar?.tvToolbar?.setTextColor(
            resolveColor(R.color.color_blue_light)
        )
        binding?.toolbar?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back)
        binding?.toolbar?.imBackToolbar?.visibility = View.VISIBLE
        // The back arrow goes through SwitchClickListener, which checks the view id before going
        // back.
        binding?.toolbar?.imBackToolbar?.setOnClickListener(SwitchClickListener())
        setBackgroundColorRes(R.color.color_white_item)
        showFragment("ac_main_dup")
        // All five category containers route to this fragment's onClick, which tells them apart by
        // view id.
        binding?.mainDupImageDupContainer?.setOnClickListener(this)
        binding?.audioDupContainer?.setOnClickListener(this)
        binding?.mainDupVideoDupContainer?.setOnClickListener(this)
        binding?.mainDupDocDupContainer?.setOnClickListener(this)
        binding?.mainDupOtherDupContainer?.setOnClickListener(this)
        // Registered against the activity's registry rather than the fragment's own; the result
        // callback is empty, so the outcome of the settings screen is not read back here.
        manageStorageLauncher = activity?.activityResultRegistry?.let { registry ->
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                registry
            ) {
            }
        }
        permissionLauncher = activity?.activityResultRegistry?.let { registry ->
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
                registry
            ) { result: Map<String, Boolean>? ->
            }
        }
        // Build.VERSION_CODES.Q is API 29, so this branch covers API 30 and up, where
        // Environment.isExternalStorageManager further down is available.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            val listPermissionsNeeded = java.util.ArrayList<String>()
            val WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
            val currentapiVersion = Build.VERSION.SDK_INT
            // A permission is left off the list only when the activity is attached, no rationale
            // is pending and the permission is already granted. A detached activity or a pending
            // rationale puts it on the list. Example: if READ is granted and WRITE is denied with
            // a rationale, the list holds only WRITE.
            if (activity != null && !shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE) &&
                (currentapiVersion < Build.VERSION_CODES.M ||
                    ContextCompat.checkSelfPermission(
                        requireActivity(),
                        WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED)
            ) {
            } else {
                listPermissionsNeeded.add(WRITE_EXTERNAL_STORAGE)
            }
            val READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
            if (activity != null && !shouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE) &&
                (currentapiVersion < Build.VERSION_CODES.M ||
                    ContextCompat.checkSelfPermission(
                        requireActivity(),
                        READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED)
            ) {
            } else {
                listPermissionsNeeded.add(READ_EXTERNAL_STORAGE)
            }
            // Runtime permissions come first; the all-files settings screen is offered only when
            // both are already granted and the app is not yet a storage manager.
            if (!listPermissionsNeeded.isEmpty()) {
                permissionLauncher?.launch(listPermissionsNeeded.toTypedArray())
            } else if (!Environment.isExternalStorageManager()) {
                // The app-specific settings screen is tried first; if starting it throws, the
                // general all-files-access screen without a package Uri is launched instead.
                try {
                    val intent =
                        Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    // A "package" Uri built from the activity's package name points the settings
                    // screen at this app.
                    intent.data = Uri.fromParts("package", activity?.packageName, null)
                    manageStorageLauncher?.launch(intent)
                } catch (e: Exception) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                    manageStorageLauncher?.launch(intent)
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val listPermissionsNeeded = java.util.ArrayList<String>()
            val WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
            val currentapiVersion = Build.VERSION.SDK_INT
            if (activity != null && !shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE) &&
                (currentapiVersion < Build.VERSION_CODES.M ||
                    ContextCompat.checkSelfPermission(
                        requireActivity(),
                        WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED)
            ) {
            } else {
                listPermissionsNeeded.add(WRITE_EXTERNAL_STORAGE)
            }
            val READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
            if (activity != null && !shouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE) &&
                (currentapiVersion < Build.VERSION_CODES.M ||
                    ContextCompat.checkSelfPermission(
                        requireActivity(),
                        READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED)
            ) {
            } else {
                listPermissionsNeeded.add(READ_EXTERNAL_STORAGE)
            }
            // Nothing is launched when both permissions are already granted.
            if (listPermissionsNeeded.isEmpty()) {
            } else {
                permissionLauncher?.launch(listPermissionsNeeded.toTypedArray())
            }
        }
    }

    /**
     * Each branch logs a DEEPCLEAN event naming the category and builds a DuplicateScanFragment
     * whose scan_type argument selects what to scan: image 1, video 2, audio 3, document 4, other
     * 5.
     */
    override fun onClick(view: View) {

        val fragment: DuplicateScanFragment
        val bundle = Bundle()
        when (view.id) {
            R.id.mainDup_imageDupContainer -> {
                Analytics.tertiaryInstance.trackAllApp(
                    context, TrackingEventName.DEEPCLEAN,
                    Pair("action_type", "action"),
                    Pair("action_name", "scan_dup_image"),
                )
                bundle.putInt("scan_type", 1)
                fragment = DuplicateScanFragment()
                fragment.arguments = bundle
            }

            R.id.mainDup_audioDupContainer -> {
                Analytics.tertiaryInstance.trackAllApp(
                    context, TrackingEventName.DEEPCLEAN,
                    Pair("action_type", "action"),
                    Pair("action_name", "scan_dup_audio"),
                )
                bundle.putInt("scan_type", 3)
                fragment = DuplicateScanFragment()
                fragment.arguments = bundle
            }

            R.id.mainDup_videoDupContainer -> {
                Analytics.tertiaryInstance.trackAllApp(
                    context, TrackingEventName.DEEPCLEAN,
                    Pair("action_type", "action"),
                    Pair("action_name", "scan_dup_video"),
                )
                bundle.putInt("scan_type", 2)
                fragment = DuplicateScanFragment()
                fragment.arguments = bundle
            }

            R.id.mainDup_docDupContainer -> {
                Analytics.tertiaryInstance.trackAllApp(
                    context, TrackingEventName.DEEPCLEAN,
                    Pair("action_type", "action"),
                    Pair("action_name", "scan_dup_doc"),
                )
                bundle.putInt("scan_type", 4)
                fragment = DuplicateScanFragment()
                fragment.arguments = bundle
            }

            R.id.mainDup_otherDupContainer -> {
                Analytics.tertiaryInstance.trackAllApp(
                    context, TrackingEventName.DEEPCLEAN,
                    Pair("action_type", "action"),
                    Pair("action_name", "scan_other_file"),
                )
                bundle.putInt("scan_type", 5)
                fragment = DuplicateScanFragment()
                fragment.arguments = bundle
            }

            else -> {
                // Any other view id falls back to the image scan type without logging an event.
                bundle.putInt("scan_type", 1)
                fragment = DuplicateScanFragment()
                fragment.arguments = bundle
            }
        }
        // The class name is used as the fragment tag, so every category shares the same tag.
        val fragmentTag = DuplicateScanFragment::class.java.name
        // The navigator needs an AppCompatActivity; with any other host, or with none, the click
        // builds the fragment but shows nothing.
        val baseActivity =
            if (activity is AppCompatActivity) activity as AppCompatActivity else null
        if (baseActivity != null) {
            // Adds the scan fragment into the activity's mainFrameLayoutContainer, passing this
            // fragment as the one currently shown.
            FragmentNavigator.addFragment(
                baseActivity,
                this,
                fragment,
                fragmentTag,
                com.huawei.jncell.jndcgj.R.id.mainFrameLayoutContainer,
                true,
                true
            )
        }

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears pendingResults along with the view, so nothing from the old view is kept if the
        // view is recreated.
        pendingResults.clear()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 is handled here; results for any other code reach only the
        // superclass.
        if (requestCode == 100) {
            // Each result is handled on its own: a grant makes sure the restored photos folder
            // exists, and a denial shows a long toast and goes back. Example: the results
            // [granted, denied] create the folder, then show the toast and leave the screen.
            for (i in grantResults.indices) {
                if (grantResults.isNotEmpty() && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    // mkdirs also creates any missing parent folders, and an existing folder is
                    // left untouched.
                    val restoredPhotosDir = File(RestoredPhotosPaths.restoredPhotosDir)
                    if (!restoredPhotosDir.exists()) {
                        // create folder
                        restoredPhotosDir.mkdirs()
                    }
                } else {
                    Toast.makeText(
                        context,
                        "The app was not allowed to read or write to your storage. Hence, it cannot function properly. Please consider granting it this permission",
                        Toast.LENGTH_LONG
                    ).show()

                    activity?.onBackPressed()
                }
            }
        }
    }

    /**
     * Companion fields are shared by every instance and outlive any single fragment.
     */
    companion object {
        @JvmField
        val sharedHelper: AppUtils2 = AppUtils2()

        @JvmField
        var cachedItems = java.util.ArrayList<com.calvetec.saver.controller.deepclean.model.DuplicateOb>()
    }

}
