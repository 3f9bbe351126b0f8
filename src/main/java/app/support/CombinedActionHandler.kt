package app.support

import com.calvetec.saver.ui.ActBase

/**
 * The callback a screen hands to the open-ad flow: once the ad is done (shown, failed or dropped)
 * the screen's resume-ad check is free again.
 */
class CombinedActionHandler(@JvmField val target: Any?, @JvmField val kind: Int) : Marker7 {

    override fun clearAdCallbacks() = release()

    override fun clearAdActions() = release()

    override fun clearState() = release()

    private fun release() {
        (target as? ActBase)?.enabled = false
    }
}
