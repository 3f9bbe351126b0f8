/*
 * Declares one callback with no arguments and no result, run when the holder calls it.
 */
package app.support;

public interface Callback3 {

    void execute();
}
