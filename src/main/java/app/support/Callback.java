/*
 * Single-method interface for an action with no arguments and no result, run through execute().
 */
package app.support;

public interface Callback {

    void execute();

}
