/*
 * Reads ahead from an upstream buffered source without consuming it: each read copies bytes from
 * the upstream buffer starting at offset totalRead, pulling more data in as needed. The head
 * segment and its position are remembered, so reads fail once anything else has consumed from
 * upstream.
 */
package app.support;

public final class PeekingSource implements Source {
    public boolean closed;
    public final Buffer2 buffer;
    public final BufferedSource upstream;
    public Segment segment;
    public int segmentPos;
    public long totalRead;

    public PeekingSource(BufferedSource upstream) {
        this.upstream = upstream;
        Buffer2 upstreamBuffer = upstream.getBuffer();
        this.buffer = upstreamBuffer;
        Segment segment = upstreamBuffer.head;
        this.segment = segment;
        // -1 marks an empty buffer; the snapshot is then taken on the first read that finds data.
        this.segmentPos = segment != null ? segment.pos : -1;
    }

    /**
     * Only this view is closed; upstream stays open.
     */
    @Override 
    public void close() {
        this.closed = true;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // The upstream buffer must still start where it did when peeking began
        Segment segment = this.segment;
        if (segment != null) {
            Segment head = this.buffer.head;
            if (segment != head || this.segmentPos != head.pos) {
                throw new IllegalStateException("Peek source is invalid because upstream source was used");
            }
        }
        if (byteCount == 0) {
            return 0L;
        }
        // Asks upstream for at least one byte past what has been peeked; false means upstream is
        // exhausted, reported as -1.
        if (!this.upstream.request(this.totalRead + 1)) {
            return -1L;
        }
        if (this.segment == null) {
            Segment headSegment = this.buffer.head;
            if (headSegment != null) {
                this.segment = headSegment;
                this.segmentPos = headSegment.pos;
            }
        }
        // Example: buffer size 10, totalRead 4 and byteCount 100 give count 6, copying bytes 4 to
        // 9 and leaving totalRead at 10.
        long count = Math.min(byteCount, this.buffer.size - this.totalRead);
        this.buffer.copyTo(sink, this.totalRead, count);
        this.totalRead += count;
        return count;
    }

    @Override
    public Timeout2 timeout() {
        return this.upstream.timeout();
    }
}
