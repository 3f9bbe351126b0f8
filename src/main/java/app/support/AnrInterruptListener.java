/*
 * Logs an interrupted wait as a warning under the ANRHandler tag, with the exception's message.
 */
package app.support;

import android.util.Log;

public final class AnrInterruptListener implements AnrListener {
    @Override
    public final void onInterrupted(InterruptedException interruptedException) {
        Log.w("ANRHandler", "Interrupted: " + interruptedException.getMessage());
    }
}
