/*
 * Runs a loop that asks TimeoutEntry for the next expired entry while holding the TimeoutEntry
 * class lock, then calls that entry's onTimeout after the lock is released. An interrupt just
 * restarts the wait.
 */
package app.support;

public final class AsyncTimeoutWatchdog extends Thread {
    public AsyncTimeoutWatchdog() {
        super("Okio Watchdog");
        // Daemon, so this thread alone never keeps the process running.
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            try {
                while (true) {
                    TimeoutEntry awaitNextTimedOut;
                    synchronized (TimeoutEntry.class) {
                        awaitNextTimedOut = TimeoutEntry.awaitNextTimedOut();
                        if (awaitNextTimedOut == null) {
                            continue;
                        }
                        // getting the head back means nothing is queued, so the watchdog stops
                        if (awaitNextTimedOut == TimeoutEntry.head) {
                            TimeoutEntry.head = null;
                            return;
                        }
                    }
                    awaitNextTimedOut.onTimeout();
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
