/*
 * Transforms a bitmap resource under given cache options.
 */
package app.support;

public interface Transformer {
    BitmapResource transform(BitmapResource bitmapResource, CacheOptions cacheOptions);
}
