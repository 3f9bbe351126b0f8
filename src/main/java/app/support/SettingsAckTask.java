/*
 * Merges settings received from an HTTP/2 peer into the connection's stored settings and writes
 * the result. It then shifts every open stream's write window by the change in the cached value.
 * The writer lock covers both the merge and the write, while the connection lock covers only the
 * merge. Stream windows are changed after both locks are released, and a follow-up task is then
 * queued on the shared callback executor.
 */
package app.support;

import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

public class SettingsAckTask extends NamedRunnable {
    public final ConnectionReader connection;
    public final boolean resetTable;
    public final SystemSettingsController settings;

    public SettingsAckTask(ConnectionReader connectionReader, String format, Object[] args, boolean resetTable, SystemSettingsController settings) {
        super(format, args);
        this.connection = connectionReader;
        this.resetTable = resetTable;
        this.settings = settings;
    }

    @Override
    public void execute2() {
        Http2Stream[] streamArr;
        long delta;
        ConnectionReader connectionReader = this.connection;
        synchronized (((Http2Connection) connectionReader.owner).writer) {
            synchronized (((Http2Connection) connectionReader.owner)) {
                // Read before the merge so the change can be measured afterwards.
                int cachedValue = ((Http2Connection) connectionReader.owner).peerSettings.getCachedValue();
                // On reset, the stored flag bits and all values are cleared first, so only the
                // newly received settings remain.
                if (this.resetTable) {
                    SystemSettingsController peerSettings = ((Http2Connection) connectionReader.owner).peerSettings;
                    peerSettings.index = 0;
                    Arrays.fill((int[]) peerSettings.payload, 0);
                }
                SystemSettingsController peerSettings = ((Http2Connection) connectionReader.owner).peerSettings;
                Objects.requireNonNull(peerSettings);
                // Copy every value flagged as set in the received settings
                for (int i = 0; i < 10; i++) {
                    // Bit i of the received index marks setting i as present; e.g. an index of
                    // 0b10010 copies settings 1 and 4 only.
                    if ((1 << i & this.settings.index) != 0) {
                        peerSettings.set(i, ((int[]) this.settings.payload)[i]);
                    }
                }
                int cachedValue2 = ((Http2Connection) connectionReader.owner).peerSettings.getCachedValue();
                streamArr = null;
                // When the new cached value is -1 or unchanged, delta stays 0 and no streams are
                // collected.
                if (cachedValue2 != -1 && cachedValue2 != cachedValue) {
                    // The change may be negative; e.g. a value going from 65535 to 16384 gives a
                    // delta of -49151.
                    delta = (long) (cachedValue2 - cachedValue);
                    if (!((Http2Connection) connectionReader.owner).streams.isEmpty()) {
                        // Streams are copied into an array while the lock is held, so they can be
                        // updated after it is released.
                        streamArr = (Http2Stream[]) ((Http2Connection) connectionReader.owner).streams.values().toArray(new Http2Stream[((Http2Connection) connectionReader.owner).streams.size()]);
                    }
                } else {
                    delta = 0L;
                }
            }
            try {
                ((Http2Connection) connectionReader.owner).writer.writeSettings(((Http2Connection) connectionReader.owner).peerSettings);
            } catch (IOException e) {
                Http2Connection http2Connection = (Http2Connection) connectionReader.owner;
                ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                // If the write fails, the connection is shut down with PROTOCOL_ERROR for both
                // codes and the exception as the cause.
                http2Connection.shutdownConnection(errorCode, errorCode, e);
            }
        }
        if (streamArr != null) {
            for (Http2Stream http2Stream : streamArr) {
                synchronized (http2Stream) {
                    // Each stream is locked on its own, and waiting threads are woken only when
                    // the window grew.
                    http2Stream.writeWindow += delta;
                    if (delta > 0) {
                        http2Stream.notifyAll();
                    }
                }
            }
        }
        ((ThreadPoolExecutor) Http2Connection.CALLBACK_EXECUTOR).execute(new SettingsAckRunnable(connectionReader, "OkHttp %s settings", new Object[]{((Http2Connection) connectionReader.owner).hostname}, 2));
    }
}
