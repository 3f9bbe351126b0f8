/*
 * A screen that lists the permissions the app-lock feature needs, each row paired with a tick
 * icon. setupData hides the first and third rows on non-MIUI devices and sets up the toolbar and
 * status bar. refreshPermissionStatus runs during setup and again on every onResume. It shows a
 * row's tick only when that row is visible and its check passes. The checks for overlay,
 * background popup and MIUI detection fall back to reflection, and any failure counts as not
 * granted.
 */
package app.support

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import com.calvetec.saver.databinding.FragmentPermissionAppLockFmBinding
import com.huawei.jncell.jndcgj.R

class PermissionAppLockFragment : BaseBindingFragment<FragmentPermissionAppLockFmBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Keeps the last autostart result across refreshes. It changes only when the first row is
     * visible on a MIUI device; otherwise the earlier value is kept.
     */
    @JvmField var permissionGranted: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_permission_app_lock_fm
    }

    override fun setupUi() {

    }

    override fun getToolbar(): View? {
        return binding?.toolbar?.root
    }

    override fun setupData() {
        // The hidden rows are skipped by refreshPermissionStatus, because it checks visibility
        // before running each check.
        if (!isMiuiDevice()) {
            binding?.thirdItem?.visibility = View.GONE
            binding?.firstItem?.visibility = View.GONE
        }
        refreshPermissionStatus()
        binding?.toolbar?.imBackToolbar?.visibility = View.VISIBLE
        binding?.toolbar?.imBackToolbar?.setOnClickListener { activity?.onBackPressed() }
        binding?.toolbar?.tvToolbar?.text = getResourceString(R.string.app_lock)
        activity?.let { it.window.statusBarColor = ContextCompat.getColor(it, R.color.color_white_blur) }
        binding?.toolbar?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back)
        activity?.let {
            binding?.toolbar?.tvToolbar?.setTextColor(ContextCompat.getColor(it, R.color.color_blue_text))
        }
    }

    /**
     * Below API 23 there is no overlay runtime permission, so this returns true.
     */
    fun isOverlayPermissionGranted(context: Context?): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If canDrawOverlays is missing, this calls AppOpsManager.checkOp through reflection
            // with the op code shown. A reflection failure gives false.
            val canDraw: Boolean? = try {
                Settings.canDrawOverlays(context)
            } catch (e: NoSuchMethodError) {
                context?.let {
                    try {
                        val appOpsManager = it.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                        val method = AppOpsManager::class.java.getMethod("checkOp", Integer.TYPE, Integer.TYPE, String::class.java)
                        val result = method.invoke(appOpsManager, 24, Binder.getCallingUid(), it.applicationContext.packageName) as Int
                        result == AppOpsManager.MODE_ALLOWED
                    } catch (e: Exception) {
                        false
                    }
                }
            }
            // A null context in the fallback gives null here, which counts as not granted.
            return canDraw == true
        }
        return true
    }
    /**
     * Matches the manufacturer name first. Otherwise a non-empty MIUI version system property
     * counts as MIUI, and any exception returns false.
     */
    fun isMiuiDevice(): Boolean {
        try {
            val manufacturer = Build.MANUFACTURER
            if (manufacturer.contains("xiaomi", ignoreCase = true) || manufacturer.contains("redmi", ignoreCase = true)) {
                return true
            }
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getMethod("get", String::class.java)
            val miuiVersionName = get.invoke(c, "ro.miui.ui.version.name") as String
            return miuiVersionName.isNotEmpty()
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Calls the hidden checkOpNoThrow through reflection with the op code shown. Only MODE_ALLOWED
     * counts as allowed, and any exception returns false.
     */
    fun isBackgroundPopupAllowed(context: Context?): Boolean {
        val appOps = context?.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        return try {
            val method = appOps::class.java.getMethod("checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java)
            val result = method.invoke(appOps, 10021, Binder.getCallingUid(), context!!.packageName) as Int
            result == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            false
        }
    }
    /**
     * Each flag is false when its row is not visible, so that row's check is never called.
     */
    fun refreshPermissionStatus() {
        val secondItem: View? = binding?.secondItem
            val overlayGranted = secondItem?.visibility == View.VISIBLE && isOverlayPermissionGranted(context)

        val thirdItem: View? = binding?.thirdItem
            val popupGranted = thirdItem?.visibility == View.VISIBLE && isBackgroundPopupAllowed(context)

        val fourthItem: View? = binding?.fourthItem
            val usageGranted = fourthItem?.visibility == View.VISIBLE && FragmentNavigator.hasUsageStatsPermission(context)

        val firstItem: View? = binding?.firstItem
            if (firstItem?.visibility == View.VISIBLE && isMiuiDevice()) {
                // Only a status of exactly 1 counts as granted.
                permissionGranted = AutoStartChecker(context).getStatus() == 1
            }

        // Resource id 0 clears the icon, so a row that is not granted shows no tick.
        binding?.firstIcon?.setImageResource(if (permissionGranted) R.drawable.ic_tick else 0)
        binding?.secondIcon?.setImageResource(if (overlayGranted) R.drawable.ic_tick else 0)
        binding?.thirdIcon?.setImageResource(if (popupGranted) R.drawable.ic_tick else 0)
        binding?.fourthIcon?.setImageResource(if (usageGranted) R.drawable.ic_tick else 0)
    }



    /**
     * Checks again on each resume, so the ticks reflect permissions changed while the fragment was
     * paused.
     */
    override fun onResume() {
        super.onResume()
        refreshPermissionStatus()
    }
    override fun setupListeners() {
        // Only textView35 gets a handler; PermissionClickListener receives this fragment and
        // action 0.
        binding?.textView35?.setOnClickListener(PermissionClickListener(this, 0))
    }
}
