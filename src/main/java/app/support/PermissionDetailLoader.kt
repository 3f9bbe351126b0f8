/*
 * Suspend function object that resolves the ApplicationInfo and splits the permissions on
 * Dispatchers.Default. It then writes the results into the fragment's binding back on the caller's
 * context. The dangerous count returns through an IntHolder filled by LoadPermissionsCoroutine.
 * The adapter is stored in fragment.navigator before it is set on the list.
 */
package app.support

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills the in-app permission detail of one package: icon, name, the normal and dangerous counts
 * and the list of dangerous permissions, with a button to the system's App info.
 */
class PermissionDetailLoader(private val fragment: SecurityPermissionFragment, private val pkg: String?) {
    suspend operator fun invoke() {
        // A fragment without a context loads nothing.
        val context = fragment.context ?: return
        val appInfo: ApplicationInfo? = withContext(Dispatchers.Default) {
            try {
                // A missing package gives null info, and the later steps receive that null.
                context.packageManager.getApplicationInfo(pkg.orEmpty(), 0)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }
        val normalPermList = ArrayList<String>()
        val dangerousList = ArrayList<String>()
        val dangerousCount = IntHolder()
        withContext(Dispatchers.Default) {
            LoadPermissionsCoroutine(appInfo, context, normalPermList, dangerousList, dangerousCount)
        }
        // The binding is checked after both background steps, since the view may be gone by then.
        // A null binding drops the results.
        val binding = fragment.binding ?: return
        binding.picImage.setImageDrawable(LoadAppIconCoroutine(context, appInfo))
        binding.apkNameText.text = appInfo?.loadLabel(context.packageManager)
        binding.normalCountText.text = normalPermList.size.toString()
        binding.countText.text = dangerousCount.value.toString()
        // The dangerous row hides when the count is 0.
        binding.dangerousRow.visibility = if (dangerousCount.value != 0) View.VISIBLE else View.GONE
        fragment.navigator = DangerousPermissionAdapter(dangerousList)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = fragment.navigator
        // A ClickDispatcher with code 14 handles the App info button for pkg.
        binding.detailButton.setOnClickListener(ClickDispatcher(pkg, fragment, 14))
    }
}
