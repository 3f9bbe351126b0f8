/*
 * Runs one HTTP request/response exchange over a codec. createRequestBody wraps the codec's
 * request sink, and readResponseHeaders reads headers and attaches this exchange to the response.
 * finishExchange reports completion to the ReferenceOwner and returns its result. Every I/O
 * failure seen here goes through trackFailure, which updates the state of the codec's connection.
 */
package app.support;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.Objects;

import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.StreamResetException;

public class HttpExchange {
    public boolean streaming;
    /**
     * Constructor arguments are stored as Object: transmitter holds the ReferenceOwner,
     * eventListener the Call and exchangeFinder the AppLog2, and each is cast back where it is
     * used.
     */
    public Object transmitter;
    public Object eventListener;
    public Object exchangeFinder;
    public Object connectionHolder;
    public Object codecHolder;

    public HttpExchange(ReferenceOwner referenceOwner, Call call, AppLog2 appLog, ConnectionHolder connectionHolder, CodecHolder codecHolder) {
        this.transmitter = referenceOwner;
        this.eventListener = call;
        this.exchangeFinder = appLog;
        this.connectionHolder = connectionHolder;
        this.codecHolder = codecHolder;
    }

    /**
     * The failure is recorded before the owner is notified, so connection state is current when
     * onExchangeDone runs; with either done flag set, a null AppLog2 throws NullPointerException.
     */
    public IOException finishExchange(long bytesRead, boolean responseDone, boolean requestDone, IOException e) {
        if (e != null) {
            trackFailure(e);
        }
        if (requestDone) {
            if (e != null) {
                Objects.requireNonNull((AppLog2)this.exchangeFinder);
            } else {
                Objects.requireNonNull((AppLog2)this.exchangeFinder);
            }
        }
        if (responseDone) {
            if (e != null) {
                Objects.requireNonNull((AppLog2)this.exchangeFinder);
            } else {
                Objects.requireNonNull((AppLog2)this.exchangeFinder);
            }
        }
        return ((ReferenceOwner)this.transmitter).onExchangeDone(this, requestDone, responseDone, e);
    }

    public RealConnection getConnection() {
        return ((CodecHolder)this.codecHolder).connection();
    }

    public Sink createRequestBody(NetworkRequest2 networkRequest2, boolean z) throws ProtocolException {
        this.streaming = z;
        // The same length goes to both the codec and the wrapping sink.
        long contentLength = networkRequest2.body.contentLength();
        Objects.requireNonNull((AppLog2) this.exchangeFinder);
        Sink sink = ((CodecHolder)this.codecHolder).createRequestBody(networkRequest2, contentLength);
        return new StreamingRequestBody(this, sink, contentLength);
    }

    public HttpResponse readResponseHeaders(boolean z) throws IOException {
        try {
            HttpResponse response = ((CodecHolder)this.codecHolder).readResponseHeaders(z);
            // A null from the codec is returned without attaching anything.
            if (response != null) {
                Objects.requireNonNull(Analytics.tertiaryInstance);
                response.exchange = this;
            }
            return response;
        } catch (IOException e) {
            // Records the failure on the connection, then rethrows the same exception.
            Objects.requireNonNull((AppLog2) this.exchangeFinder);
            trackFailure(e);
            throw e;
        }
    }

    public void trackFailure(IOException e) {
        ((ConnectionHolder) this.connectionHolder).trackFailure();
        RealConnection connection = ((CodecHolder) this.codecHolder).connection();
        // All connection counters below change under the lock of connection.connectListener.
        synchronized(connection.connectListener) {
            if (e instanceof StreamResetException) {
                ErrorCode errorCode = ((StreamResetException)e).a;
                if (errorCode == ErrorCode.REFUSED_STREAM) {
                    // A refused stream only marks the connection as failed when it happens again
                    int i = connection.refusedStreamCount + 1;
                    connection.refusedStreamCount = i;
                    // Example: the first refusal moves the count from 0 to 1 and nothing else; the
                    // second makes it 2, which stops new streams and adds one failure.
                    if (i > 1) {
                        connection.noNewStreams = true;
                        connection.failureCount++;
                    }
                } else if (errorCode != ErrorCode.CANCEL) {
                    connection.noNewStreams = true;
                    connection.failureCount++;
                }
            } else if (!connection.isMultiplexed() || (e instanceof ConnectionShutdownException)) {
                connection.noNewStreams = true;
                if (connection.pendingCount == 0) {
                    connection.connectListener.connectFailed(connection.route, e);
                    connection.failureCount++;
                }
            }
        }
    }
}
