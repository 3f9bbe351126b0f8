/*
 * Turns one of three kinds of source into an iterator, chosen by kind: 0 an Iterable, 1 a
 * two-argument coroutine block, and any other value an Iterator used as it is.
 */
package app.support;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class IterableWrapper implements ItemCollection {
    public final int kind;
    public final Object source;

    public IterableWrapper(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 0:
                return ((Iterable) source).iterator();
            case 1:
                Function2 coroutineFunction = (Function2) source;
                Intrinsics.checkNotNullParameter(coroutineFunction, "block");
                SequenceIterator sequenceIterator = new SequenceIterator();
                // The same iterator is passed as both extra arguments when the coroutine is built
                // from the block, and a new iterator is made on every call.
                sequenceIterator.coroutine = JsonUtils.createCoroutine(coroutineFunction, sequenceIterator, sequenceIterator);
                return sequenceIterator;
            default:
                // The stored iterator itself is returned, so a second call continues where the
                // first stopped.
                return (Iterator) source;
        }
    }
}
