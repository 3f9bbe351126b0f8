/*
 * Fills the info layout from the taskInfo field. Each step tolerates missing data: the buttons are
 * wired first, then the name and icon, then the version and date from PackageManager, then the
 * permission list.
 */
package app.support

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.saver.controller.model.TaskInfo
import com.huawei.jncell.jndcgj.R
import java.io.File
import java.text.DateFormat
import java.util.Date

/**
 * Details of one risky app: icon, name, version, install date, size and its dangerous permissions,
 * with Uninstall (UninstallClickListener 1) and Cancel (0).
 */
class TaskInfoDialog : DialogFragment() {
    /**
     * Plain fields, not arguments, so the caller sets them before showing, and they are null again
     * if the dialog is recreated.
     */
    @JvmField var taskInfo: TaskInfo? = null
    @JvmField var launcher: DangerousAppDialogLauncher? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_app_infor, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wired before the null check, so Cancel and Uninstall work even without a taskInfo.
        view.findViewById<View>(R.id.dialogAppInfo_tv_cancel)?.setOnClickListener(UninstallClickListener(this, 0))
        view.findViewById<View>(R.id.dialogAppInfo_tv_uninstall)?.setOnClickListener(UninstallClickListener(this, 1))
        val info = taskInfo ?: return
        val packageManager = view.context.packageManager
        view.findViewById<TextView>(R.id.dialogAppInfo_tv_appname)?.text = info.title
        info.appinfo?.let {
            view.findViewById<ImageView>(R.id.dialogAppInfo_im_iconApp)?.setImageDrawable(it.loadIcon(packageManager))
            // The size is that of the APK file at sourceDir; a missing or unreadable file has
            // length 0 and shows as a zero size.
            view.findViewById<TextView>(R.id.dialogAppInfo_tv_size)?.text =
                Formatter.formatFileSize(view.context, File(it.sourceDir ?: "").length())
        }
        try {
            // Flags 0 asks for no extra data; a package that is no longer installed throws
            // NameNotFoundException, and the version and date keep the layout's values.
            val packageInfo = packageManager.getPackageInfo(info.packageName, 0)
            view.findViewById<TextView>(R.id.dialogAppInfo_tv_version)?.text = packageInfo.versionName
            // The date uses the default locale's date style.
            view.findViewById<TextView>(R.id.dialogAppInfo_tv_date)?.text =
                DateFormat.getDateInstance().format(Date(packageInfo.firstInstallTime))
        } catch (e: PackageManager.NameNotFoundException) {
        }
        view.findViewById<RecyclerView>(R.id.dialogAppInfo_rcv_permission)?.let {
            it.layoutManager = LinearLayoutManager(view.context)
            // A null permission list shows as an empty list.
            it.adapter = PermissionAppAdapter(info.lstPermissionDangerous ?: emptyList<Any>())
        }
    }
}
