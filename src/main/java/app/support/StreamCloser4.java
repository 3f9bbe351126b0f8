package app.support;

import java.util.stream.Stream;

public final class StreamCloser4 implements Runnable {
    public final int mode;
    public final Stream stream;

    public StreamCloser4(Stream stream, int mode) {
        this.mode = mode;
        this.stream = stream;
    }

    /**
     * Closing runs any handlers registered on the stream with onClose.
     */
    @Override
    public final void run() {
        this.stream.close();
    }
}
