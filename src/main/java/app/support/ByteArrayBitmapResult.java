/*
 * Wraps a byte array as a BitmapResource; get() returns that same array rather than a copy.
 */
package app.support;

/**
 * The encoded bytes of a bitmap. Plain bytes hold no pooled memory, so recycle() has nothing to
 * release.
 */
public final class ByteArrayBitmapResult implements BitmapResource {
    public final byte[] bytes;

    public ByteArrayBitmapResult(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }

    @Override
    public void recycle() {
    }
}
