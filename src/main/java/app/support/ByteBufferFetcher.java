/*
 * Fetches local data in one of two modes picked by type. Type 0 treats data as a File and delivers
 * the ByteBuffer from FileBuffers.mapFile; any other type delivers data unchanged. Results reach
 * the callback directly inside load, the source is always reported as LOCAL, and start and cancel
 * do nothing.
 */
package app.support;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferFetcher implements DataFetcher2 {
    public final int type;
    public final Object data;

    @Override
    public Class getTargetClass() {
        switch (type) {
            case 0: return ByteBuffer.class;
            // For other types the target class is the runtime class of data, so data must be
            // non-null.
            default: return data.getClass();
        }
    }

    @Override
    public void load(TaskPriority task, DataCallback callback) {
        switch (type) {
            case 0: {
                try {
                    ByteBuffer result = FileBuffers.mapFile((File) data);
                    callback.onDataReady(result);
                } catch (IOException e) {
                    // Logs only when debug level (3) is enabled for the tag; the failure reaches
                    // the callback either way.
                    if (Log.isLoggable("ByteBufferFileLoader", 3)) {
                        Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                    }
                    callback.onLoadFailed(e);
                }
                break;
            }
            default: {
                callback.onDataReady((Object) data);
            }
        }

    }

    @Override
    public void start() {}

    @Override
    public void cancel() {}

    @Override
    public DataSource getResult() {
        return DataSource.LOCAL;
    }

    /**
     * Arguments come as data then type, the reverse of the field order.
     */
    public ByteBufferFetcher(Object data, int type) {
        super();
        this.type = type;
        this.data = data;
    }
}
