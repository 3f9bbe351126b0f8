/*
 * Serves as a cache key whose identity combines a source key, a signature, a target width and
 * height, an optional transformation, a decoded resource class and options. updateDigest feeds
 * these into a MessageDigest in a fixed order: signature, source key, eight bytes of width and
 * height, the transformation if present, options, then the UTF-8 bytes of the class name. The
 * dimension bytes live in a buffer borrowed from the shared ArrayPool and returned at the end. The
 * class name bytes are memoised in a static cache shared by all keys. equals and hashCode use the
 * same fields, and the transformation may be null.
 */
package app.support;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ResourceCacheKey implements Digestible {
    /**
     * Shared by every key and maps a decoded class to its encoded name, so getName and encoding
     * run only when the class has no entry.
     */
    public static final LruCache2 sizeCache = new LruCache2(50L);
    public final ArrayPool pool;
    public final Digestible sourceKey;
    public final Digestible signature;
    public final int width;
    public final int height;
    public final ImageTransform transformation;
    public final Class decodedResourceClass;
    public final CacheOptions options;

    public ResourceCacheKey(ArrayPool pool, Digestible sourceKey, Digestible signature, int width, int height, ImageTransform transformation, Class decodedResourceClass, CacheOptions options) {
        this.pool = pool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.decodedResourceClass = decodedResourceClass;
        this.options = options;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        Class<byte[]> cls = byte[].class;
        ArrayPool arrayPool = this.pool;
        Object array;
        // Borrow an 8-byte buffer from the pool to hold width and height
        synchronized (arrayPool) {
            ArrayKey key = (ArrayKey) arrayPool.keyPool.get();
            key.size = 8;
            key.arrayType = cls;
            array = arrayPool.getForKey(key, cls);
        }
        byte[] dimensions = (byte[]) array;
        // Big-endian ints, width first: width 100 and height 200 write 00 00 00 64 00 00 00 C8.
        ByteBuffer.wrap(dimensions).putInt(this.width).putInt(this.height).array();
        // The update order defines the digest, so reordering these calls gives a different digest
        // for an identical key.
        this.signature.updateDigest(messageDigest);
        this.sourceKey.updateDigest(messageDigest);
        messageDigest.update(dimensions);
        ImageTransform imageTransform = this.transformation;
        if (imageTransform != null) {
            imageTransform.updateDigest(messageDigest);
        }
        this.options.updateDigest(messageDigest);
        LruCache2 lruCache2 = sizeCache;
        byte[] classNameBytes = (byte[]) lruCache2.get(this.decodedResourceClass);
        // On a miss, encode the class name and store it, so later keys for the same class reuse
        // the bytes.
        if (classNameBytes == null) {
            classNameBytes = this.decodedResourceClass.getName().getBytes(Digestible.UTF_8);
            lruCache2.put(this.decodedResourceClass, classNameBytes);
        }
        messageDigest.update(classNameBytes);
        // The buffer goes back to the pool only after the digest has read it, because another
        // caller may receive the same array next.
        arrayPool.put(dimensions);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof ResourceCacheKey) {
            ResourceCacheKey resourceCacheKey = (ResourceCacheKey) obj;
            // nullSafeEquals lets two keys with no transformation match, while the other six
            // fields must all be present and equal.
            if (this.height == resourceCacheKey.height && this.width == resourceCacheKey.width && ImageUtils.nullSafeEquals(this.transformation, resourceCacheKey.transformation) && this.decodedResourceClass.equals(resourceCacheKey.decodedResourceClass) && this.sourceKey.equals(resourceCacheKey.sourceKey) && this.signature.equals(resourceCacheKey.signature) && this.options.equals(resourceCacheKey.options)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Combines fields with factor 31. A null transformation is skipped rather than hashed, so
        // a key without one has one fewer multiply step.
        int hashCode = ((((this.signature.hashCode() + (this.sourceKey.hashCode() * 31)) * 31) + this.width) * 31) + this.height;
        ImageTransform imageTransform = this.transformation;
        if (imageTransform != null) {
            hashCode = (hashCode * 31) + imageTransform.hashCode();
        }
        return this.options.hashCode() + ((this.decodedResourceClass.hashCode() + (hashCode * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.newBuilder("ResourceCacheKey{sourceKey=");
        sb.append(this.sourceKey);
        sb.append(", signature=");
        sb.append(this.signature);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", decodedResourceClass=");
        sb.append(this.decodedResourceClass);
        // Only the transformation is wrapped in quotes, which makes a null one print as 'null'.
        sb.append(", transformation='");
        sb.append(this.transformation);
        sb.append('\'');
        sb.append(", options=");
        sb.append(this.options);
        sb.append('}');
        return sb.toString();
    }
}
