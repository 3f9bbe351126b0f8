/*
 * Wraps a consent dialog activity so that running this Runnable calls its a method with true.
 */
package app.support;

import com.mopub.common.privacy.ConsentDialogActivity;

public class ConsentDialogRunnable implements Runnable {
    public final ConsentDialogActivity activity;

    public ConsentDialogRunnable(ConsentDialogActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.activity.a(true);
    }
}
