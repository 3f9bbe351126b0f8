/*
 * Shows a flat list in a grid, mixing group headers (GroupItemFile) with file entries (MediaItem).
 * getItemViewType returns a layout resource id. onCreateViewHolder inflates that id and stores it
 * in ItemViewHolder6, and onBindViewHolder switches on the stored id. The constructor installs
 * AlbumSpanSizeLookup on the given GridLayoutManager. Each bind wraps its item in a new
 * SerializableValue, which that row's click and check listeners share, and an integer argument
 * picks the listener's kind. Sizes are held in Kb and shown in Mb from 1024 on, rounded up to two
 * decimals.
 */
package app.support

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.saver.MyBatteryApp
import com.calvetec.saver.controller.model.GroupItemFile
import com.bumptech.glide.Glide
import com.huawei.jncell.jndcgj.R
import kotlin.math.ceil

class CleanItemAdapter(

    val context: Context,

    val items: ArrayList<Any>,

    gridLayoutManager: GridLayoutManager,

    @JvmField val callback: FileActionListener,

    @JvmField val selectionListener: ItemStore2

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {

        // This replaces any span lookup the manager already had, so the adapter must be built
        // after any other lookup is set.
        gridLayoutManager.spanSizeLookup =

            AlbumSpanSizeLookup(

                this,

                gridLayoutManager,

                1

            )

    }

    override fun getItemCount(): Int {

        return items.size

    }

    /**
     * The layout id itself serves as the view type. Anything that is not a GroupItemFile is
     * treated as a file row, and its bind casts it to MediaItem, which throws for any other type.
     */
    override fun getItemViewType(pos: Int): Int {

        return if (
            items[pos] is GroupItemFile
        ) {

            R.layout.layout_clean_app_header

        } else {

            R.layout.layout_item_grid_duplicate

        }

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        pos: Int
    ) {

        // The cast holds because onCreateViewHolder builds only ItemViewHolder6.
        val viewHolder =
            holder as ItemViewHolder6

        val isHeader =
            items[pos] is GroupItemFile

        when (viewHolder.viewType) {

            R.layout.layout_clean_app_header -> {

                val sv =
                    SerializableValue()

                sv.value =
                    items[pos] as GroupItemFile

                val album =
                    sv.value as GroupItemFile

                items.lastIndexOf(album)

                viewHolder.sectionTitle?.text =

                    (sv.value as GroupItemFile)
                        .title

                // sizes are kept in Kb; anything from 1024 on is shown in Mb
                viewHolder.sizeLabel?.text =

                    (sv.value as GroupItemFile)
                        .totalSize
                        .let {

                            // Worked numbers: 1536 gives 1.5, shown as "1.5 Mb". 1030 gives
                            // 1.00586, and ceil(100.586) / 100 shows it as "1.01 Mb". 1000 stays
                            // "1000 Kb".
                            if (it != null && it >= 1024) {

                                val v = it / 1024.0

                                val r =

                                    ceil(v * 100) / 100

                                "$r Mb"

                            } else {

                                "$it Kb"

                            }

                        }

                // total size of the checked items of this group
                viewHolder.selectedSize?.text =

                    (sv.value as GroupItemFile)
                        .let { album ->

                            items.filter {

                                // Each occurrence of this header in items adds the sizes of the
                                // group's checked children. A header listed once therefore adds
                                // them once. A checked child with a null sizeFile throws.
                                it == album

                            }.sumOf {

                                album
                                    .items
                                    .filter {

                                        it.checkImage

                                    }
                                    .sumOf {

                                        it.sizeFile!!

                                    }

                            }

                        }
                        .let {

                            // The sum is never null, so unlike the total size this needs no null
                            // check.
                            if (it >= 1024) {

                                val v = it / 1024.0

                                val r =

                                    ceil(v * 100) / 100

                                "$r Mb"

                            } else {

                                "$it Kb"

                            }

                        }

                // Kind 1 marks header selection. File rows use kind 0 for the same listener.
                viewHolder.checkItem
                    ?.setOnClickListener(

                        SelectionClickListener(this, sv, viewHolder, 1)

                    )

                viewHolder.checkItem?.isChecked =

                    (sv.value as GroupItemFile)
                        .isCheck

                viewHolder.sectionTitle
                    ?.setOnClickListener(

                        ItemClickListener(this, sv, 1)

                    )

                // The listener is removed before isChecked is restored, so binding a recycled row
                // does not fire CheckChangeListener. It is attached again afterwards.
                viewHolder.toggle?.setOnCheckedChangeListener(null)

                viewHolder.toggle?.isChecked =

                    (sv.value as GroupItemFile)
                        .isExpanded

                viewHolder.toggle
                    ?.setOnCheckedChangeListener(

                        CheckChangeListener(this, sv, 2)

                    )

                // The whole header row uses the two-argument ItemClickListener, with the value
                // first, not the kind-based form used on the title.
                viewHolder.headerLayout
                    ?.setOnClickListener(

                        ItemClickListener(

                            sv,

                            this

                        )

                    )

            }

            R.layout.layout_item_grid_duplicate -> {

                val sv =
                    SerializableValue()

                sv.value =
                    items[pos] as MediaItem

                val file =
                    sv.value as MediaItem

                viewHolder.name?.text =
                    file.title

                viewHolder.icon
                    ?.let {

                        // Glide is given the application context from MyBatteryApp.crashReporter,
                        // not the view's. A failed load shows ic_item_clean_error.
                        MyBatteryApp
                            .crashReporter
                            .getAppContext()
                            .let {

                                Glide.with(
                                    it
                                )

                            }
                            .load(
                                file.path
                            )
                            .error(
                                R.drawable.ic_item_clean_error
                            )
                            .into(
                                it
                            )

                    }

                viewHolder.selectBox
                    ?.isChecked =

                    file.checkImage

                // This uses the same Kb/Mb rule as the header total.
                viewHolder.sizeText?.text =

                    file.sizeFile
                        .let { size ->

                            if (size != null && size >= 1024) {

                                val v = size / 1024.0

                                val r =

                                    ceil(v * 100) / 100

                                "$r Mb"

                            } else {

                                "$size Kb"

                            }

                        }

                // Kind 0 marks selection of a file. The whole row uses ItemClickListener kind 0.
                viewHolder.selectBox
                    ?.setOnClickListener(

                        SelectionClickListener(this, sv, viewHolder, 0)

                    )

                viewHolder.root
                    .setOnClickListener(

                        ItemClickListener(this, sv, 0)

                    )

            }

        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        i: Int
    ): RecyclerView.ViewHolder {

        // The view type i is the layout id inflated here, and the holder keeps it for
        // onBindViewHolder.
        return ItemViewHolder6(

            LayoutInflater
                .from(context)
                .inflate(
                    i,
                    parent,
                    false
                ),

            i

        )

    }

}
