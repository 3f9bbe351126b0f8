/*
 * Lifecycle contract for a request: begin, pause and clear it, query its state, and compare it
 * with another request.
 */
package app.support;

 public interface Request2{
    void begin();

    void clear();

    boolean isCancelled();

    boolean isComplete();

    boolean isResourceSet();

    boolean isEquivalentTo(Request2 obj);

    boolean isRunning();

    void pause();
}
