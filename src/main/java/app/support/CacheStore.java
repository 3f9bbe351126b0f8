/*
 * Declares a cache that maps a Digestible to a File and writes a ResultHolder for it.
 */
package app.support;

import java.io.File;

public interface CacheStore {

    File getCacheFile(Digestible digestible);

    void write(Digestible digestible, ResultHolder resultHolder);
}
