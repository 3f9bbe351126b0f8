package app.support;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout extends TimeoutSettings {
    /**
     * How long the queue may stay empty before awaitNextTimedOut reports the idle head.
     */
    public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);

    /**
     * Sentinel head of the linked list of pending timeouts, sorted in the order to be triggered.
     * Guarded by the lock on Timeout.class.
     *
     * <p>Head's 'next' points to the first real element of the linked list.
     */
    public static Timeout head;

    /**
     * True if this node is currently in the queue.
     */
    public boolean inQueue;

    /**
     * The next node in the linked list.
     */
    public Timeout next;

    /**
     * If scheduled, this is the time that the watchdog should time this out.
     */
    public long timeoutAt;

    public Timeout() {
    }

    /**
     * Caller must hold the lock on Timeout.class, since wait() requires that monitor. Returns head
     * when the queue stayed empty for the whole idle period. Returns null when woken early or when
     * the first node has not expired yet. Otherwise returns the expired node, already unlinked.
     */
    public static Timeout awaitNextTimedOut() throws InterruptedException {
        Timeout timedOut = ((Timeout) head).next;

        if (timedOut == null) {
            // The queue is empty. Wait for something to be enqueued.
            long startNanos = System.nanoTime();
            Timeout.class.wait(IDLE_TIMEOUT_MILLIS);

            // An early or spurious wake-up returns null so the caller loops. Head comes back only
            // if the list is still empty and the full 60 seconds really passed.
            return ((Timeout) head).next == null && (System.nanoTime() - startNanos) >= IDLE_TIMEOUT_NANOS
                    ? head
                    : null;
        }
        long waitNanos = timedOut.timeoutAt - System.nanoTime();

        if (waitNanos > 0) {
            // wait(long, int) takes a nanos part of 0..999999, so the delay is split; 2,500,000 ns
            // becomes 2 ms plus 500,000 ns.
            long waitMillis = waitNanos / 1000000L;
            Timeout.class.wait(waitMillis, (int) (waitNanos - waitMillis * 1000000L)
            );
            return null;
        }

        ((Timeout) head).next = timedOut.next;
        // Clearing next means removeFromQueue no longer finds this node, so it reports a timeout.
        timedOut.next = null;

        return timedOut;
    }

    public void onTimeout() {

    }

    public final void enter() {
        // Every enter must be matched by an exit before the next enter.
        if (inQueue) {
            throw new IllegalStateException("Unbalanced enter/exit");
        }
        long timeoutNanos = super.timeoutNanos;
        boolean hasDeadline = this.hasDeadline;
        if (timeoutNanos == 0 && !hasDeadline) {
            return; // No timeout and no deadline? Don't bother with the queue.
        }
        inQueue = true;
        synchronized (Timeout.class) {
            // The sentinel and its watchdog thread are created lazily, once, on first scheduled
            // timeout.
            if (head == null) {
                head = new Timeout();
                new AsyncTimeoutWatchdog().start();
            }

            long startNanos = System.nanoTime();
            if (timeoutNanos != 0 && hasDeadline) {
                // Compute the earliest event; either timeout or deadline.
                this.timeoutAt = (startNanos + Math.min(timeoutNanos, deadlineNanoTime() - startNanos));
            } else if (timeoutNanos != 0) {
                this.timeoutAt = (startNanos + timeoutNanos);
            } else if (hasDeadline) {
                this.timeoutAt = (deadlineNanoTime());
            } else {
                throw new AssertionError();
            }
            // Ordering uses differences from startNanos, not raw timeoutAt values, so the
            // comparison stays correct even if nanoTime wraps around.
            long remainingNanos = this.timeoutAt - startNanos;

            // Insert the timeout into the queue, sorted by timeoutAt.
            for (Timeout prev = ((Timeout) head), cur; true; prev = cur) {
                cur = prev.next;
                // Strict < puts a new node after existing ones with an equal deadline.
                if (cur == null || remainingNanos < cur.timeoutAt - startNanos) {
                    this.next = cur;
                    prev.next = this;
                    if (prev == ((Timeout) head))
                        Timeout.class.notify(); // Wake up the watchdog when inserting at the front.
                    break;
                }
            }
        }
    }

    /**
     * @param throwOnTimeout {@code true} if a {@link IOException} should be thrown when a timeout occurred.
     * @throws IOException if a timeout occurred.
     */
    public final void exit(boolean throwOnTimeout) throws IOException {
        boolean timedOut = removeFromQueue();
        if (timedOut && throwOnTimeout)
            throw newTimeoutException(null);
    }

    /**
     * Returns true if the timeout occurred.
     */
    public final boolean removeFromQueue() {
        if (!inQueue)
            return false;
        inQueue = false;
        synchronized (Timeout.class) {
            // Remove the node from the queue.
            for (Timeout prev = ((Timeout) head), cur; prev != null; prev = cur) {
                cur = prev.next;
                if (cur == this) {
                    prev.next = this.next;
                    this.next = null;
                    return false;
                }
            }
            // The node was marked inQueue but is no longer linked.
            return true; // Not in the queue any more: the watchdog already took it out.
        }
    }

    public IOException newTimeoutException(IOException e) {
        InterruptedIOException ioe = new InterruptedIOException("timeout");
        if (e != null)
            ioe.initCause(e);
        return ioe;
    }
}
