/*
 * Decodes a source into a BitmapResource in one of three ways chosen by kind, and delegate and
 * extra change type to match. Kind 0 wraps another ByteSourceLoader and passes its result, with
 * the Resources in extra, to BitmapResource2.obtain. Kind 1 takes android.resource URIs, decodes
 * them to a Drawable through a UriLoader, and converts that using the BitmapPool in extra. Any
 * other kind decodes an InputStream with an ImageDecoder2, buffering it through a
 * RecyclableBufferedInputStream backed by the ArrayPool in extra.
 */
package app.support;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Objects;
import java.util.Queue;

public class DecoderWrapper implements ByteSourceLoader {
    public final int kind;
    public final Object extra;
    public final Object delegate;

    @Override
    public boolean handles(Object data, Options options) {
        switch (this.kind) {
            case 0:
                return ((ByteSourceLoader) delegate).handles(data, options);
            case 1:
                return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(((Uri) data).getScheme());
            // Other kinds accept every stream; the only check is that delegate is non-null,
            // otherwise a NullPointerException is thrown.
            default:
                InputStream stream = (InputStream) data;
                Objects.requireNonNull((ImageDecoder2) delegate);
                return true;
        }
    }

    @Override
    public BitmapResource decode(Object source, int width, int height, Options options) throws IOException {
        int switchingId = kind;
        switch (switchingId) {
            case 0: {
                BitmapResource resource = ((ByteSourceLoader) delegate).decode(source, width, height, options);
                return BitmapResource2.obtain((Resources) extra, resource);
            }
            case 1: {
                Uri uri = (Uri) source;
                BitmapResource resource = ((UriLoader) delegate).decode(uri, options);
                if (resource == null) {
                    // A null from the URI loader is passed on as null rather than converted.
                    return null;
                } else {
                    Drawable content = (Drawable) ((DrawableResource) resource).get();
                    return FileUtils.toBitmapResource((BitmapPool) extra, (Drawable) content, width, height);
                }
            }
            default: {
                InputStream stream = (InputStream) source;
                RecyclableBufferedInputStream bufferStream;
                boolean ownsWrapper;
                // A stream that is already buffered is reused and left for its owner to release;
                // only a wrapper made here is released below.
                if (stream instanceof RecyclableBufferedInputStream) {
                    bufferStream = (RecyclableBufferedInputStream) stream;
                    ownsWrapper = false;
                } else {
                    bufferStream = new RecyclableBufferedInputStream(stream, (ArrayPool) extra);
                    ownsWrapper = true;
                }

                // reuse a pooled entry when one is available
                Queue pool = StreamPoolEntry.POOL;
                StreamPoolEntry entry;
                // The pool is a shared static queue, so polling is synchronized; an empty pool
                // yields null, and a fresh entry is made.
                synchronized (pool) {
                    entry = (StreamPoolEntry) ((ArrayDeque) pool).poll();
                }
                if (entry == null) {
                    entry = new StreamPoolEntry();
                }
                entry.wrappedStream = bufferStream;
                StreamReader reader = new StreamReader(entry);
                FutureResultHolder cleanup = new FutureResultHolder(bufferStream, entry, 14);
                try {
                    ImageDecoder2 decoder = (ImageDecoder2) delegate;
                    ContextHolder2 imageInfo = new ContextHolder2(reader, decoder.headerParsers, decoder.byteArrayPool);
                    return decoder.decode(imageInfo, width, height, options, cleanup);
                } finally {
                    entry.release();
                    if (ownsWrapper) {
                        bufferStream.release();
                    }
                }
            }
        }
    }

    public DecoderWrapper(Resources resources, ByteSourceLoader delegate) {
        super();
        this.kind = 0;
        this.extra = resources;
        this.delegate = delegate;
    }

    /**
     * Arguments come as delegate, extra, kind. extra must be a BitmapPool for kind 1 and an
     * ArrayPool for other non-zero kinds, as the casts in decode require.
     */
    public DecoderWrapper(Object delegate , Object bitmapPool, int kind) {
        super();
        this.kind = kind;
        this.delegate = delegate;
        this.extra = bitmapPool;

    }

}
