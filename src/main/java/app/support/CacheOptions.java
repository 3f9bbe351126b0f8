package app.support;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * Named option values that take part in the disk cache key.
 */
public final class CacheOptions implements Key {

  public final ArrayMap values = new HashCachingArrayMap();

  /**
   * Returns the value for the given {@link OptionKey}, or the key's default value if none is set.
   *
   * @param option The {@link OptionKey}.
   */
  public Object get(OptionKey option) {
    // containsKey is used instead of a null check, so an explicitly stored null is returned rather
    // than the default.
    return values.containsKey(option) ? values.get(option) : option.defaultValue;
  }

  /**
   * Adds the given {@link CacheOptions} to this {@link CacheOptions}.
   */
  public void putAll(CacheOptions options) {
    // Entries from options overwrite entries here that have the same key.
    values.putAll((SimpleArrayMap) options.values);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Each key's own updater decides how its value is written into the digest.
    for (int i = 0; i < values.size(); i++) {
      OptionKey key = (OptionKey) values.keyAt(i);
      Object value = values.valueAt(i);
      DigestUpdater updater = key.updater;
      // The key's bytes are computed once and kept on the key
      if (key.keyBytes == null) {
        key.keyBytes = key.key.getBytes(Key.CHARSET);
      }
      updater.updateDigest(key.keyBytes, value, messageDigest);
    }
  }

  @Override
  public boolean equals(Object o) {
    // Equality and hash use only the values that were set. Defaults that were never stored are not
    // included.
    if (o instanceof CacheOptions) {
      CacheOptions other = (CacheOptions) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{"
        + "values="
        + values
        + '}';
  }
}
