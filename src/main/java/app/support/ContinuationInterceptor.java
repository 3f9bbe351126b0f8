/*
 * A keyed element that wraps continuations and later releases them; its KEY comes from createKey,
 * which returns 0.
 */
package app.support;

public interface ContinuationInterceptor extends KeyedNode {
    int KEY = createKey();

    static int createKey() {
        return 0;
    }

    Continuation2 interceptContinuation(Continuation2 continuation);

    void releaseInterceptedContinuation(Continuation2 continuation);
}
