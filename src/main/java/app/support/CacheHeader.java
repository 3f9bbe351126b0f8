package app.support;

import com.mopub.volley.Cache;
import com.mopub.volley.Header;
import com.mopub.volley.VolleyLog;
import com.mopub.volley.toolbox.DiskBasedCache;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Header of a cache entry, with its serialization.
 */
public class CacheHeader
{

    /** The size of the data identified by this CacheHeader. */
    public long size;

    /** The key that identifies the cache entry. */
    public final String key;

    /** ETag for cache coherence. */
    public final String etag;

    /** Date of this response as reported by the server. */
    public final long serverDate;

    /** The last modified date for the requested object. */
    public final long lastModified;

    /** TTL for this record. */
    public final long ttl;

    /** Soft TTL for this record. */
    public final long softTtl;

    /** Headers from the response resulting in this cache entry. */
    public final List allResponseHeaders;

    /**
     * An empty etag is stored as null, so a header written by writeTo (which turns null into "")
     * reads back with null again rather than "".
     */
    public CacheHeader(String key, String etag, long serverDate, long lastModified, long ttl,
                        long softTtl, List allResponseHeaders) {
        this.key = key;
        this.etag = (("".equals(etag)) ? null : etag);
        this.serverDate = serverDate;
        this.lastModified = lastModified;
        this.ttl = ttl;
        this.softTtl = softTtl;
        this.allResponseHeaders = allResponseHeaders;
    }

    /**
     * Instantiates a new CacheHeader object
     * @param key The key that identifies the cache entry
     * @param entry The cache entry.
     */
    public CacheHeader(String key, Cache.Entry entry) {
        // When the entry has no header list, one is built from the map. The map holds one value
        // per name, so repeated headers come back as a single one.
        this(key, entry.etag, entry.serverDate, entry.lastModified, entry.ttl, entry.softTtl,
                entry.allResponseHeaders != null ? entry.allResponseHeaders : convertToList(entry.responseHeaders));
    }

    /**
     * Reads the header off of a stream and returns a CacheHeader object.
     * @param is The stream to read from.
     * @throws IOException if the stream does not hold a valid header
     */
    public static CacheHeader read(CacheInputStream is) throws IOException
    {
        // Fields are read in exactly the order writeTo writes them. Changing either side without
        // the other corrupts every later field.
        int magic = DiskBasedCache.readInt(is);
        // magic number that marks the header format
        if (magic != 0x20150306)
        {
            // Any other leading int means the bytes are not in this format. The caller gets an
            // IOException instead of reading garbage.
            throw new IOException();
        }
        String key = DiskBasedCache.readString(is);
        String etag = DiskBasedCache.readString(is);
        long serverDate = DiskBasedCache.readLong(is);
        long lastModified = DiskBasedCache.readLong(is);
        long ttl = DiskBasedCache.readLong(is);
        long softTtl = DiskBasedCache.readLong(is);
        List allResponseHeaders = readHeaderList(is);

        return new CacheHeader(key, etag, serverDate, lastModified, ttl, softTtl, allResponseHeaders);
    }

    /**
     * Creates a cache entry for the specified data.
     */
    public Cache.Entry toCacheEntry(byte[] data)
    {
        Cache.Entry e = new Cache.Entry();
        e.data = data;
        e.etag = etag;
        e.serverDate = serverDate;
        e.lastModified = lastModified;
        e.ttl = ttl;
        e.softTtl = softTtl;
        e.responseHeaders = parseResponseHeaders(allResponseHeaders);
        // Needs a non-null allResponseHeaders: the header map above is built by iterating it. The
        // list is exposed read-only.
        e.allResponseHeaders = Collections.unmodifiableList(allResponseHeaders);

        return e;
    }

    private static Map parseResponseHeaders(List responseHeaders)
    {
        // Names are compared ignoring case, and a later header overwrites an earlier one. "ETag:
        // a" then "etag: b" leaves only b.
        Map aTree = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        Iterator it = responseHeaders.iterator();
        while (it.hasNext())
        {
            final Header header = (Header)it.next();
            aTree.put(header.getName(), header.getValue());
        }
        return aTree;
    }

    /**
     * Writes the contents of this CacheHeader to the specified OutputStream.
     */
    public boolean writeTo(OutputStream os) {
        try {
            DiskBasedCache.writeInt(os, 0x20150306);
            DiskBasedCache.writeString(os, key);
            DiskBasedCache.writeString(os, etag == null ? "" : etag);
            DiskBasedCache.writeLong(os, serverDate);
            DiskBasedCache.writeLong(os, lastModified);
            DiskBasedCache.writeLong(os, ttl);
            DiskBasedCache.writeLong(os, softTtl);
            writeHeaderList(allResponseHeaders, os);
            os.flush();
            return true;
        } catch (IOException e) {
            VolleyLog.d("%s", e.toString());
            // On failure this returns false and the stream may already hold part of a header.
            return false;
        }
    }

    private static void writeHeaderList(List list, OutputStream os) throws IOException {
        if (list != null) {
            DiskBasedCache.writeInt(os, list.size());
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Header header = (Header) iterator.next();
                DiskBasedCache.writeString(os, header.getName());
                DiskBasedCache.writeString(os, header.getValue());
            }
        } else {
            // A null list is written as count 0, so it reads back as an empty list, not null.
            DiskBasedCache.writeInt(os, 0);
        }
    }

    private static List readHeaderList(CacheInputStream is) throws IOException {
        int size = DiskBasedCache.readInt(is);
        // A negative count can only come from bad data, so it is rejected before allocating.
        if (size < 0) {
            throw new IOException("readHeaderList size=" + size);
        }
        // For zero headers the shared immutable empty list is used, so nothing may be added to a
        // list read with count 0.
        List result = (size == 0)
                ? Collections.emptyList()
                : new ArrayList();
        for (int i = 0; i < size; i++) {
            // intern() gives one shared instance per distinct string, so names repeated across
            // many entries are held once.
            String name = DiskBasedCache.readString(is).intern();
            String value = DiskBasedCache.readString(is).intern();
            result.add(new Header(name, value));
        }
        return result;
    }

    private static List convertToList(Map<String, String> responseHeaders) {
        final List allResponseHeaders = new ArrayList(responseHeaders.size());
        for (Map.Entry<String, String> entry : responseHeaders.entrySet()) {
            allResponseHeaders.add(new Header((String) entry.getKey(), (String) entry.getValue()));
        }
        return allResponseHeaders;
    }

}
