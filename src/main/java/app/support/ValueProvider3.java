/*
 * Minimal supplier contract: get returns a value of unspecified type.
 */
package app.support;

public interface ValueProvider3 {
    Object get();
}
