/*
 * Pairs an EventSubscriber with an Executor. Equality and hashing use only the subscriber, so keys
 * for one subscriber on different executors are equal and replace each other in hash-based
 * collections.
 */
package app.support;

import java.util.concurrent.Executor;

public final class ExecutorKey {
    public final EventSubscriber key;
    public final Executor executor;

    public ExecutorKey(EventSubscriber key, Executor executor) {
        this.key = key;
        this.executor = executor;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj instanceof ExecutorKey) {
            // The executor is ignored here; a null key field would throw on equals and hashCode.
            return this.key.equals(((ExecutorKey) obj).key);
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.key.hashCode();
    }
}
