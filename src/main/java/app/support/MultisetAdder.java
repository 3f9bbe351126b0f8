/*
 * Adds an element a given number of times, either to an immutable multiset builder (kind 0) or to
 * a mutable multiset (any other kind). It serves where an element-and-count consumer is expected.
 */
package app.support;

import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Multiset;

import java.util.function.ObjIntConsumer;

public final class MultisetAdder implements ObjIntConsumer {
    public final int kind;
    public final Object multiset;

    public MultisetAdder(Object multiset, int kind) {
        this.kind = kind;
        this.multiset = multiset;
    }

    @Override
    public final void accept(Object element, int count) {
        switch (kind) {
            case 0:
                ImmutableMultiset.Builder.a((ImmutableMultiset.Builder) this.multiset, element, count);
                return;
            default:
                ((Multiset) this.multiset).add(element, count);
                return;
        }
    }
}
