/*
 * Maps a ModelLoaderRegistry to an ImageDecoder3.
 */
package app.support;

public interface Transformer2 {
    public ImageDecoder3 transform(ModelLoaderRegistry registry);
}
