/*
 * Plain ObjectInputStream subclass. Its constructor reads the stream header at once and throws
 * IOException if the header is missing or bad.
 */
package app.support;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

/**
 * Reads the app events AppUtils2 saved with ObjectOutputStream.
 */
public final class PersistedEventsInputStream extends ObjectInputStream {
    public PersistedEventsInputStream(InputStream in) throws IOException {
        super(in);
    }
}
