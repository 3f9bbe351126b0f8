/*
 * Value object for a named cache option. Equality and hash use only key, so two options with the
 * same key but different defaults or updaters count as one in maps and sets.
 */
package app.support;

/**
 * One named option of a {@link CacheOptions}: its key, the value used when none is set, and how a
 * set value is written into the disk cache key. Options are equal when their keys are.
 */
public final class OptionKey {
  public final String key;
  public final Object defaultValue;
  public final DigestUpdater updater;
  /** The key's bytes, filled in once by CacheOptions. */
  public volatile byte[] keyBytes;

  public OptionKey(String key, Object defaultValue, DigestUpdater updater) {
    this.key = key;
    this.defaultValue = defaultValue;
    this.updater = updater;
  }

  @Override
  public boolean equals(Object o) {
    // Any non-OptionKey object, including null, is unequal.
    return o instanceof OptionKey && key.equals(((OptionKey) o).key);
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }
}
