/*
 * Exposes one shared default instance, an Iterator constructed with the argument 9.
 */
package app.support;

public interface DefaultHolder {
    DefaultHolder defaultInstance = new Iterator(9);
}
