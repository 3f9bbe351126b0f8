/*
 * Passes info and error messages to logOnce on the shared logger, which both methods cast to
 * LottieLogger.
 */
package app.support;

public abstract class AppLog {
    public static LogSink logger = new LottieLogger();

    public static void logInfo(String message) {
        ((LottieLogger) logger).logOnce(message, null);
    }

    public static void logError(String message, Throwable throwable) {
        ((LottieLogger) logger).logOnce(message, throwable);
    }
}
