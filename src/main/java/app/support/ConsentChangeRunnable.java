/*
 * Captures one consent-status change so a listener can be told about it later, on whichever thread
 * runs this. The constructor stores the old and new status and the withdraw flag, and run hands
 * them to the listener as they were captured.
 */
package app.support;

import com.mopub.common.privacy.ConsentStatus;
import com.mopub.common.privacy.ConsentStatusChangeListener;
import com.mopub.common.privacy.PersonalInfoManager;

public class ConsentChangeRunnable implements Runnable {

    public final ConsentStatusChangeListener listener;
    public final ConsentStatus oldStatus;
    public final ConsentStatus newStatus;
    public final boolean canWithdraw;

    public ConsentChangeRunnable(final PersonalInfoManager manager,
                          final ConsentStatusChangeListener listener,
                          final ConsentStatus oldStatus,
                          final ConsentStatus newStatus,
                          final boolean canWithdraw) {
        this.listener = listener;
        this.oldStatus = oldStatus;
        this.newStatus = newStatus;
        this.canWithdraw = canWithdraw;

    }

    @Override
    public void run() {
        // Nothing here is reset after the call, so each run repeats the same notification with the
        // same three values.
        listener.onConsentStateChange(oldStatus, newStatus, canWithdraw);
    }
}
