/*
 * Pairs a class with the IntKeyProvider that handles it.
 */
package app.support;

public final class ClassHandlerPair {
    public final Class type;
    public final IntKeyProvider handler;

    public ClassHandlerPair(Class type, IntKeyProvider handler) {
        this.type = type;
        this.handler = handler;
    }
}
