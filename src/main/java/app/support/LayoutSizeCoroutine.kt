/*
 * Sizes the home screen's circle to 26.25% of the screen height, derives the wave size and radius
 * from it, and posts a SizeUpdateRunnable to the wave progress bar. A 2000 px screen gives a 525
 * px circle and a wave size of 50 px. Nothing is resized when the reported height is 0.
 */
package app.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeFragment.updateLayoutSize() {
    val metrics = withContext(Dispatchers.Default) { resources.displayMetrics }
    val screenHeight = metrics.heightPixels
    if (screenHeight > 0) {
        val screenHeightF = screenHeight.toDouble()
        val circleSize = screenHeightF * 0.2625
        binding?.circleView?.let { circleView ->
            val layoutParams = circleView.layoutParams
            layoutParams.width = circleSize.toInt()
            layoutParams.height = layoutParams.width
            circleView.layoutParams = layoutParams
            circleView.requestLayout()
        }
        val waveSize = circleSize * 0.0952380952
        val radius = 1.0f * waveSize
        binding?.waveProgressBar?.post(
            SizeUpdateRunnable(
                this,
                circleSize,
                waveSize,
                radius
            )
        )
        binding?.waveProgressBar?.postDelayed({ }, 500)
    }
}
