/*
 * Runnable that closes the held LongStream when run, which runs the stream's registered close
 * handlers; every kind value takes that same path.
 */
package app.support;

import java.util.stream.LongStream;

public final class LongStreamCloser implements Runnable {
    public final int kind;
    public final LongStream stream;

    @Override
    public final void run() {
        switch (kind) {
            default:
                stream.close();
                return;
        }
    }

    public LongStreamCloser(LongStream stream, int kind) {
        this.kind = kind;
        this.stream = stream;
    }
}
