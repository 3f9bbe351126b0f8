/*
 * Plays the boost completion sequence. After half a second it reveals the result table and the
 * completion animation, waits two seconds for the animation, and then passes the fragment's boost
 * type and the file name and category to showResultAds.
 */
package app.support

import android.view.View
import com.calvetec.saver.databinding.FragmentBoostBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class BoostAnimationRunner(
    private val fragment: PhoneBoostFragment, 
    private val fileName: String, 
    private val category: String
) {
    suspend fun run() {
        withContext(Dispatchers.Default) { delay(500) }
        
        val resultLayout = (fragment.binding as FragmentBoostBinding?)?.fgTableServices
        resultLayout?.setVisibility(View.VISIBLE)
        
        val animationView = (fragment.binding as FragmentBoostBinding?)?.ivCompleted
        animationView?.setVisibility(View.VISIBLE)
        animationView?.playAnimation()
        
        // The delays run on Dispatchers.Default, but the view calls between them run in the
        // caller's context, so run must be called where touching views is allowed.
        withContext(Dispatchers.Default) { delay(2000) }
        
        // The fragment may have been detached during the two-second wait. Without a context the
        // result step is skipped.
        if (fragment.context == null) {
            return
        }
        
        val boostType = fragment.boostType
        val isBoost = boostType == CleanFeature.POWER_SAVING
        
        fragment.showResultAds(boostType, isBoost, fileName, category)
    }
}
