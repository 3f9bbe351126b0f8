/*
 * Click listener with two modes set by taskType: 0 casts listener to DelayedStopListener and calls
 * stopAudio on its host, and any other value forwards the click to listener and then calls
 * track(1) on callbackHolder.
 */
package app.support;

import android.view.View;

public class DelegatingClickListener implements View.OnClickListener {
    public final Object listener;
    public final Object callbackHolder;
    public final int taskType;

    public DelegatingClickListener(Object callbackHolder, Object listener, int taskType) {
        this.taskType = taskType;
        this.callbackHolder = callbackHolder;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        switch (taskType) {
            case 0:
                DelayedStopListener stopListener = (DelayedStopListener) (HostCallback) listener;
                switch (stopListener.caseIndex) {
                    case 0:
                        stopListener.host.stopAudio();
                        break;
                    default:
                        stopListener.host.stopAudio();
                        break;
                }
                break;
            default:
                ((View.OnClickListener) listener).onClick(view);
                ((ClickTracker) callbackHolder).track(1);
                break;
        }
    }
}
