/*
 * Looks up each permission in the PackageManager at bind time; nothing is cached between binds.
 */
package app.support

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.huawei.jncell.jndcgj.R

/** Rows of an app's dangerous permissions: the system's label and description of each. */
class DangerousPermissionAdapter(private val permissions: List<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = permissions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_permission, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val permission = permissions[position]
        val packageManager = holder.itemView.context.packageManager
        val info = try {
            // A permission this device does not know throws NameNotFoundException, which becomes
            // null here.
            packageManager.getPermissionInfo(permission, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        holder.itemView.findViewById<TextView>(R.id.itemPermission_title)?.text =
            info?.loadLabel(packageManager) ?: permission
        holder.itemView.findViewById<TextView>(R.id.itemPermission_des)?.text =
            info?.loadDescription(packageManager)
    }
}
