/*
 * Lists where loaded data came from: local, remote, a data or resource disk cache, or memory.
 */
package app.support;

public enum DataOrigin {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE;

    private DataOrigin() {
    }
}
