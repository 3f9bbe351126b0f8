/*
 * Declares one operation that processes a model against a file with cache options and returns a
 * boolean.
 */
package app.support;

import java.io.File;

public interface FileProcessor {
    boolean process(Object model, File file, CacheOptions options);
}
