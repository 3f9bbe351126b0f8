/*
 * Presents the payload of consecutive CONTINUATION frames as one stream. read returns at most the
 * bytes left in the current frame, and when they run out it skips padding, parses the next frame
 * header and checks its type and stream id. It returns -1 once the flags last held have bit 0x4
 * set.
 */
package app.support;

import java.util.logging.Level;

public final class ContinuationSource implements Source {
    public final BufferedSource source;
    public int left;
    public byte flags;
    public int streamId;
    public short padding;
    public int frameLength;

    public ContinuationSource(BufferedSource source) {
        this.source = source;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        // Once the current frame is drained, read the header of the next CONTINUATION frame.
        while (this.left == 0) {
            // Kept so the new header can be checked against the stream already being read.
            int prevStreamId = streamId;
            source.skip(padding);
            padding = 0;
            if ((flags & 4) != 0) {
                return -1;
            }
            this.left = this.frameLength = FrameReader.readMedium(this.source);
            byte type = (byte) (source.readByte() & 255);
            this.flags = (byte) (source.readByte() & 255);
            if (FrameReader.logger.isLoggable(Level.FINE)) {
                FrameReader.logger.fine(FrameFormat.frameLog(true, this.streamId, this.frameLength, type, this.flags));
            }
            // The mask drops the reserved top bit of the 32-bit stream id.
            this.streamId = source.readInt() & Integer.MAX_VALUE;
            if (type != 9) {
                FrameFormat.protocolError("%s != TYPE_CONTINUATION", Byte.valueOf(type));
                throw null;
            } else if (this.streamId != prevStreamId) {
                FrameFormat.protocolError("TYPE_CONTINUATION streamId changed");
                throw null;
            }
        }
        // Capping at left keeps a read from running into the next frame's header.
        long read = source.read(sink, Math.min(byteCount, this.left));
        if (read == -1) {
            return -1;
        }
        this.left = (int) (this.left - read);
        return read;
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }

    /**
     * Closing does nothing, so the underlying source stays open.
     */
    @Override
    public void close() {
    }
}
