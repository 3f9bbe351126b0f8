package app.support;

/**
 * Receives a single String value through one callback method.
 */
public interface StringCallback {
    void accept(String value);
}
