/*
 * Logs each distinct warning message at most once per process under the LOTTIE tag, and remembers
 * the sent messages in a static set shared by all instances.
 */
package app.support;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class LottieLogger implements LogSink {
    public static final Set loggedMessages = (new HashSet());

    public void logOnce(String message, Throwable throwable) {
        Set messages = loggedMessages;
        if (messages.contains(message)) {
            return;
        }

        Log.w("LOTTIE", message, throwable);
        messages.add(message);
    }
}
