/*
 * Decoder contract: canDecode tests a source; decode builds a sized ResponseHolder.
 */
package app.support;

public interface ImageDecoder3 {
    ResponseHolder decode(Object source, int width, int height, CacheOptions options);

    boolean canDecode(Object source);
}
