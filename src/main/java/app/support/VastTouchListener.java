/*
 * Closes a VAST video on a finger lift. It records on the controller whether playback had
 * completed, fires the exit trackers, then posts a finish task to the main looper. Every touch
 * event is consumed, so the view never passes touches on.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.mopub.mobileads.VastVideoViewController;
import kotlin.jvm.internal.Intrinsics;

public final class VastTouchListener implements View.OnTouchListener {
    public final VastVideoViewController controller;

    public VastTouchListener(VastVideoViewController vastVideoViewController) {
        this.controller = vastVideoViewController;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNull(motionEvent, "event");
        // Action 1 is a finger lift; down and move events are swallowed without doing anything.
        if (motionEvent.getAction() != 1) {
            return true;
        }
        this.controller.setClosing(this.controller.isComplete());
        this.controller.handleExitTrackers();
        // Posting rather than calling directly lets the finish run after the current touch
        // dispatch has returned.
        new Handler(Looper.getMainLooper()).post(new VideoFinishRunnable(this));
        return true;
    }
}
