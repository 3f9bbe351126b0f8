/*
 * The constructor discards its int and String arguments, so instances carry no state.
 */
package app.support;

public final class RedirectParams {

    public RedirectParams(int i, String str) {
    }

}
