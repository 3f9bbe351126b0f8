/*
 * Fills the dangerous-permission detail screen for the package pkg. Three loading steps run in
 * turn on Dispatchers.Default: the application info, then its icon, then the permission lists and
 * count. The view updates that follow run on the caller's context. The label holder, the two lists
 * and the count holder are passed in empty and read only after those steps return, so the loaders
 * must fill them first. A non-zero dangerous count shows the count views and a list of dangerous
 * permissions; a zero count hides that section. The detail button is wired last.
 */
package app.support

import android.content.pm.ApplicationInfo
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvetec.saver.ui.app_permission.DangerousPermissionsDetailActivity
import com.huawei.jncell.jndcgj.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DangerousDetailLoader(activity: DangerousPermissionsDetailActivity, pkg: String) {
    // Holder that AppLabelLoader may fill with the app label; it is read later when the name view
    // is set.
    val label = SerializableValue().apply { value = "" }
    // The cast allows null, and this result is passed unchecked to both the icon loader and the
    // permission loader.
    val appInfo = withContext(Dispatchers.Default) { AppLabelLoader(activity, pkg, label, null).invokeSuspend(Unit) as ApplicationInfo? }
    val appIcon = withContext(Dispatchers.Default) { LoadAppIconCoroutine(activity = activity, applicationInfo = appInfo) }
    val normalPermList = ArrayList<String>()
    val dangerousCount = IntHolder()
    val dangerousList = ArrayList<String>()

    withContext(Dispatchers.Default) {
        LoadPermissionsCoroutine(
            applicationInfo = appInfo,
            activity = activity,
            normalPermList = normalPermList,
            dangerousList = dangerousList,
            dangerousCount = dangerousCount
        )
    }
    activity.findViewById<ImageView>(R.id.dangerousPerDetail_iv_pic)?.let {
        // The logo placeholder stays in the image view until Glide has loaded appIcon.
        com.bumptech.glide.Glide.with(activity).load(appIcon).placeholder(R.drawable.logo_app).into(it)
    }
    activity.findViewById<TextView>(R.id.dangerousPerDetail_tv_apk_name)?.text = label.value as CharSequence?
    activity.findViewById<TextView>(R.id.dangerousPerDetail_tv_normalCount)?.text = normalPermList.size.toString()
    // Only the dangerous count decides which branch runs; normalPermList is shown in both cases.
    if (dangerousCount.value != 0) {
        (activity.findViewById<TextView>(R.id.dangerousPerDetail_tv_count))?.text = dangerousCount.value.toString()
        (activity.findViewById<TextView>(R.id.dangerousPerDetail_tv_apk_size))?.let {
            // The count is passed as a string into the format resource, so a count of 3 fills the
            // placeholder with "3".
            it.text = java.lang.String.format(activity.getResourceString(R.string.sensitivePermissions_items2), dangerousCount.value.toString())
        }
        activity.findViewById<RelativeLayout>(R.id.dangerousPerDetail_rl_2)?.visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.dangerousPerDetail_tv_count)?.visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.dangerousPerDetail_tv_apk_size)?.visibility = View.VISIBLE
        // The adapter is kept on the activity so that the same instance is attached to the
        // RecyclerView and then notified.
        activity.detailHolder = DangerousPermissionAdapter(dangerousList)
        activity.findViewById<RecyclerView>(R.id.dangerousPerDetail_recyclerview)?.adapter = activity.detailHolder
        activity.findViewById<RecyclerView>(R.id.dangerousPerDetail_recyclerview)?.layoutManager = LinearLayoutManager(activity)
        activity.detailHolder?.notifyDataSetChanged()
    } else {
        // With no dangerous permissions, the count, size text and second section are removed from
        // the layout instead of showing zero.
        activity.findViewById<TextView>(R.id.dangerousPerDetail_tv_count)?.visibility = View.GONE
        activity.findViewById<TextView>(R.id.dangerousPerDetail_tv_apk_size)?.visibility = View.GONE
        activity.findViewById<RelativeLayout>(R.id.dangerousPerDetail_rl_2)?.visibility = View.GONE
    }
    activity.findViewById<Button>(R.id.dangerousPerDetail_btnDetail)?.setOnClickListener(ClickDispatcher(pkg, activity, 9))
}
