/*
 * Continuation for FileMover.ensureFreeSpace: invokeSuspend stores the result, sets the sign bit
 * of `label` to mark a resume, and calls the method again with itself.
 */
package app.support;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public Object suspendResult;
    public int label;
    public Object resultValue;

    public final FileMover owner;

    public SuspendStateMachine(FileMover fileMover, Continuation continuation2) {
        super(continuation2);
        this.owner = fileMover;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.ensureFreeSpace(false, null, null, this);
    }
}
