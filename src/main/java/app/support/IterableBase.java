/*
 * Makes every ByteSequence subclass iterable, with each call returning a fresh
 * ByteSequenceIterator over itself.
 */
package app.support;

import java.util.Iterator;

public abstract class IterableBase extends ByteSequence {

    @Override
    public Iterator iterator() {
        return new ByteSequenceIterator(this);
    }
}
