/*
 * Wraps a StaticLayout initialization error, appending the cause's message to its own.
 */
package app.support;

public class StaticLayoutException extends Exception {

  public StaticLayoutException(Throwable cause) {
    super("Error thrown initializing StaticLayout "+cause.getMessage(), cause);
  }
}
