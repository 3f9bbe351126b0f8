/*
 * Callback contract that exposes an ExecutionContext and receives a resumed result through
 * resumeWith.
 */
package app.support;

public interface Continuation2 {
    ExecutionContext getContext();

    void resumeWith(Object obj);
}
