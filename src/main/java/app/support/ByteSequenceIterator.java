package app.support;

import java.util.NoSuchElementException;

/**
 * An iterator over a {@link ByteSequence}.
 */
public class ByteSequenceIterator extends ByteIterator {
    public final ByteSequence source;
    public final int size;
    public int position = 0;

    public ByteSequenceIterator(ByteSequence source) {
        this.source = source;
        // Size is read once, so later changes in the source's size are not seen by this iterator.
        this.size = source.size();
    }

    /**
     * Indicates whether this iterator returns at least one more byte from the sequence.
     */
    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public byte nextByte() {
        // Throws past the end, as the Iterator contract requires, instead of reading beyond size.
        if (position >= size) throw new NoSuchElementException();
        return source.byteAt(position++);
    }
}
