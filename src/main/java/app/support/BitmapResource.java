/*
 * Implementations decide what get() returns, so callers cast the Object to the bitmap or byte type
 * they expect.
 */
package app.support;

/**
 * A decoded image, or its encoded bytes, held by the image pipeline. get() returns the held value;
 * recycle() releases it once nothing uses it any more.
 */
public interface BitmapResource {
    Object get();

    void recycle();
}
