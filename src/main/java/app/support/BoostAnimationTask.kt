/*
 * Runs an app scan off the main thread, then finishes the boost screen in one of two ways chosen
 * by owner.canShowAd. When an ad can be shown, it picks header and title strings by
 * owner.boostType, waits on Default for a time computed from the start, recycles the radar bitmap
 * and launches owner.runBoostAnimation on Main. Otherwise it waits through SleepCoroutine3,
 * recycles the bitmap, fades the bottom buttons out and the layout in, shows tvNew, clears loaded
 * and refreshes the selection. One start time, taken before the scan, feeds both the scan and the
 * wait. Every step after a withContext runs on the caller's dispatcher, so the view changes expect
 * run to be called from the main thread.
 */
package app.support

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.Method

class BoostAnimationTask(

    private val owner: PhoneBoostFragment,

    private val messageHolder: SerializableValue,

    private val primaryProvider: UnaryFunction?,

    private val secondaryProvider: UnaryFunction?,

    private val tag: String?,

    private val value: Any?,

    private val callbackMethod: Method

) {

    suspend fun run() {

        // Taken before the scan so that the scan's own time counts toward the minimum wait
        // computed below.
        val startTime =
            System.currentTimeMillis()

        withContext(
            Dispatchers.Default
        ) {

            // The scan gets the same startTime and the reflective callback Method, and runs with
            // the Default scope as its receiver.
            AppScanCoroutine(

                owner,

                messageHolder,

                startTime,

                primaryProvider,

                secondaryProvider,

                tag,

                value,

                callbackMethod

            ).invoke(this)

        }

        if (
            owner.canShowAd
        ) {

            // the scan stays on screen for at least five seconds in total
            val minTime =
                5000

            val elapsed =

                System.currentTimeMillis() -

                        startTime

            // For example, 3200 ms elapsed gives 1800 ms. More than 5000 ms gives a negative
            // value, such as -1200, and what happens then is up to SleepCoroutine2.
            val waitTime =

                minTime - elapsed

            val headerText =
                SerializableValue()

            // Both texts start empty, so a boost type other than the three handled below reaches
            // runBoostAnimation with empty strings.
            headerText.value = ""

            val titleText =
                SerializableValue()

            titleText.value = ""

            when (owner.boostType) {

                CleanFeature.CPU_COOLER -> {

                    headerText
                        .value =

                        owner.getResourceString(

                            R.string.text_cool_completed_empty

                        )

                    titleText
                        .value =

                        owner.getResourceString(

                            R.string.text_cool_completed_empty2

                        )

                }

                // Phone boost shows the same string as both header and title.
                CleanFeature.PHONE_BOOST -> {

                    headerText
                        .value =

                        owner.getResourceString(

                            R.string.text_cleared_empty

                        )

                    titleText
                        .value =

                        owner.getResourceString(

                            R.string.text_cleared_empty

                        )

                }

                CleanFeature.POWER_SAVING -> {

                    headerText
                        .value =

                        owner.getResourceString(

                            R.string.text_cleared_empty

                        )

                    titleText
                        .value =

                        owner.getResourceString(

                            R.string.text_cool_completed_done

                        )

                }

                else -> {
                }

            }

            withContext(
                Dispatchers.Default
            ) {

                SleepCoroutine2(
                    waitTime, null
                ).invokeSuspend(Unit)

            }

            // Recycled only after the wait, so the radar stays drawable for the whole minimum
            // time. The safe calls skip this when binding is already null.
            owner.binding
                ?.radarScan
                ?.recycleBitmap()

            // The launch does not wait for the animation, so run returns as soon as it is
            // scheduled in the owner's lifecycle scope.
            owner.lifecycleScope
                .launch(
                    Dispatchers.Main
                ) {

                    owner.runBoostAnimation(

                        headerText,

                        titleText

                    )

                }

        } else {

            withContext(
                Dispatchers.Default
            ) {

                // Unlike the ad branch, this wait gets no computed time.
                SleepCoroutine3(null).invokeSuspend(Unit)

            }

            owner.binding
                ?.radarScan
                ?.recycleBitmap()

            // The two 1000 ms fades start together, swapping the bottom buttons for the result
            // layout.
            YoYo.with(

                Techniques.FadeOutUp

            )
                .duration(1000)
                .playOn(
                    owner.binding
                        ?.llBottomBtn
                )

            YoYo.with(

                Techniques.FadeIn

            )
                .duration(1000)
                .playOn(
                    owner.binding
                        ?.layout
                )

            owner.binding
                ?.tvNew
                ?.visibility =

                View.VISIBLE

            // loaded is reset before refreshSelection, which therefore sees the cleared state.
            owner.loaded = false

            owner.refreshSelection()

        }

    }

}
