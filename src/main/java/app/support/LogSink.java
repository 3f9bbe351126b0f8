/*
 * Empty interface used as the declared type of AppLog's shared logger.
 */
package app.support;

public interface LogSink {
}
