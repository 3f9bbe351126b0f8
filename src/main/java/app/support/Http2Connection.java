/*
 * Client-side HTTP/2 connection that tracks open streams, sends frames through a FrameWriter, and
 * reads through a ReaderTask. A single-thread scheduled writer executor runs deferred frame writes
 * and an optional periodic task, while a one-thread push executor runs push work in order. The
 * object's monitor guards the stream map, the flow-control counters and the shutdown flag, and the
 * writer's monitor orders frames. Outgoing data blocks on the peer window, and removeStream wakes
 * those waiters. Shutdown sends GOAWAY once, closes every stream, then the writer, the socket and
 * both executors.
 */
package app.support;

import java.io.Closeable;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.DefaultConstructorMarker;

// HTTP/2 connection
public final class Http2Connection implements Closeable {
    public final EventHandler listener;
    public final Map streams;
    /**
     * Callback pool with no core threads and no fixed upper bound; the SynchronousQueue hands each
     * task straight to a thread, and threads idle for 60 seconds are ended.
     */
    public static final ExecutorService CALLBACK_EXECUTOR = new ThreadPoolExecutor(0,
            2147483647,
            60L,
            TimeUnit.SECONDS,
            new SynchronousQueue(),
            new NamedThreadFactory("OkHttp Http2Connection", true));
    public final boolean client;
    public final String hostname;
    /**
     * Starts at 1 and is bumped by 2, so the first value is 3; stepping by two keeps it odd.
     */
    public int streamIdCounter;
    /**
     * Bytes received but not yet acknowledged to the peer.
     */
    public long unacknowledgedBytesRead;
    public long bytesRead;
    public Settings peerSettings;
    public final Settings okHttpSettings;
    public long windowSizeRead;
    public long windowSizeSent;
    public boolean shutdown;
    public final ScheduledExecutorService writerExecutor;
    public final ExecutorService pushExecutor;
    public long writeBytesTotal;
    public long writeBytesMaximum;
    public final Set pushStreams;
    public final PushHandler pushObserver;
    /**
     * Running count consumed by addWindowBytesRead; it is reset to zero each time a window update
     * is queued.
     */
    public long bytesLeftInWriteWindow;
    /**
     * Bytes this side may still send; write() lowers it and blocks while it is zero or less.
     */
    public long peerWindowSize;
    public final Socket socket;
    public final FrameWriter writer;
    public final ReaderTask reader;
    public int nextStreamId;

    public Http2Connection(SocketSession builder) {
        this.streams = new LinkedHashMap();
        this.unacknowledgedBytesRead = 0L;
        this.bytesRead = 0L;
        this.windowSizeRead = 0L;
        this.windowSizeSent = 0L;
        this.writeBytesTotal = 0L;
        this.writeBytesMaximum = 0L;
        this.bytesLeftInWriteWindow = 0L;
        this.peerSettings = new Settings(7, (DefaultConstructorMarker) null);
        this.okHttpSettings = new Settings(7, (DefaultConstructorMarker) null);
        this.pushStreams = new LinkedHashSet();
        this.pushObserver = PushHandler.DEFAULT;
        this.client = true;
        this.listener = builder.status;
        this.streamIdCounter = 1;
        this.streamIdCounter += 2;

        this.peerSettings.putValue(7, 16777216);
        this.hostname = builder.host;
        // One writer thread means queued writes run one at a time, in submission order.
        writerExecutor = new ScheduledThreadPoolExecutor(1,
                new NamedThreadFactory(Util.format("OkHttp %s Writer", this.hostname), false));

        // A timeout of 0 turns the periodic task off; otherwise it first runs after one timeout
        // and then repeats every timeout milliseconds.
        if (builder.timeout != 0) {
            writerExecutor.scheduleAtFixedRate(new SettingsAckRunnable(this), builder.timeout, builder.timeout, TimeUnit.MILLISECONDS);
        }

        // At most one thread with an unbounded queue, so push tasks run one at a time in the order
        // they were submitted.
        pushExecutor = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(),
                new NamedThreadFactory(Util.format("OkHttp %s Push Observer", this.hostname), true));
        this.okHttpSettings.putValue(7, 65535);
        this.okHttpSettings.putValue(5, 16384);
        // The send window is seeded from okHttpSettings after its values are stored on the lines
        // above.
        this.peerWindowSize = (long) this.okHttpSettings.getCachedValue();
        this.socket = builder.socket;
        this.writer = new FrameWriter(builder.reader, this.client);
        this.reader = new ReaderTask(this, new FrameReader(builder.writer, this.client));
    }


    /**
     * Queues the reset onto the writer thread; if the executor has been shut down it rejects the
     * task and the reset is dropped.
     */
    public void writeSynResetLater(final int streamId, final ErrorCode errorCode) {
        try {
            this.writerExecutor.execute(new StreamTask(this, "OkHttp %s stream %d", new Object[]{this.hostname, streamId}, streamId, errorCode, 0));
        } catch (RejectedExecutionException ignored) {
        }
    }

    /**
     * Queues a window update on the writer thread; it is dropped in the same way once the executor
     * has been shut down.
     */
    public void writeWindowUpdateLater(final int streamId, final long unacknowledgedBytesRead) {
        try {
            this.writerExecutor.execute(new WindowUpdateTask(this,
                    "OkHttp Window Update %s stream %d",
                    new Object[]{this.hostname, streamId}, streamId, unacknowledgedBytesRead));
        } catch (RejectedExecutionException ignored) {
        }
    }

    /**
     * True only for nonzero even IDs: 2 and 4 give true, while 0 and 3 give false.
     */
    public boolean pushedStream(int streamId) {
        return streamId != 0 && (streamId & 1) == 0;
    }

    public synchronized Http2Stream getStream(int id) {
        return (Http2Stream) this.streams.get(id);
    }

    public synchronized int peerMaxConcurrentStreams() {
        Settings okHttpSettings = this.okHttpSettings;
        // The bitmask test checks whether slot 4 of the payload was set; when it was not, the
        // limit is treated as unbounded.
        return (okHttpSettings.index & 16) != 0 ? ((int[]) okHttpSettings.payload)[4] : Integer.MAX_VALUE;
    }

    /**
     * The shutdown check and the submit happen under the same lock, so no push task is submitted
     * after shutdown has been recorded.
     */
    public final synchronized void pushExecutorExecute(PushTask task) {
        if (!this.shutdown) {
            this.pushExecutor.execute(task);
        }
    }

    @Override
    public void close() {
        // Closes the connection with NO_ERROR and cancels each open stream, with no cause.
        this.shutdownConnection(ErrorCode.NO_ERROR, ErrorCode.CANCEL, (IOException) null);
    }

    /**
     * Each step's IOException is ignored so the later steps still run, whatever fails earlier.
     */
    public void shutdownConnection(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        try {
            this.sendGoAway(connectionCode);
        } catch (IOException ignored) {
        }

        Http2Stream[] streamsToClose = null;
        synchronized (this) {
            if (!this.streams.isEmpty()) {
                // The streams are copied and the map is cleared while holding the lock, and the
                // copies are closed after it is released, so the monitor is not held during each
                // stream's close.
                streamsToClose = (Http2Stream[]) this.streams.values().toArray(new Http2Stream[this.streams.size()]); // get all streams
                this.streams.clear();
            }
        }

        if (streamsToClose != null) {
            int count = streamsToClose.length;

            int i;
            for (i = 0; i < count; ++i) {
                Http2Stream stream = streamsToClose[i];

                try {
                    stream.close(streamCode, cause);
                } catch (IOException ignored) {
                }
            }
        }

        try {
            this.writer.close();
        } catch (IOException ignored) {
        }

        try {
            this.socket.close();
        } catch (IOException ignored) {
        }

        // The executors are shut down last; tasks submitted after this are rejected, and the Later
        // methods ignore that.
        this.writerExecutor.shutdown();
        this.pushExecutor.shutdown();
    }

    public synchronized Http2Stream removeStream(int streamId) {
        Http2Stream stream = (Http2Stream) this.streams.remove(streamId);
        // Wakes writers blocked in write(), so they can see that their stream is gone and throw
        // instead of waiting.
        this.notifyAll();
        return stream;
    }

    /**
     * The writer lock is taken before this object's lock, which keeps the GOAWAY frame in order
     * with other frames. Only the first call sets shutdown and writes; later calls return without
     * writing.
     */
    public void sendGoAway(ErrorCode statusCode) throws IOException {
        synchronized (this.writer) {
            int lastGoodStreamId;
            synchronized (this) {
                if (this.shutdown) {
                    return;
                }

                this.shutdown = true;
                lastGoodStreamId = this.nextStreamId;
            }

            this.writer.goAway(lastGoodStreamId, statusCode, Util.EMPTY_BYTE_ARRAY);
        }
    }

    /**
     * Collects read bytes and queues a connection-level (stream 0) window update once they reach
     * half the peer's cached value, using integer division. For a value of 65535 the threshold is
     * 32767, and the counter then goes back to zero.
     */
    public synchronized void addWindowBytesRead(long amount) {
        this.bytesLeftInWriteWindow += amount;
        if (this.bytesLeftInWriteWindow >= (long) (this.peerSettings.getCachedValue() / 2)) {
            writeWindowUpdateLater(0, this.bytesLeftInWriteWindow);
            this.bytesLeftInWriteWindow = 0L;
        }
    }

    /**
     * A failed ping shuts the whole connection down with PROTOCOL_ERROR for both the connection
     * and its streams.
     */
    public void sendPing(boolean reply, int payload1, int payload2) {
        try {
            this.writer.ping(reply, payload1, payload2);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            this.shutdownConnection(errorCode, errorCode, e);
        }
    }

    public void flush() throws IOException {
        this.writer.flush();
    }

    /**
     * Splits data into frames no larger than the peer window or the writer's frame limit,
     * reserving window under the lock and writing outside it. With byteCount 40000, window 30000
     * and limit 16384, it sends 16384 then 13616, then waits for more window before sending the
     * last 10000. A zero count sends a single empty frame.
     */
    public void write(int streamId, boolean outFinished, Buffer buffer, long byteCount) throws IOException { // write http2 data
        if (byteCount == 0L) {
            this.writer.data(outFinished, streamId, buffer, 0);
        } else {
            while (true) {
                while (byteCount > 0L) {
                    int toWrite;
                    synchronized (this) {
                        while (true) {
                            if (this.peerWindowSize > 0L) {
                                break;
                            }

                            // A stream removed while this thread waits makes the write fail rather
                            // than block forever.
                            if (!this.streams.containsKey(streamId)) {
                                throw new IOException("stream closed");
                            }

                            try {
                                this.wait();
                            } catch (InterruptedException e) {
                                // The interrupt flag is restored before the InterruptedIOException
                                // is thrown, so callers can still see it.
                                Thread.currentThread().interrupt();
                                throw new InterruptedIOException();
                            }
                        }

                        toWrite = Math.min((int) Math.min(byteCount, this.peerWindowSize), this.writer.maxDataLength);
                        this.peerWindowSize -= (long) toWrite;
                    }

                    byteCount -= (long) toWrite;
                    // Only the last chunk carries outFinished, so the stream is ended only after
                    // all its bytes are sent.
                    this.writer.data(outFinished && byteCount == 0L, streamId, buffer, toWrite);
                }

                return;
            }
        }
    }

}
