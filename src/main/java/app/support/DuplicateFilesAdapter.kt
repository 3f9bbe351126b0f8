/*
 * Shows one flat list that mixes GroupItemFile headers with DuplicateOb file entries. Each item's
 * view type is its layout resource id, so onCreateViewHolder inflates that id directly and
 * onBindViewHolder dispatches on it to the grid, list or header binder. viewStyle 3 selects grid
 * cells, and the grid and list binders each return early unless viewStyle matches. The listener
 * classes below write check and expand state back into the shared items and report it through
 * sectionStateChangeListener. GridSpanSizeLookup makes headers fill a whole grid row.
 */
package app.support

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.support.MapUtils.getDuplicateItem
import com.calvetec.saver.controller.deepclean.model.DuplicateOb
import com.calvetec.saver.controller.deepclean.model.GroupItemFile
import com.huawei.jncell.jndcgj.R

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import kotlin.math.ceil

class DuplicateFilesAdapter(
    var selectable: Boolean?,
    val mContext: Context,
    dataArrayList: ArrayList<Any>,
    val mItemClickListener: OnItemClickListener,
    var viewStyle: Int,
    layoutManager: GridLayoutManager?,
    val sectionStateChangeListener: DuplicateSelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backs both the adapter and GridSpanSizeLookup, so both must see the same list contents and
     * order.
     */
    val dataArrayList: ArrayList<Any> = dataArrayList

    /**
     * In grid style the lookup goes on the caller's manager when one is given. In any other style
     * a new four-span GridLayoutManager receives a kind 1 lookup.
     */
    init {
        when (viewStyle) {
            3 -> {
                if (layoutManager != null) {
                    layoutManager.setSpanSizeLookup(GridSpanSizeLookup(this, layoutManager, 0))
                }
            }

            else -> {
                val glm = GridLayoutManager(mContext, 4)
                glm.setSpanSizeLookup(GridSpanSizeLookup(this, glm, 1))
            }
        }
    }

    override fun getItemCount(): Int {
        return dataArrayList.size
    }

    /**
     * Headers always get the header layout. File entries get the grid cell only when viewStyle is
     * 3, and the linear row in every other style.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataArrayList.get(position) is GroupItemFile) R.layout.layout_duplicate_header
        else if (this.viewStyle == 3) R.layout.layout_item_grid_duplicate
        else R.layout.item_custom_row_dupicate_linear
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // Every holder comes from onCreateViewHolder, so the cast holds.
        val kw = holder as ItemViewHolder7
        val isHeader = dataArrayList[i] is GroupItemFile

        // layoutRes is the viewType the holder was created with, so each position reaches the
        // binder that matches its layout.
        when (kw.layoutRes) {
            R.layout.layout_item_grid_duplicate -> bindGridDuplicate(kw, i)
            R.layout.item_custom_row_dupicate_linear -> bindListDuplicate(kw, i)
            R.layout.layout_duplicate_header -> bindHeader(kw, i)
        }
    }

    private fun bindGridDuplicate(kw: ItemViewHolder7, i: Int) {
        if (viewStyle != 3) return
        val cttt = dataArrayList[i] as DuplicateOb

        kw.gridNameText?.text = cttt.title
        kw.appIcon?.let { imView ->
            val file = File(cttt.path)
            // The match is exact and case-sensitive, so "PDF" or "docx" fall to the error icon.
            // The chosen drawable goes to getDuplicateItem with a Glide manager, and the returned
            // request loads into the cell's image.
            when (file.extension) {
                "pdf" -> getDuplicateItem(cttt, com.bumptech.glide.Glide.with(mContext), R.drawable.ic_pdf).into(imView)
                "doc" -> getDuplicateItem(cttt, com.bumptech.glide.Glide.with(mContext), R.drawable.ic_docs).into(imView)
                "xls" -> getDuplicateItem(cttt, com.bumptech.glide.Glide.with(mContext), R.drawable.ic_excels).into(imView)
                "txt" -> getDuplicateItem(cttt, com.bumptech.glide.Glide.with(mContext), R.drawable.ic_txt).into(imView)
                "mp4" -> getDuplicateItem(cttt, com.bumptech.glide.Glide.with(mContext), R.drawable.ic_mp4).into(imView)
                "mp3" -> getDuplicateItem(cttt, com.bumptech.glide.Glide.with(mContext), R.drawable.ic_mp3).into(imView)
                else -> getDuplicateItem(cttt, com.bumptech.glide.Glide.with(mContext), R.drawable.ic_item_clean_error).into(imView)
            }
        }

        // The check is restored on every bind because holders are recycled across items.
        kw.itemCheck?.isChecked = cttt.checkImage

        // Sizes are stored in Kb; from 1024 on they are shown in Mb, rounded up to two decimals.
        kw.gridSizeText?.let { textView ->
            val size = if (cttt.sizeFile != null && cttt.sizeFile!! >= 1024) {
                // Worked example: 1500 Kb gives 1500/1024*100 = 146.48…, ceil makes it 147, and
                // /100 shows "1.47 Mb". A null size shows "null Kb".
                val finalResult: Double? = (cttt.sizeFile!!.toDouble() / 1024) * 100.0
                (ceil(finalResult!!)/100).toString()+" Mb"
            } else {
                "" + cttt.sizeFile + " Kb"
            }
            textView.text = size
        }

        // Listeners are rebuilt on each bind for the current item. Kind 0 makes CheckClickHandler
        // read itemCheck.
        kw.itemCheck?.setOnClickListener(CheckClickHandler(this, cttt, kw, 0))
        kw.rootView.setOnClickListener(ItemClickHandler(this, cttt, 0))
    }

    private fun bindListDuplicate(kw: ItemViewHolder7, i: Int) {
        // Only viewStyle 2 binds list rows, although getItemViewType gives this layout to every
        // non-grid style.
        if (viewStyle != 2) return
        val cttt = dataArrayList[i] as DuplicateOb

        kw.listNameText?.text = cttt.title
        kw.listThumbnail?.let { imView ->
            val file = File(cttt.path)
            when (file.extension) {
                "pdf" -> getDuplicateItem(cttt, com.bumptech.glide.Glide.with(mContext), R.drawable.ic_pdf).into(imView)
                "doc" -> getDuplicateItem(cttt, com.bumptech.glide.Glide.with(mContext), R.drawable.ic_docs).into(imView)
                "xls" -> getDuplicateItem(cttt, com.bumptech.glide.Glide.with(mContext), R.drawable.ic_excels).into(imView)
                "txt" -> getDuplicateItem(cttt, com.bumptech.glide.Glide.with(mContext), R.drawable.ic_txt).into(imView)
                "mp4" -> getDuplicateItem(cttt, com.bumptech.glide.Glide.with(mContext), R.drawable.ic_mp4).into(imView)
                "mp3" -> getDuplicateItem(cttt, com.bumptech.glide.Glide.with(mContext), R.drawable.ic_mp3).into(imView)
                else -> getDuplicateItem(cttt, com.bumptech.glide.Glide.with(mContext), R.drawable.ic_error).into(imView)
            }
        }

        // A null selectable counts as not selectable. Then only the name and thumbnail are bound,
        // and the check box is hidden.
        if (this.selectable == true) {
            kw.listCheckBox?.isChecked = cttt.checkImage

            kw.listSizeText?.let { textView ->
                val size = if (cttt.sizeFile != null && cttt.sizeFile!! >= 1024) {
                    // This uses the same Kb-to-Mb rounding as the grid cell, for example 2048 Kb
                    // gives "2.0 Mb".
                    val finalResult: Double? = (cttt.sizeFile!!.toDouble() / 1024) * 100.0
                    (ceil(finalResult!!)/100).toString()+" Mb"
                } else {
                    "" + cttt.sizeFile + " Kb"
                }
                textView.text = size
            }

            kw.dateText?.let { textView ->
                val file = File(cttt.path)
                var str2: String?
                try {
                    // File.lastModified returns 0 for a missing file, so such rows show the epoch
                    // date in the device's time zone rather than failing.
                    val date = Date(file.lastModified())
                    val dateFormat = SimpleDateFormat("dd.MM.yyyy")
                    str2 = dateFormat.format(date)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If formatting throws, the row shows the literal text "null".
                    str2 = "null"
                }
                textView.text = str2
            }

            // Kind 1 makes CheckClickHandler read listCheckBox instead of the grid check.
            kw.listCheckBox?.setOnClickListener(CheckClickHandler(this, cttt, kw, 1))
            kw.rootView.setOnClickListener(ItemClickHandler(this, cttt, 1))
        } else {
            kw.listCheckBox?.visibility = View.GONE
        }
    }

    /**
     * Binds a group header: title, total size, group check box, expand toggle and click targets,
     * all tied to the same GroupItemFile.
     */
    private fun bindHeader(kw: ItemViewHolder7, i: Int) {
        // Shared holder so the header listeners work on the same group item.
        val group = dataArrayList[i] as GroupItemFile
        val mo = SerializableValue().apply { value = group }
        dataArrayList.lastIndexOf(group)

        kw.sectionTitle?.text = group.title
        // The group total uses the same Kb/Mb formatting as the file entries.
        kw.headerSize?.let { textView ->
            val size = if (group.totalSize != null && group.totalSize!! >= 1024) {
                val finalResult: Double? = (group.totalSize!!.toDouble() / 1024) * 100.0
                (ceil(finalResult!!)/100).toString()+" Mb"
            } else {
                "" + group.totalSize + " Kb"
            }
            textView.text = size
        }

        if (this.selectable == true) {
            kw.headerCheck?.isChecked = group.isCheck
            // This reads back the state just set, so it keeps isCheck unchanged when the box
            // exists. If the header has no check box, isCheck is reset to false.
            group.isCheck = kw.headerCheck != null && kw.headerCheck!!.isChecked
            kw.headerCheck?.setOnClickListener(GroupItemClickListener(this, mo, kw))
        } else {
            kw.headerSize?.visibility = View.GONE
            // When the list is not selectable, the size is hidden and the check box's button is
            // drawn with a transparent color.
            kw.headerCheck?.buttonDrawable = ContextCompat.getDrawable(mContext, R.color.transparent_color)
        }

        kw.sectionTitle?.setOnClickListener(ClickDispatcher(this, mo, 0))
        // The toggle shows the stored expand state before its change listener is attached.
        kw.headerToggle?.isChecked = group.isExpanded
        kw.headerToggle?.setOnCheckedChangeListener(CheckChangeListener(this, mo, 0))
        // The parameter order picks the expand/collapse behaviour of GroupItemClickListener, while
        // the check box above uses the check order.
        kw.headerLayout?.setOnClickListener(GroupItemClickListener(mo, kw, this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with a null parent means the layout root's own layout_* attributes are not
        // applied.
        val view = LayoutInflater.from(mContext).inflate(viewType, null, false)
        return ItemViewHolder7(view, viewType)
    }
}

/** Header rows of the duplicate list take the whole grid row, file cells one span (kind 0 grid, 1 list). */
class GridSpanSizeLookup(
    private val adapter: DuplicateFilesAdapter,
    private val layoutManager: GridLayoutManager,
    private val kind: Int
) : GridLayoutManager.SpanSizeLookup() {
    /**
     * getOrNull gives a span of 1 for a position outside the list instead of throwing. A header
     * takes the manager's full spanCount.
     */
    override fun getSpanSize(position: Int): Int =
        if (adapter.dataArrayList.getOrNull(position) is GroupItemFile) layoutManager.spanCount else 1
}

/** The check box of a duplicate file (kind 0 grid cell, 1 list row): stores the check and reports it. */
class CheckClickHandler(
    private val adapter: DuplicateFilesAdapter,
    private val item: DuplicateOb,
    private val holder: ItemViewHolder7,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A CompoundButton toggles itself before its click listener runs, so this reads the new
        // state. A missing box counts as unchecked.
        val checked = (if (kind == 0) holder.itemCheck?.isChecked else holder.listCheckBox?.isChecked) == true
        item.checkImage = checked
        adapter.sectionStateChangeListener.onDuplicateChecked(item, checked)
    }
}

/** A tap on a duplicate file's row (kind 0 grid, 1 list) toggles its check. */
class ItemClickHandler(
    private val adapter: DuplicateFilesAdapter,
    private val item: DuplicateOb,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The item's check is flipped in place, reported, and then every row is rebound so the
        // check boxes show the new value.
        item.checkImage = !item.checkImage
        adapter.sectionStateChangeListener.onDuplicateChecked(item, item.checkImage)
        adapter.notifyDataSetChanged()
    }
}

/**
 * Header taps of a duplicate group: built as (adapter, group, holder) for the group's check box,
 * as (group, holder, adapter) for the header row, which expands or collapses the group.
 */
class GroupItemClickListener private constructor(
    private val adapter: DuplicateFilesAdapter,
    private val group: SerializableValue,
    private val holder: ItemViewHolder7,
    private val toggleExpand: Boolean
) : View.OnClickListener {
    /**
     * This order (adapter, group, holder) builds the check-box behaviour.
     */
    constructor(adapter: DuplicateFilesAdapter, group: SerializableValue, holder: ItemViewHolder7) :
        this(adapter, group, holder, false)

    /**
     * This order (group, holder, adapter) builds the expand behaviour.
     */
    constructor(group: SerializableValue, holder: ItemViewHolder7, adapter: DuplicateFilesAdapter) :
        this(adapter, group, holder, true)

    override fun onClick(v: View?) {
        // group.value must hold a GroupItemFile, as set by bindHeader, or the cast throws.
        val item = group.value as GroupItemFile
        if (toggleExpand) {
            // isExpanded is not changed here. The listener receives the inverted state to apply.
            adapter.sectionStateChangeListener.onGroupItemSelected(item, !item.isExpanded)
        } else {
            val checked = holder.headerCheck?.isChecked == true
            item.isCheck = checked
            adapter.sectionStateChangeListener.onGroupItemDeselected(item, checked)
        }
    }
}
