/*
 * Feeds a key and then a numeric value into a MessageDigest, writing the value's big-endian bytes
 * through a ByteBuffer held by the instance and reused on every call.
 */
package app.support;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class DigestUpdater2 implements DigestUpdater {
    // 0 writes a Long value into the digest, anything else an Integer value.
    public final int variant;

    public final ByteBuffer buffer;

    public DigestUpdater2(int i) {
        this.variant = i;
        // Variant 1 gets a 4-byte buffer, every other variant 8 bytes.
        if (i != 1) {
            this.buffer = ByteBuffer.allocate(8);
        } else {
            this.buffer = ByteBuffer.allocate(4);
        }
    }

    @Override
    public void updateDigest(byte[] bArr, Object object, MessageDigest MessageDigest) {
        switch (this.variant) {
            case 0:
                Long l = (Long) object;
                MessageDigest.update(bArr);
                // The shared buffer is locked so concurrent callers cannot overwrite it between
                // putLong and array; rewinding to 0 makes each value land at the start.
                synchronized (this.buffer) {
                    Buffer bufferVar = this.buffer;
                    bufferVar.position(0);
                    MessageDigest.update(this.buffer.putLong(l.longValue()).array());
                }
                return;
            default:
                Integer num = (Integer) object;
                // A null Integer adds nothing to the digest, not even the key, whereas a null Long
                // in the first branch throws on unboxing.
                if (num != null) {
                    MessageDigest.update(bArr);
                    synchronized (this.buffer) {
                        Buffer bufferVar2 = this.buffer;
                        bufferVar2.position(0);
                        MessageDigest.update(this.buffer.putInt(num.intValue()).array());
                    }
                }
                return;
        }
    }
}
