/*
 * A runnable that completes one HTTP/2 stream action on a connection, chosen by taskType. Type 0
 * writes RST_STREAM with the ErrorCode held in payload, and closes the whole connection with
 * PROTOCOL_ERROR if that write fails. Type 1 only removes the stream from currentPushRequests. Any
 * other type resets the stream with CANCEL and then removes it. Types other than 0 throw
 * NullPointerException when the connection has no pushObserver.
 */
package app.support;

import java.io.IOException;
import java.util.Objects;

public class StreamTask extends NamedRunnable {
    public final Http2Connection connection;
    public final int streamId;
    /**
     * Must be an ErrorCode for type 0; the other types ignore it.
     */
    public final Object payload;
    public final int taskType;

    public StreamTask(Http2Connection connection, String name, Object[] objArr, int streamId, Object payload, int taskType) {
        super(name, objArr);
        this.taskType = taskType;
        this.connection = connection;
        this.streamId = streamId;
        this.payload = payload;
    }

    @Override
    public void execute() {
        switch (taskType) {
            case 0:
                try {
                    this.connection.writer.rstStream(this.streamId, (ErrorCode) this.payload);
                    return;
                } catch (IOException e) {
                    this.connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
                    return;
                }
            case 1:
                Objects.requireNonNull(this.connection.pushObserver);
                // Locks the connection, the same monitor that guards currentPushRequests in the
                // default case.
                synchronized (connection) {
                    Http2Connection http2Connection = this.connection;
                    http2Connection.currentPushRequests.remove(Integer.valueOf(this.streamId));
                }
                return;
            default:
                Objects.requireNonNull(this.connection.pushObserver);
                try {
                    this.connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
                    synchronized (this.connection) {
                        this.connection.currentPushRequests.remove(Integer.valueOf(this.streamId));
                    }
                    return;
                } catch (IOException ignored) {
                    return;
                }
        }
    }
}
