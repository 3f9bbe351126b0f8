/*
 * Two-argument fold step that copies each visited element into a shared array. The shared
 * IntHolder counter picks the slot and advances by one per call.
 */
package app.support;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayCollector extends ReflectiveLambda implements BinaryFunction {
    public final CoroutineContext[] $array;
    public final IntHolder $index;

    public ArrayCollector(CoroutineContext[] coroutineContextArr, IntHolder intHolder) {
        super(2);
        this.$array = coroutineContextArr;
        this.$index = intHolder;
    }

    @Override // app.support.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        KeyedNode keyedNode = (KeyedNode) obj2;
        Intrinsics.checkNotNullParameter((Unit) obj, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(keyedNode, "element");
        CoroutineContext[] coroutineContextArr = this.$array;
        IntHolder intHolder = this.$index;
        // Post-increment on the shared holder: a call that sees value 0 writes slot 0 and leaves 1
        // for the next call. More elements than array slots raise an index exception.
        int i = intHolder.value;
        intHolder.value = i + 1;
        coroutineContextArr[i] = keyedNode;
        return Unit.INSTANCE;
    }
}
