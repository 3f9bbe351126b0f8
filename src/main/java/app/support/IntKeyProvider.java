/*
 * File processor that can also rank itself as an int for given options.
 */
package app.support;

public interface IntKeyProvider extends FileProcessor {
    int rank(Options options);
}
