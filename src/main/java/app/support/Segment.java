/*
 * A fixed 8192-byte buffer segment, linked into a circular doubly linked list through next and
 * prev. Readable bytes lie between pos and limit. owner allows appending to the segment. shared
 * marks an array that another segment also references, and forbids shifting its bytes. sharedCopy,
 * pop and push change the links, and writeTo moves bytes from one segment into another.
 */
package app.support;

public final class Segment {
    public final byte[] data;
    public Segment next;
    public boolean owner;
    public int pos;
    public Segment prev;
    public boolean shared;
    public int limit;

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    /**
     * Both segments now point at the same array; the copy is shared and not owner, so writeTo
     * refuses it as a destination.
     */
    public final Segment sharedCopy() {
        this.shared = true;
        return new Segment(this.data, this.pos, this.limit, true, false);
    }

    public final Segment pop() {
        Segment segment = this.next;
        // A segment linked only to itself gives null, meaning the list is now empty.
        if (segment == this) {
            segment = null;
        }
        Segment segment2 = this.prev;
        segment2.next = this.next;
        Segment segment3 = this.next;
        segment3.prev = this.prev;
        this.next = null;
        this.prev = null;
        return segment;
    }

    /**
     * Inserts segment directly after this one and returns it. This segment must already be linked,
     * since this.next is dereferenced.
     */
    public final Segment push(Segment segment) {
        segment.prev = this;
        segment.next = this.next;
        Segment segment2 = this.next;
        segment2.prev = segment;
        this.next = segment;
        return segment;
    }

    public final void writeTo(Segment segment, int i) {
        if (segment.owner) {
            int i2 = segment.limit;
            // When the tail lacks room, the unread bytes are shifted down to index 0, but only if
            // they plus i fit. For example, limit 8000, pos 500 and i 300 shifts 7500 bytes, so
            // limit becomes 7500 and the copy ends at 7800.
            if (i2 + i > 8192) {
                if (!segment.shared) {
                    int i3 = segment.pos;
                    if ((i2 + i) - i3 <= 8192) {
                        byte[] bArr = segment.data;
                        System.arraycopy(bArr, i3, bArr, 0, i2 - i3);
                        segment.limit -= segment.pos;
                        segment.pos = 0;
                    } else {
                        throw new IllegalArgumentException();
                    }
                } else {
                    throw new IllegalArgumentException();
                }
            }
            byte[] bArr2 = this.data;
            byte[] bArr3 = segment.data;
            int i4 = segment.limit;
            int i5 = this.pos;
            System.arraycopy(bArr2, i5, bArr3, i4, i);
            segment.limit += i;
            this.pos += i;
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Uses the given array directly without copying it, so its bytes are shared with the caller.
     */
    public Segment(byte[] bArr, int i, int i2, boolean z, boolean z2) {
        this.data = bArr;
        this.pos = i;
        this.limit = i2;
        this.shared = z;
        this.owner = z2;
    }
}
