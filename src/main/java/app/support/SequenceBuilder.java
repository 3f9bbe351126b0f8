/*
 * Builder for a suspending sequence: yield emits one value, and yieldAll passes a whole sequence
 * on. yieldAll assumes the builder is a SequenceIterator and writes that object's fields directly.
 */
package app.support;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class SequenceBuilder<T> {
    public abstract Object yield(T t, Continuation<? super Unit> continuation);

    public final Object yieldAll(Sequence<? extends T> sequence, Continuation<? super Unit> continuation) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Iterator<? extends T> iterator = sequence.iterator();
        // The cast throws ClassCastException for any subclass that is not a SequenceIterator.
        SequenceIterator scope = (SequenceIterator) this;
        Object result;
        // An empty sequence returns Unit at once without suspending.
        if (!iterator.hasNext()) {
            result = Unit.INSTANCE;
        } else {
            // Hand the remaining elements to the iterator and suspend
            scope.nextIterator = iterator;
            scope.state = 2;
            // The continuation is kept so the caller can be resumed later; returning
            // COROUTINE_SUSPENDED makes the caller suspend.
            scope.nextStep = continuation;
            result = suspended;
        }
        if (result == suspended) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
