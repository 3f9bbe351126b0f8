/*
 * Feeds a fixed in-memory byte array to a DataCallback, with the wrapper type chosen by the kind
 * of the FontAsset config. Nothing is opened, so cancel and cleanup have nothing to release.
 */
package app.support;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;

public class ByteArrayDataFetcher implements DataFetcher2 {
    public final byte[] data;
    public final DataConverter fetchConfig;

    public ByteArrayDataFetcher(byte[] data, DataConverter converter) {
        this.data = data;
        this.fetchConfig = converter;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void cleanup() {
    }

    @Override
    public Class getTargetClass() {
        return ((FontAsset) this.fetchConfig).getInputClass();
    }

    @Override
    public DataOrigin getResult() {
        return DataOrigin.LOCAL;
    }

    @Override
    public void loadData(TaskPriority priority, DataCallback callback) {
        DataConverter converter = this.fetchConfig;
        byte[] bArr = this.data;
        int i = ((FontAsset) converter).kind;
        // Kind 5 gets a ByteBuffer that shares the array, and every other kind gets a new
        // ByteArrayInputStream over it. fetchConfig must be a FontAsset, or the cast fails.
        if (i != 5) {
            callback.onDataReady(new ByteArrayInputStream(bArr));
        } else {
            callback.onDataReady(ByteBuffer.wrap(bArr));
        }
    }
}
