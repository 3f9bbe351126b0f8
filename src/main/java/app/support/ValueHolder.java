/*
 * Single-method interface for any object that exposes a value through getValue.
 */
package app.support;

public interface ValueHolder {
    Object getValue();
}
