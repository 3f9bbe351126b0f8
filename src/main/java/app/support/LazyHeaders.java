package app.support;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final header map with lazy header value generation.
 * Caches generated headers.
 */
public final class LazyHeaders implements MapProvider {

    public final Map<String, List<StringHeaderFactory>> headers;

    public volatile Map<String, String> cachedHeaders;

    public LazyHeaders(Map<String, List<StringHeaderFactory>> headers) {
        // This is a read-only view over the caller's map. Later caller changes show here but not
        // in a cache that is already built.
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map<String, String> getMap() {

        // Double-checked locking: the volatile field publishes the finished map to other threads,
        // and the lock ensures it is built at most once.
        if (cachedHeaders == null) {
            synchronized (this) {
                if (cachedHeaders == null) {
                    cachedHeaders = Collections.unmodifiableMap(generateHeaders());
                }
            }
        }
        return cachedHeaders;
    }

    /**
     * Generates and returns a map of header keys and their associated string values.
     *
     * <p>
     * This method iterates through a collection of headers and their corresponding
     * {@link StringHeaderFactory}s, constructs a combined string header value if
     * it's not empty, and adds it to the resulting map.
     * Headers whose combined value is empty are excluded from the result.
     *
     * @return A map containing header keys associated with their string values.
     */
    public final Map<String, String> generateHeaders() {
        // Each key joins its non-empty factory values with commas, for example "gzip" and "br"
        // become "gzip,br". Keys whose values are all empty are left out.
        Map<String, String> combinedHeaders = new HashMap<>();
        for (Map.Entry<String, List<StringHeaderFactory>> entry : headers.entrySet()) {
            // Combines all factories into a comma-separated string
            List<StringHeaderFactory> factories = entry.getValue();
            StringBuilder sb = new StringBuilder();
            for (int i = 0, size = factories.size(); i < size; i++) {
                StringHeaderFactory factory = factories.get(i);
                String value = factory.value;
                if (!TextUtils.isEmpty(value)) {
                    sb.append(value);
                    if (i != factories.size() - 1) {
                        sb.append(',');
                    }
                }
            }
            String combinedHeader = sb.toString();
            if (!TextUtils.isEmpty(combinedHeader)) {
                combinedHeaders.put(entry.getKey(), combinedHeader);
            }
        }
        return combinedHeaders;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof LazyHeaders) {
            LazyHeaders other = (LazyHeaders) o;
            // Equality and hash use only the factory map and never the cache, so two instances
            // compare the same whether or not either has built its cache.
            return headers.equals(other.headers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    @Override
    public String toString() {
        return "LazyHeaders{" +
                "headers=" + headers +
                '}';
    }
}
