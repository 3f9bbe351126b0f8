/*
 * Factory whose variant chooses the fetcher built for a data object. Variants 0 and 1 build
 * com.bumptech.glide.load.data.a, with variant 1 casting to ParcelFileDescriptor; any other value
 * builds a ByteBufferFetcher. getDataClass reports the matching data type and throws
 * UnsupportedOperationException for variant 0.
 */
package app.support;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public class DataFetcherFactory implements LoaderFactory {
    public final int variant;

    public DataFetcherFactory(int i) {
        this.variant = i;
    }

    @Override // app.support.LoaderFactory
    public DataFetcher build(Object obj) {
        switch (this.variant) {
            case 0:
                return new com.bumptech.glide.load.data.a(obj);
            case 1:
                return new com.bumptech.glide.load.data.a((ParcelFileDescriptor) obj);
            default:
                // Throws ClassCastException if the object is not a ByteBuffer.
                return new ByteBufferFetcher((ByteBuffer) obj, null);
        }
    }

    @Override // app.support.LoaderFactory
    public Class getDataClass() {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException("Not implemented");
            case 1:
                return ParcelFileDescriptor.class;
            default:
                return ByteBuffer.class;
        }
    }
}
