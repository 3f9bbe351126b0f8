/*
 * Handles a failure from loading an animation composition. Network and I/O style errors (socket,
 * closed channel, interrupted I/O, protocol, SSL, unknown host or service) are only logged. Any
 * other throwable is rethrown wrapped in an IllegalStateException. A single shared instance serves
 * as the callback.
 */
package app.support;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorHandler implements ResultCallback2 {

    public static final CompositionErrorHandler INSTANCE = new CompositionErrorHandler();

    @Override
    public final void onResult(Object obj) {
        // The result must be a Throwable; any other object makes this cast throw a
        // ClassCastException.
        Throwable th = (Throwable) obj;
        int i = LottieAnimationView.c;
        ThreadLocal threadLocal = CanvasUtil.threadLocal;
        // Example: an UnknownHostException matches one of the checks, skips the throw and reaches
        // the log call, while an IllegalArgumentException matches none and is wrapped and thrown.
        if (!(th instanceof SocketException) && !(th instanceof ClosedChannelException)
                && !(th instanceof InterruptedIOException) && !(th instanceof ProtocolException)
                && !(th instanceof SSLException) && !(th instanceof UnknownHostException) && !(th instanceof UnknownServiceException))
            throw new IllegalStateException("Unable to parse composition", th);
        Logger2.logError(
                "Unable to load composition.", th);
    }
}
