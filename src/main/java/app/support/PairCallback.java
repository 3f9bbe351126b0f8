/*
 * Callback whose single method receives an address string and a pin string.
 */
package app.support;

public interface PairCallback {
    void onPair(String address, String pin);
}
