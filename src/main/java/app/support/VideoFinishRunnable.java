/*
 * When run, passes the video controller's current position to onVideoFinish on its a_5 member; the
 * position is read when the runnable runs, not when it is created.
 */
package app.support;

import com.mopub.mobileads.VastVideoViewController;

public final class VideoFinishRunnable implements Runnable {
    public final VastTouchListener touchListener;

    public VideoFinishRunnable(VastTouchListener vastTouchListener) {
        this.touchListener = vastTouchListener;
    }

    @Override
    public final void run() {
        VastVideoViewController vastVideoViewController = this.touchListener.controller;
        vastVideoViewController.a_5.onVideoFinish(vastVideoViewController.getCurrentPosition());
    }
}
