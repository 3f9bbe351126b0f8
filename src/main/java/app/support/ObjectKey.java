/*
 * Wraps any non-null object as a cache key. Equality and hashing come from the wrapped object, and
 * the digest input comes from its string form.
 */
package app.support;

import java.security.MessageDigest;
import java.util.Objects;

/**
 * A simple key that simply digests the result of {@link Object#toString()}.
 */
public final class ObjectKey implements Digestible {
    public final Object key;

    public ObjectKey(Object object) {
        // A null argument fails here with a NullPointerException, so the other methods never see a
        // null key.
        key = Objects.requireNonNull(object, "Argument must not be null");
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(key.toString().getBytes(Digestible.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        // Any other type, null included, compares unequal.
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return key.equals(other.key);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + key + '}';
    }
}
