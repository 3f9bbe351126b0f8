/*
 * Wraps a ByteSink. When the sink reports an IOException, marks the owning DiskLruCache2 as
 * closed; the exception itself is not rethrown here.
 */
package app.support;

import java.io.IOException;

public class StreamErrorHandler extends ErrorReportingSink {
    public final DiskLruCache2 owner;

    public StreamErrorHandler(DiskLruCache2 diskLruCache2, ByteSink sink) {
        super(sink);
        this.owner = diskLruCache2;
    }

    @Override
    public void onException(IOException iOException) {
        this.owner.closed = true;
    }
}
