/*
 * Computes the power-saving score on IO and shows it as a whole number in the footer label, and
 * does nothing when the binding is null.
 */
package app.support

import com.calvetec.saver.databinding.ActivityPhonePowerSavingHomeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun powerSavingScoreUpdate(fragment: PowerSavingHomeFragment) {
    val score = withContext(Dispatchers.IO) { PowerScoreCalculator().calculate() }
    (fragment.binding as ActivityPhonePowerSavingHomeBinding?)
        ?.lblUnitPhonePowerSaverFooter?.setText((score as Number).toInt().toString())
}
