/*
 * Output contract that can be closed and flushed, writes count units from a Buffer2, and exposes a
 * Timeout.
 */
package app.support;

import java.io.Closeable;
import java.io.Flushable;

public abstract interface Sink
extends Closeable,
        Flushable {
    @Override
    public void close();

    public void write(Buffer2 buffer2, long count);

    @Override
    public void flush();

    public Timeout timeout();
}
