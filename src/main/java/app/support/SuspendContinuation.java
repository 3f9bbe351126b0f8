/*
 * Holds the suspended state of a FileMover.moveFiles call and re-enters that method on resume.
 */
package app.support;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object lastInput;
    public int stateBits;
    public final FileMover owner;
    public Object p0Value;
    public Object p1Value;
    public Object p2Value;
    public Object p3Value;
    public Object p4Value;
    public Object p5Value;
    public Object p6Value;
    public Object p7Value;

    public SuspendContinuation(FileMover fileMover, Continuation continuation2) {
        super(continuation2);
        this.owner = fileMover;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.p7Value = $result;
        // The resume result is kept in p7Value and the top bit is set in stateBits. Because
        // moveFiles then gets null arguments plus this object, anything it needs on resume must
        // come from these fields.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.moveFiles(null, null, null, this);
    }
}
