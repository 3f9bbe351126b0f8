/*
 * Keeps one current and one queued timed message and drives their timeouts on the main thread. A
 * timeout is a delayed message on a main-looper handler whose obj is the TimedMessage itself, so
 * it can be cancelled by that token. Pausing removes it, resuming schedules it again, and
 * dismissing or showing posts to AnimationHost's handler.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class TimedMessageManager {

    public static TimedMessageManager instance;

    public final Object lock = new Object();
    public final Handler handler;

    public TimedMessage current;
    public TimedMessage next;

    public TimedMessageManager() {
        handler = new Handler(Looper.getMainLooper(), new MessageCallbackHandler(this, 1));
    }

    public static TimedMessageManager getInstance() {
        if (instance == null) {
            instance = new TimedMessageManager();
        }
        return instance;
    }

    public void restoreTimeout(final StateHolder holder) {
        synchronized (lock) {
            if (isCurrent(holder) && current.paused) {
                current.paused = false;
                scheduleTimeout(current);
            }
        }
    }

    public void pauseTimeout(final StateHolder holder) {
        synchronized (lock) {
            if (isCurrent(holder) && !current.paused) {
                current.paused = true;
                handler.removeCallbacksAndMessages(current);
            }
        }
    }

    public final boolean isCurrent(final StateHolder holder) {
        return current != null && holder != null && current.stateRef.get() == holder;
    }

    public final boolean isNext(StateHolder holder) {
        return next != null && holder != null && next.stateRef.get() == holder;
    }

    public final boolean dismiss(TimedMessage timedMessage, int reason) {
        StateHolder holder = timedMessage.stateRef.get();
        if (holder != null) {
            handler.removeCallbacksAndMessages(timedMessage);
            // Message what 1 carries the dismiss reason in arg1 and the holder's state as obj;
            // when the holder is gone nothing is sent and false is returned.
            AnimationHost.handler.sendMessage(AnimationHost.handler.obtainMessage(
                    1, reason, 0, holder.state));
            return true;
        }

        return false;
    }

    public final void scheduleTimeout(TimedMessage timedMessage) {
        int timeoutMs = timedMessage.timeoutMs;
        if (timeoutMs == -2) {
            // Indefinite duration: no timeout is scheduled.
            return;
        }

        int delayMs;
        // Example: 4000 waits 4000 ms, -1 waits 1500, and 0 or any negative value other than -1
        // and -2 waits 2750.
        if (timeoutMs > 0) {
            delayMs = timeoutMs;
        } else if (timeoutMs == -1) {
            delayMs = 1500;
        } else {
            delayMs = 2750;
        }
        // Any pending timeout for this message is dropped first, so resuming after a pause
        // restarts the full delay rather than adding a second timer.
        handler.removeCallbacksAndMessages(timedMessage);
        Message message = Message.obtain(handler, 0, timedMessage);
        handler.sendMessageDelayed(message, delayMs);
    }

    public final void showNext() {
        if (next != null) {
            current = next;
            next = null;
            StateHolder holder = current.stateRef.get();
            if (holder != null) {
                AnimationHost.handler.sendMessage(AnimationHost.handler
                        .obtainMessage(0, holder.state));
            } else {
                // If the promoted holder is gone, nothing is shown and current is cleared, leaving
                // both slots empty.
                current = null;
            }
        }
    }
}
