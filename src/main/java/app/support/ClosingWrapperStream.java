/*
 * Forwarding stream whose close also closes a CacheSnapshot, the snapshot before the wrapped
 * source.
 */
package app.support;

import java.io.IOException;

public class ClosingWrapperStream extends ForwardingStream {
    public final CacheSnapshot delegate;

    public ClosingWrapperStream(CachedResponseBody responseBody, StreamSource source, CacheSnapshot cacheSnapshot) {
        super(source);
        this.delegate = cacheSnapshot;
    }

    @Override
    public void close() throws IOException {
        // If the snapshot close throws, super.close is not reached.
        this.delegate.close();
        super.close();
    }
}
