package app.support;

import com.google.common.collect.ListMultimap;

import java.util.Collection;

/**
 * Static helpers that forward to {@link ListMultimap} methods.
 */
public abstract class MultimapUtils {
  /**
   * Returns the values associated with the key.
   *
   * @param multimap The multimap to read from.
   * @param key The key.
   */
  public static Collection getValuesOf(ListMultimap multimap, Object key) {
    // Never null. An absent key yields an empty live view, and adding to it adds to the multimap.
    return multimap.get(key);
  }

  /**
   * Removes every value associated with the key and returns the removed values.
   *
   * @param multimap The multimap to modify.
   * @param key The key.
   */
  public static Collection removeValuesOf(ListMultimap multimap, Object key) {
    // Returns an empty list when the key had no values.
    return multimap.removeAll(key);
  }

  /**
   * Replaces the values associated with the key with the given ones and returns the former
   * values.
   *
   * @param multimap The multimap to modify.
   * @param key The key whose values are replaced.
   * @param values The new values for the key.
   */
  public static Collection replaceValuesOf(
      ListMultimap multimap,
      Object key,
      Iterable values) {
    // An empty values iterable removes the key entirely.
    return multimap.replaceValues(key, values);
  }
}
