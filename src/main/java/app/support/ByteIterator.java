/*
 * Byte iterator whose subclasses supply nextByte; next boxes that value, and remove always throws.
 */
package app.support;

import java.util.Iterator;

public abstract class ByteIterator implements Iterator<Byte> {
    public abstract byte nextByte();

    @Override
    public Byte next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
