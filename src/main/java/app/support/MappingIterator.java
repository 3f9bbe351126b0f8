/*
 * Iterates lazily over a sequence's source, applying the sequence's transformer to each element as
 * it is returned. Removal is rejected.
 */
package app.support;

import java.util.Iterator;

public final class MappingIterator implements Iterator, Tagged5 {
    public final Iterator iterator;
    public final LazySequence owner;

    public MappingIterator(LazySequence sequence) {
        this.owner = sequence;
        // The source must be an ItemCollection and the transformer a UnaryFunction; otherwise the
        // casts throw ClassCastException.
        this.iterator = ((ItemCollection)sequence.source).iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return ((UnaryFunction)this.owner.transformer).invoke(this.iterator.next());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
