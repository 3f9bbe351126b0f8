/*
 * Closes the lock screen activity when its MotionLayout swipe completes at the layout's end state.
 * The start, progress and trigger callbacks are left empty.
 */
package app.support

import androidx.constraintlayout.motion.widget.MotionLayout
import com.calvetec.saver.ui.lockScreen.ActivityLockScreen1

/**
 * The swipe on the charging lock screen's bottom bar: once it completes, the lock screen closes.
 */
class LockScreenTransitionListener(private val activity: ActivityLockScreen1) : MotionLayout.TransitionListener {

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
    }

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        // A completion that settles back at the start state leaves the activity open. A null
        // layout makes endState null, so the comparison is false.
        if (currentId == motionLayout?.endState) {
            activity.finish()
        }
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
    }
}
