/*
 * Iterable view over a stored source that the variant says how to read: variant 0 iterates an
 * Object array, others delegate to an ItemCollection.
 */
package app.support;

import java.util.Iterator;

public final class IterableWrapper2 implements Iterable, Tagged5 {
    // 0 wraps an Object[] array, anything else an ItemCollection.
    public final int variant;

    public final Object source;

    public IterableWrapper2(Object obj, int i) {
        this.variant = i;
        this.source = obj;
    }

    @Override
    public Iterator iterator() {
        switch (this.variant) {
            case 0:
                // A source of the wrong type for the variant throws ClassCastException here.
                return ArrayUtils.arrayIterator((Object[]) this.source);
            default:
                return ((ItemCollection) this.source).iterator();
        }
    }
}
