/*
 * Runnable that closes the wrapped IntStream, which runs any close handlers registered on it;
 * every kind value leads to the same close.
 */
package app.support;

import java.util.stream.IntStream;

public final class StreamCloser2 implements Runnable {
    public final IntStream stream;
    public final int kind;

    public StreamCloser2(IntStream stream, int kind) {
        this.kind = kind;
        this.stream = stream;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            default:
                this.stream.close();
        }

    }

}
