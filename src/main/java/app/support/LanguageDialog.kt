/*
 * onCreateView builds the choices: one LanguageDto per code from 1 to 13, marked selected when
 * StringBuilders.languageCode of that code equals the stored language, which defaults to "en". The
 * adapter sits in a SerializableValue shared by the tap handler and by a DelayedAction. That
 * action also gets the list and is posted to the root view, so it runs after onCreateView returns.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.internal.DelayedAction
import com.calvetec.saver.base.model.LanguageDto
import com.calvetec.saver.databinding.DialogSelectLanguageBinding
import com.huawei.jncell.jndcgj.R

/**
 * The language picker: the app's languages with the stored one checked. Picking another language
 * hands it to onLanguageSelected; any pick closes the dialog.
 */
class LanguageDialog : DialogFragment() {

    @JvmField
    var onLanguageSelected: UnaryFunction? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DialogSelectLanguageBinding>(inflater, R.layout.dialog_select_language, container, false)
        val current = PrefsHolder.getPrefs(null).getLanguage("en")
        val languages = ArrayList<LanguageDto>()
        for (language in 1..13) {
            languages.add(LanguageDto(language, StringBuilders.languageCode(language) == current))
        }
        // This is null when the stored code matches none of the 13.
        val selected = languages.firstOrNull { it.selected }
        val adapterHolder = SerializableValue()
        adapterHolder.value = LanguageAdapter { chosen -> SwitchDispatcher(selected, chosen, this, 6).run() }
        binding.radioRcv.layoutManager = LinearLayoutManager(context)
        binding.radioRcv.adapter = adapterHolder.value as LanguageAdapter
        binding.root.post(DelayedAction(adapterHolder, languages, 17))
        return binding.root
    }

    /** Shows the picker; does nothing without a usable manager. */
    fun showDialog(manager: FragmentManager?) {
        // Calling show() after the state is saved would throw IllegalStateException, so a saved
        // state skips it.
        if (manager == null || manager.isStateSaved) {
            return
        }
        // Tagged with the class name, so the manager can find the dialog by that tag.
        show(manager, LanguageDialog::class.java.name)
    }
}
