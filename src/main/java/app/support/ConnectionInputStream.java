/*
 * Buffers a connection's input stream with an 8192-byte buffer and passes the HttpURLConnection to
 * BundleExt.disconnect when the stream is closed.
 */
package app.support;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class ConnectionInputStream extends BufferedInputStream {
    public HttpURLConnection connection;

    public ConnectionInputStream(InputStream inputStream, HttpURLConnection httpURLConnection) {
        super(inputStream, 8192);
        this.connection = httpURLConnection;
    }

    @Override
    public void close() throws IOException {
        // The stream is closed first, so if super.close throws, disconnect is never reached.
        super.close();
        BundleExt.disconnect(this.connection);
    }
}
