/*
 * Handles reply messages from a bound platform service. A message whose what equals the
 * connection's messageCode passes its data bundle, or null when an error type is present, to the
 * connection, which is then unbound; other messages are ignored. Nothing runs when ExceptionGuard
 * is tracking this handler, and any throwable is passed to ExceptionGuard.report.
 */
package app.support;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceMessageHandler extends Handler {
    public final PlatformServiceConnection connection;

    public ServiceMessageHandler(PlatformServiceConnection connection) {
        this.connection = connection;
    }

    @Override
    public void handleMessage(Message message) {
        if (!ExceptionGuard.isTracked(this)) {
            try {
                Intrinsics.checkNotNullParameter(message, "message");
                PlatformServiceConnection connection = this.connection;
                if (message.what == connection.messageCode) {
                    Bundle data = message.getData();
                    // Only whether the error type is present matters; its value is never
                    // inspected.
                    String errorType = data.getString("com.facebook.platform.status.ERROR_TYPE");
                    if (errorType != null) {
                        connection.onResult(null);
                    } else {
                        connection.onResult(data);
                    }

                    try {
                        // unbindService throws IllegalArgumentException when the connection is not
                        // bound; that case is ignored so a repeated unbind does not fail.
                        connection.context.unbindService(connection);
                    } catch (IllegalArgumentException ignored) {
                    }
                }
            } catch (Throwable e) {
                ExceptionGuard.report(e, this);
            }
        }
    }
}
