/*
 * Runs the clean-up screen's finish sequence. An app-cache scan on the IO dispatcher fills the
 * fragment's item list and junk size. The code then either counts toward the fragment's junk
 * callback, or animates the junk size down to zero while deleting each listed item. Deletion and
 * animation share one IntHolder counter, and CleanFinishAction runs when it reaches 2, whichever
 * side finishes second.
 */
package app.support

import android.animation.ValueAnimator
import android.content.pm.IPackageStatsObserver
import android.view.View
import android.view.animation.LinearInterpolator
import com.calvetec.saver.controller.model.ChildItem
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CleanUpCoroutine(private val fragment: CleanUpFragment, private val mode: Int) {
    suspend operator fun invoke() {
        val scanHolder = BatteryTimeHolder()
        withContext(Dispatchers.IO) {
            UsageScanCoroutine(fragment, mode, scanHolder).invoke()
        }
        fragment.binding?.fmCleanUpTvDataCacheLoading?.hide()
        withContext(Dispatchers.IO) {
            SleepCoroutine(null).invokeSuspend(Unit)
        }
        // With a pending scan or nothing found, nothing is deleted, and the junk callback runs
        // only when this increment makes pendingCount exactly 4.
        if (fragment.needsScan || fragment.itemList.isEmpty()) {
            fragment.pendingCount++
            if (fragment.pendingCount == 4) {
                fragment.junkCallback.invoke()
            }
        } else {
            val items = fragment.itemList
            fragment.binding?.fmCleanUpScanContainer?.visibility = View.VISIBLE
            val size = fragment.junkScanStartTime
            val gigabytes = size / 1.0737418E9f
            // Animation length grows with the junk size, at least 3000 ms
            var animDuration = 1 * ((size - 1073741824 * gigabytes) / 1048576) + 700 * gigabytes
            if (animDuration < 3000.0f) {
                animDuration = 3000.0f
            }
            fragment.binding?.finishRadar?.start()
            val intHolder2 = IntHolder()
            val valueAnimator = ValueAnimator.ofFloat(fragment.junkScanStartTime.toFloat(), 0.0f).apply {
                interpolator = LinearInterpolator()
                duration = animDuration.toLong()
                addUpdateListener(AnimatorUpdateDispatcher(fragment, 7))
            }
            val animationCompleteCoroutine2 = CleanFinishAction(fragment, 0)
            valueAnimator.addListener(CounterAnimatorListener(intHolder2, animationCompleteCoroutine2, 3))
            valueAnimator.start()
            PrefsHolder.getPrefs(null).setLastCleanTime(System.currentTimeMillis())
            // With nothing to delete the counter is set to 3 and the action runs at once; the
            // animator's later end lifts it to 4, not 2, so the action does not run again.
            if (items.isEmpty()) {
                intHolder2.value = 3
                animationCompleteCoroutine2.invoke()
            } else {
                val itemsSize: Int = items.size
                for (i in 0 until itemsSize) {
                    val childItem = items[i] as ChildItem
                    // Type 1 items are app caches: freeStorage is looked up by reflection and
                    // called with the package name and no observer; failures are only printed, and
                    // the saved entry is removed either way.
                    if (childItem.type == 1) {
                        val manager = fragment.activity?.packageManager
                        try {
                            val method = fragment.activity?.packageManager?.javaClass
                                ?.getMethod("freeStorage", String::class.java, IPackageStatsObserver::class.java)
                            method?.invoke(manager, childItem.packageName, null)
                        } catch (e: NoSuchMethodException) {
                            e.printStackTrace()
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        } catch (e: InvocationTargetException) {
                            e.printStackTrace()
                        }
                        PrefsHolder.getPrefs(null).remove(childItem.packageName)
                    } else {
                        // When the plain delete leaves the file, the canonical path is tried, then
                        // Context.deleteFile with the bare name, which only reaches the app's
                        // private files; an IOException ends the attempt silently.
                        val file = File(childItem.path)
                        file.delete()
                        if (file.exists()) {
                            try {
                                file.canonicalFile.delete()
                                if (file.exists()) {
                                    fragment.activity?.deleteFile(file.name)
                                }
                            } catch (e2: IOException) {
                            }
                        }
                    }
                    // The deletion adds its single count after the last item; if the animation
                    // already ended this makes 2 and starts the action.
                    if (i == items.size - 1) {
                        intHolder2.value++
                        if (intHolder2.value == 2) {
                            animationCompleteCoroutine2.invoke()
                        }
                        break
                    }
                }
            }
        }
    }
}

/** The clean-up screen's app-cache scan: hands the caches found and their total size to the fragment. */
class UsageScanCoroutine(private val fragment: CleanUpFragment, private val mode: Int, private val holder: BatteryTimeHolder) {
    /**
     * Appends to the item list without clearing it and does nothing without a context; holder and
     * fragment both get the same total.
     */
    operator fun invoke() {
        val context = fragment.context ?: return
        val scanner = AppCacheScanner(context, null)
        fragment.itemList.addAll(scanner.loadCacheItems())
        holder.value = scanner.totalCacheSize
        fragment.junkScanStartTime = scanner.totalCacheSize
    }
}

/** Counts the animator's end into the shared counter; the action runs when the count reaches 2. */
class CounterAnimatorListener(private val counter: IntHolder, private val action: () -> Any?, private val kind: Int) :
    android.animation.AnimatorListenerAdapter() {
    /**
     * Also called after a cancel, so a cancelled animation counts as finished.
     */
    override fun onAnimationEnd(animation: android.animation.Animator) {
        counter.value++
        if (counter.value == 2) {
            action()
        }
    }
}
