/*
 * Loads the saved security items, wires each card's restore and check buttons, and shows one card
 * per ignored check. Restoring sets enabled on the in-memory list, saves the whole list back to
 * prefs and then redraws the cards, so the cards are always drawn from that list. The check
 * buttons only open other screens and leave the list unchanged.
 */
package app.support

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.calvetec.saver.controller.data.SecurityDto
import com.calvetec.saver.databinding.FragmentRestoreSecurityBinding
import com.calvetec.saver.ui.security.ListAppDangerousAct
import com.huawei.jncell.jndcgj.R

/**
 * The ignored security checks (SecurityDto.enabled false): each card can be restored to the
 * security screen or checked at once (1 risky apps, 2 unknown sources, 3 USB debugging).
 */
class SecurityDetailFragment : BaseBindingFragment<FragmentRestoreSecurityBinding>() {
    /**
     * Working copy of the saved items; restore edits it and writes all of it back, so it has to be
     * loaded before any click.
     */
    private val securityItems = ArrayList<SecurityDto>()

    override fun getLayoutId(): Int = R.layout.fragment_restore_security

    override fun getToolbar(): View? = binding?.toolbarBinding?.root

    override fun setupUi() {}

    override fun setupListeners() {}

    override fun setupData() {
        // Cleared first, so a second run of setupData does not add the saved items twice.
        securityItems.clear()
        securityItems.addAll(PrefsHolder.getPrefs(null).loadSecurityItems())
        binding?.toolbarBinding?.let {
            it.imBackToolbar.visibility = View.VISIBLE
            it.imBackToolbar.setImageResource(R.drawable.ic_arrow_back)
            it.imBackToolbar.setOnClickListener { popSafely() }
            it.tvToolbar.visibility = View.VISIBLE
            it.tvToolbar.text = getResourceString(R.string.menu_ignore_list)
        }
        // Without a binding, no listeners are set and no cards are shown.
        val b = binding ?: return
        b.tvSkipRiskApp.setOnClickListener { restore(1) }
        b.tvSkipUnknownSources.setOnClickListener { restore(2) }
        b.btnOpenSkipUsb.setOnClickListener { restore(3) }
        b.tvCheckRiskApp.setOnClickListener { startActivity(Intent(it.context, ListAppDangerousAct::class.java)) }
        b.btnUnknownSources.setOnClickListener {
            // The unknown-sources settings action with a package: URI opens the install permission
            // page for this app itself.
            startActivity(Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + it.context.packageName)))
        }
        b.btnOpenDebugUsb.setOnClickListener { startActivity(Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)) }
        showCards()
    }

    /** Puts the check of that type back on the security screen. */
    private fun restore(type: Int) {
        // Every item of that type is enabled, duplicates included; an unknown type changes
        // nothing, but the list is still saved.
        for (item in securityItems) {
            if (item.type == type) item.enabled = true
        }
        // Saved before the redraw, so prefs match what the cards show.
        PrefsHolder.getPrefs(null).saveSecurityItems(securityItems)
        showCards()
    }

    /** Only ignored checks have a card. */
    private fun showCards() {
        val b = binding ?: return
        // All cards are hidden first, so the card of a restored check disappears; an empty list
        // leaves all three hidden.
        b.cardRiskApp.visibility = View.GONE
        b.cardUnknownSources.visibility = View.GONE
        b.cardDebugUsb.visibility = View.GONE
        for (item in securityItems) {
            if (item.enabled) continue
            // Types other than 1, 2 and 3 show no card.
            when (item.type) {
                1 -> b.cardRiskApp.visibility = View.VISIBLE
                2 -> b.cardUnknownSources.visibility = View.VISIBLE
                3 -> b.cardDebugUsb.visibility = View.VISIBLE
            }
        }
    }
}
