/*
 * Applies radius as a float to the card's corner radius and to the wave; without a binding, the
 * card is skipped.
 */
package app.support

/**
 * Posted by updateLayoutSize once the home circle has its new [circleSize]: rounds the wave's card
 * and the wave itself by [radius] px ([waveSize] of the circle).
 */
class SizeUpdateRunnable(
    val fragment: HomeFragment,
    val circleSize: Double,
    val waveSize: Double,
    val radius: Double,
) : Runnable {
    override fun run() {
        fragment.binding?.cardWaveProgressBar?.radius = radius.toFloat()
        ChargeAnimUpdater(fragment.binding?.waveProgressBar).setRadius(radius.toFloat())
    }
}
