package app.support;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Discards everything written to it.
 */
public final class NullOutputStream extends OutputStream {


    /**
     * OutputStream's array write overloads call this per byte, so they discard too.
     */
    @Override
    public void write(final int b) throws IOException {
        // discarded
    }

}
