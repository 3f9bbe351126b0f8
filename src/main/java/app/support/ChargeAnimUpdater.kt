/*
 * Drives a WaveProgressBarJava that may be null, in which case every call returns without effect.
 * start reads the level once, from ServiceController's last battery sample.
 */
package app.support

import android.animation.ValueAnimator
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.calvetec.saver.base.widget.WaveProgressBarJava
import com.calvetec.saver.controller.service.ServiceController

/**
 * Sets up the charge screen's wave: rounded corners, and a start that fills it up to the current
 * battery level while the waves move.
 */
class ChargeAnimUpdater(private val wave: WaveProgressBarJava?) {

    /** Clips the wave to a rounded rectangle with corners of [radius] px. */
    fun setRadius(radius: Float) {
        wave?.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The view's size is read each time the outline is built, so the rounded rectangle
                // follows later size changes.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        wave?.clipToOutline = true
    }

    /** The wave draws no percent text of its own, so there is nothing to show or hide. */
    fun setShowText(show: Boolean) {}

    /** Fills the wave from 0 to the service's last battery level over [duration] ms and starts the waves. */
    fun start(duration: Long) {
        val target = wave ?: return
        // Gives 0 when the service or its sample is missing, and the fill then animates from 0 to
        // 0.
        val level = ServiceController.instance?.batteryDto?.currentLevel ?: 0
        ValueAnimator.ofInt(0, level).apply {
            this.duration = duration
            // Sets the progress on every frame. With level 80 over 1000 ms, the default
            // ease-in-out curve is at its midpoint at 500 ms, so the progress is 40.
            addUpdateListener { target.setProgress(it.animatedValue as Int) }
            start()
        }
        // The waves start moving right away, alongside the fill rather than after it.
        target.start()
    }
}
