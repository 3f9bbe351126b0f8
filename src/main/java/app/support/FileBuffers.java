/*
 * Moves file and stream contents into ByteBuffers and writes buffers back to files. mapFile gives
 * a read-only memory map of a whole file, and readToBuffer drains a stream into a direct buffer.
 * writeToFile writes a buffer from its start and flushes it. The static bufferCache lets
 * successive reads share one 16 KiB scratch array, and rewind resets buffer position for both the
 * reader and the writer.
 */
package app.support;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FileBuffers {
    
    /**
     * Holds at most one spare 16384-byte scratch array; readToBuffer takes it with
     * getAndSet(null), so two concurrent readers never share it, and puts it back after a complete
     * read.
     */
    public static final AtomicReference bufferCache = new AtomicReference();

    public static ByteBuffer mapFile(File f) throws IOException {
        RandomAccessFile raf = null;
        FileChannel channel = null;
        try {
            long size = f.length();
            // A ByteBuffer is indexed by int, so any length above Integer.MAX_VALUE cannot be
            // mapped; an empty file is also rejected rather than mapped.
            if (size > 2147483647L) {
                throw new IOException("File too large to map into memory");
            }
            if (size == 0L) {
                throw new IOException("File unsuitable for memory mapping");
            }
            raf = new RandomAccessFile(f, "r");
            channel = raf.getChannel();
            MappedByteBuffer map = channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            // Pages the whole mapping into memory now instead of on first access; the mapping
            // stays usable after the channel and file are closed below.
            map.load();
            return map;
        } finally {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                }
            }
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e2) {
                }
            }
        }
    }

    public static ByteBuffer readToBuffer(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(16384);
        // If another call holds the cached array, or a previous read failed before returning it, a
        // fresh array is allocated instead.
        byte[] ioBuffer = (byte[]) bufferCache.getAndSet(null);
        if (ioBuffer == null) {
            ioBuffer = new byte[16384];
        }
        while (true) {
            int read = in.read(ioBuffer);
            // Loops until read returns -1; for example a 40000-byte stream may arrive as 16384,
            // 16384 and 7232 bytes and yields a 40000-byte direct buffer.
            if (read >= 0) {
                bytes.write(ioBuffer, 0, read);
            } else {
                bufferCache.set(ioBuffer);
                byte[] array = bytes.toByteArray();
                // put leaves the position at the end, so rewind is needed for readers to see the
                // data from index 0; the limit stays at the full length.
                return rewind(ByteBuffer.allocateDirect(array.length).put(array));
            }
        }
    }

    public static ByteBuffer rewind(ByteBuffer buf) {
        // The cast to Buffer makes the call bind to Buffer.position(int), which exists on all Java
        // versions; only the position is reset, not the limit or mark.
        return (ByteBuffer) ((Buffer) buf).position(0);
    }

    public static void writeToFile(ByteBuffer buf, File file) throws IOException {
        rewind(buf);
        RandomAccessFile raf = null;
        FileChannel out = null;
        try {
            // Mode rw does not truncate, so when the file is longer than the buffer, bytes past
            // the written length stay in place.
            raf = new RandomAccessFile(file, "rw");
            out = raf.getChannel();
            out.write(buf);
            // Flushes file content to the storage device but not metadata.
            out.force(false);
            out.close();
            raf.close();
        } catch (Throwable th) {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e2) {
                }
            }
            // The original failure is rethrown after both closes, whose own errors are dropped so
            // they cannot hide it.
            throw th;
        }
        // On success the channel and file were already closed inside the try; closing a closed
        // channel again has no effect.
        try {
            out.close();
        } catch (IOException e) {
        }
        try {
            raf.close();
        } catch (IOException e) {
        }
    }
}
