/*
 * Declares a single get method that takes nothing and returns nothing.
 */
package app.support;

public interface Supplier2 {
    void get();
}
