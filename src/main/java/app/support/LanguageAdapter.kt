/*
 * Holds its own copy of the languages, which setItems replaces as a whole before redrawing every
 * row. Binding takes the text from StringBuilders.languageName and the check from selected. A tap
 * only reports the row's item, so the checks change only when new items are set.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.saver.base.model.LanguageDto
import com.calvetec.saver.databinding.ItemSelectLanguageBinding
import com.huawei.jncell.jndcgj.R

/**
 * The language list: one checkable row per language, the current one checked. A tap hands the
 * row's language to onChosen.
 */
class LanguageAdapter(private val onChosen: (LanguageDto) -> Unit) :
    RecyclerView.Adapter<LanguageAdapter.Holder>() {

    class Holder(val binding: ItemSelectLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = ArrayList<LanguageDto>()

    fun setItems(list: List<LanguageDto>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_select_language, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.radioButton.text = StringBuilders.languageName(item.data)
        // Set on every bind so that a recycled row does not keep the previous row's check.
        holder.binding.radioButton.isChecked = item.selected
        holder.binding.actionView.setOnClickListener { onChosen(item) }
    }
}
