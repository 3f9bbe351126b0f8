/*
 * Contract for work that can be cancelled and asked whether it was.
 */
package app.support;

public interface Cancellable {
    public boolean isCancelled();

    public void cancel();
}
