/*
 * Holds one chunk's metadata and its InputStream in final fields: status, length, type, etag,
 * chunk size and position, last-modified time and flags, on top of the file id and key passed to
 * CodeEntry.
 */
package app.support;

import java.io.InputStream;

public final class CacheChunk extends CodeEntry {
    public final int status;
    public final long contentLength;
    public final String contentType;
    public final String etag;
    public final int chunkSize;
    public final int chunkIndex;
    public final int chunkCount;
    public final long lastModified;
    public final int flags;
    public final InputStream stream;

    public CacheChunk(int fileId, String key, int status,
                      long contentLength, String contentType,
                      String etag, int chunkSize, int chunkIndex,
                      int chunkCount, long lastModified, int flags,
                      InputStream stream) {
        super(fileId, key);
        this.status = status;
        this.contentLength = contentLength;
        this.contentType = contentType;
        this.etag = etag;
        this.chunkSize = chunkSize;
        this.chunkIndex = chunkIndex;
        this.chunkCount = chunkCount;
        this.lastModified = lastModified;
        this.flags = flags;
        this.stream = stream;
    }

    /**
     * chunkIndex is zero-based: with chunkCount 3, only index 2 is last. With chunkCount 0, no
     * index matches.
     */
    public final boolean isLastChunk() {
        return this.chunkIndex + 1 == this.chunkCount;
    }
}
