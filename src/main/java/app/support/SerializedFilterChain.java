/*
 * Carries the parts of a coroutine context through serialization as an array. On deserialization,
 * readResolve folds them back together with plus, starting from EmptyContext, and returns that
 * context in place of this holder. An empty array yields EmptyContext.INSTANCE.
 */
package app.support;

import java.io.Serializable;

public final class SerializedFilterChain implements Serializable {
    private static final long serialVersionUID = 0;
    public final CoroutineContext[] filters;

    public SerializedFilterChain(CoroutineContext[] coroutineContextArr) {
        this.filters = coroutineContextArr;
    }

    private final Object readResolve() {
        CoroutineContext[] coroutineContexts = this.filters;
        CoroutineContext coroutineContext2 = EmptyContext.INSTANCE;
        for (CoroutineContext plus : coroutineContexts) {
            coroutineContext2 = coroutineContext2.plus(plus);
        }
        return coroutineContext2;
    }
}
