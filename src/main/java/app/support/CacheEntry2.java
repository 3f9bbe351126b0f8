/*
 * Describes one key in a disk cache that stores a fixed number of value files per key. The
 * constructor derives a committed ("clean") and an in-progress ("dirty") file name for each value
 * slot. The entry carries its lengths, readability flag, current editor and total size. snapshot()
 * turns the clean files into readable sources and must be called while holding the cache's
 * monitor.
 */
package app.support;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;

public final class CacheEntry2 {
  public final String key;

  /**
   * Lengths of this entry's files.
   */
  public final long[] lengths;

  /**
   * Set elsewhere once the entry has a complete set of clean files.
   */
  public boolean readable;

  /**
   * The editor currently writing this entry, or null when no edit is open.
   */
  public CacheEditor currentEditor;

    public long size;

    public final File[] cleanFiles;

    public final File[] dirtyFiles;

  public final DiskLruCache2 cache;


  /**
   * Always throws; the message lists the rejected journal tokens so a bad line can be located.
   */
  public final IOException invalidJournalLine(String[] parts) throws IOException{
      throw new IOException(StringBuilders.newBuilder("unexpected journal line: ").append(Arrays.toString(parts)).toString());
  }

    public CacheEntry2(DiskLruCache2 cache, String key) {
    this.cache = cache;
    this.key = key;
    lengths = new long[cache.valueCount];
    cleanFiles = new File[cache.valueCount];
    dirtyFiles = new File[cache.valueCount];

    // Re-use the same builder for each file name.
    StringBuilder fileBuilder = new StringBuilder(key).append('.');
    // Length of "key." kept so each loop pass can cut the builder back before appending the next
    // index. For key "abc" and two values this yields abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
    int truncateTo = fileBuilder.length();
    for (int i = 0; i < cache.valueCount; i++) {
      fileBuilder.append(i);
      cleanFiles[i] = new File(cache.directory, fileBuilder.toString());
      fileBuilder.append(".tmp");
      dirtyFiles[i] = new File(cache.directory, fileBuilder.toString());
      fileBuilder.setLength(truncateTo);
    }
  }

    /**
     * Writes each length preceded by a space.
     */
    public void writeLengths(BufferedByteSink writer) {
    // For lengths {3, 10} this writes " 3 10"; each value carries its own leading space, so the
    // caller writes the key with no trailing separator.
    for (long length : lengths) {
      writer.writeByte(' ').writeUtf8(String.valueOf(length));
    }
  }

  /**
   * Returns a snapshot of this entry, or null if one of its files is missing.
   */
    public CacheSnapshot snapshot() {
    // Callers must hold the cache lock, because size, lengths and the file set can change under
    // concurrent edits.
    if (!Thread.holdsLock(cache)) throw new AssertionError();

    FileSource[] sources = new FileSource[cache.valueCount];
    // Cloned so later writes to this entry do not change lengths already handed to the snapshot.
    long[] lengths = this.lengths.clone();
    try {
      for (int i = 0; i < cache.valueCount; i++) {
        sources[i] = ((DefaultFileSystem) cache.fileSystem).source(cleanFiles[i]);
      }
      return new CacheSnapshot(cache, key, size, sources, lengths);
    } catch (FileNotFoundException e) {
      // Sources were opened in index order, so the first null marks where opening stopped; only
      // the ones before it are closed.
      for (int i = 0; i < cache.valueCount; i++) {
        if (sources[i] != null) {
          ArrayUtil.closeQuietly(sources[i]);
        } else {
          break;
        }
      }

      try {
        if (false) {
          throw (IOException) null;
        }
        // A missing clean file means the entry is no longer usable, so it is dropped from the
        // cache and the caller receives null.
        cache.removeEntry(this);
      } catch (IOException ignored) {
      }
      return null;
    }
  }
}
