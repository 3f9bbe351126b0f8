/*
 * Supplies a single value on request through getValue.
 */
package app.support;

public interface ValueProvider {
  Object getValue();
}
