/*
 * Callback interface with one no-argument execute method that returns nothing.
 */
package app.support;

public interface Callback2 {
    void execute();

}
