/*
 * Contract for an object that reports registration state and can unregister.
 */
package app.support;

public interface Unregisterable {
    boolean isRegistered();

    void unregister();
}
