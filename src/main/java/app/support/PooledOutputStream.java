/*
 * Buffers writes to a wrapped stream in a byte array borrowed from an ArrayPool, passing the array
 * on whenever it fills. flush sends any buffered bytes and then flushes the wrapped stream. close
 * flushes, closes the wrapped stream and then returns the array to the pool, after which no
 * further writes can be made.
 */
package app.support;

import java.io.IOException;
import java.io.OutputStream;

public final class PooledOutputStream extends OutputStream {

    public final OutputStream out;

    public ArrayPool pool;

    public byte[] buffer;

    public int count;

    public PooledOutputStream(OutputStream outputStream, ArrayPool arrayPool) {
        this.out = outputStream;
        this.pool = arrayPool;
        this.buffer = (byte[]) arrayPool.get(65536, byte[].class);
    }

    @Override
    public void close() throws IOException {
        try {
            flush();
        } finally {
            this.out.close();
        }
        // Nulling the buffer keeps a repeated close from putting the same array into the pool
        // twice.
        byte[] bArr = this.buffer;
        if (bArr != null) {
            this.pool.put(bArr);
            this.buffer = null;
        }
    }

    @Override
    public void flush() throws IOException {
        int i = this.count;
        if (i > 0) {
            this.out.write(this.buffer, 0, i);
            this.count = 0;
        }
        this.out.flush();
    }

    @Override
    public void write(int i) throws IOException {
        byte[] bArr = this.buffer;
        int i2 = this.count;
        int i3 = i2 + 1;
        this.count = i3;
        bArr[i2] = (byte) i;
        if (i3 == bArr.length && i3 > 0) {
            this.out.write(bArr, 0, i3);
            this.count = 0;
        }
    }

    @Override
    public void write(byte b[]) throws IOException {
        write(b, 0, b.length);
    }

    @Override
    public void write(byte b[], int i, int i2) throws IOException {
        int i3 = 0;
        while (true) {
            int i4 = i2 - i3;
            int i5 = i + i3;
            int i6 = this.count;
            // Large writes with an empty buffer go straight to the underlying stream.
            if (i6 != 0 || i4 < this.buffer.length) {
                // Example with a 65536-byte buffer holding 65000 bytes and 2000 bytes left to
                // write: 536 bytes fill the buffer and it is written out, then the next pass
                // copies the remaining 1464.
                int min = Math.min(i4, this.buffer.length - i6);
                System.arraycopy(b, i5, this.buffer, this.count, min);
                this.count += min;
                i3 += min;
                byte[] bArr = this.buffer;
                int i7 = this.count;
                if (i7 == bArr.length && i7 > 0) {
                    this.out.write(bArr, 0, i7);
                    this.count = 0;
                }
                if (i3 >= i2) {
                    return;
                }
            } else {
                // count is 0 here, so no buffered bytes are left behind these.
                this.out.write(b, i5, i4);
                return;
            }
        }
    }
}
