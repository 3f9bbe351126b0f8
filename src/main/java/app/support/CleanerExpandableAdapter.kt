/*
 * Binds a list of cleaner groups, each holding child items, to an expandable list. Group headers
 * show a title, a formatted total size, a checkbox and an expand arrow, and child rows show an app
 * name, cache size, icon and checkbox. Clicks go to separate listener objects built with this
 * adapter and the group position (plus the child position and holder where needed). Header and
 * child views are recycled through holder objects kept in each view's tag.
 */
package app.support

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calvetec.saver.controller.model.ChildItem
import com.calvetec.saver.controller.model.GroupItem
import com.bumptech.glide.Glide
import com.huawei.jncell.jndcgj.R

// Expandable list adapter for the junk cleaner groups
class CleanerExpandableAdapter(
    val cacheGroups: List<GroupItem>, 
    @JvmField val clickListener: CacheCheckListener, 
    val context: Context
) : ExpandableAdapterBase() {

    /**
     * Unlike getGroup, an out-of-range group or child position throws here. The cast also throws
     * if the stored item is not a ChildItem.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        val group = cacheGroups[groupPosition]
        return group.items[childPosition] as ChildItem
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    /**
     * A missing group position yields a new empty GroupItem instead of throwing, so the header
     * still binds with default values.
     */
    override fun getGroup(groupPosition: Int): Any {
        val group = cacheGroups.getOrNull(groupPosition)
        return group ?: GroupItem()
    }

    override fun getGroupCount(): Int {
        return cacheGroups.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val item = cacheGroups.getOrNull(groupPosition) ?: GroupItem()
        
        val holder: GroupHolder
        val view: View
        
        // The icon is set only when a view is inflated. Recycled views get their child views back
        // through the holder stored in the tag.
        if (convertView == null) {
            holder = GroupHolder()
            val inflater = LayoutInflater.from(parent?.context)
            view = inflater.inflate(R.layout.item_junk_header, parent, false)
            
            holder.sizeText = view.findViewById(R.id.tvHeaderSize)
            holder.nameText = view.findViewById(R.id.item_header_name)
            holder.checkBox = view.findViewById(R.id.ckHeader)
            holder.arrowImage = view.findViewById(R.id.itemClean_header_img)
            holder.fileImage = view.findViewById(R.id.itemClean_imgFile)
            
            // Pick the header icon by group title
            when {
                // Titles are compared with localized strings. System cache, large files and
                // unmatched titles all load ic_cache_file, and only the downloader group gets its
                // own icon. When parent is null, return@let leaves the icon unloaded.
                item.title.equals(context.getString(R.string.system_cache)) -> {
                    holder.fileImage?.let {
                        Glide.with(parent?.context ?: return@let).load(R.drawable.ic_cache_file).into(it)
                    }
                }
                item.title.equals(context.getString(R.string.downloader_files)) -> {
                    holder.fileImage?.let {
                        Glide.with(parent?.context ?: return@let).load(R.drawable.ic_dowloadfile).into(it)
                    }
                }
                item.title.equals(context.getString(R.string.large_files)) -> {
                    holder.fileImage?.let {
                        Glide.with(parent?.context ?: return@let).load(R.drawable.ic_cache_file).into(it)
                    }
                }
                else -> {
                    holder.fileImage?.let {
                        Glide.with(parent?.context ?: return@let).load(R.drawable.ic_cache_file).into(it)
                    }
                }
            }
            
            view.tag = holder
        } else {
            // The tag is read as a GroupHolder, which holds for headers inflated above. A view
            // tagged with anything else throws ClassCastException here.
            holder = convertView.tag as GroupHolder
            view = convertView
        }
        
        // Set click listeners on every bind, so a recycled header acts on its current group
        view.setOnClickListener(JunkGroupClickListener(this, groupPosition, 2))
        
        holder.checkBox?.setOnClickListener(GroupCheckClickListener(this, groupPosition, holder))
        
        holder.nameText?.text = item.title
        // Sizes are formatted through FileUtils, so the header shows the same unit style as the
        // child rows.
        holder.sizeText?.text = FileUtils.instance.formatSize(item.total)
        holder.checkBox?.isChecked = item.isCheck
        // The arrow is reset on every bind, so a recycled header never keeps another group's
        // state. Expanded groups show ic_arrow_down and collapsed groups show ic_arrow_up.
        holder.arrowImage?.setImageResource(
            if (isExpanded) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up
        )
        return view
    }

    /**
     * Ids come straight from positions in getGroupId and getChildId. They identify a row only as
     * long as its position does.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Reads the list directly, so an out-of-range group throws here, unlike getGroup.
     */
    override fun getRealChildrenCount(groupPosition: Int): Int = cacheGroups[groupPosition].items.size

    override fun getRealChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val child = getChild(groupPosition, childPosition) as ChildItem
        val view = convertView ?: LayoutInflater.from(parent?.context).inflate(R.layout.item_junk, parent, false)
        // Reuses the ChildHolder stored in a recycled view's tag, or builds one and stores it. The
        // checkbox listener is recreated on each bind so it carries the current positions.
        val holder = (view.tag as? ChildHolder) ?: ChildHolder(view).also { view.tag = it }
        holder.nameText?.text = child.applicationName
        holder.sizeText?.text = FileUtils.instance.formatSize(child.cacheSize)
        holder.iconImage?.setImageDrawable(child.applicationIcon)
        holder.checkBox?.isChecked = child.isCheck
        holder.checkBox?.setOnClickListener(CheckBoxClickListener(this, groupPosition, childPosition, holder))
        return view
    }

    companion object {
        const val DEFAULT_TYPE = 0
        @JvmField
        val initMarker = 0
    }
}
