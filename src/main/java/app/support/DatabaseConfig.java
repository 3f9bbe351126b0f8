/*
 * A lazily created, process-wide settings holder; getInstance is synchronized, so concurrent first
 * callers get the same object.
 */
package app.support;

/**
 * The database settings CommonUtils2.buildConnection checks: name and version. Nothing configures
 * them, so the name stays empty.
 */
public final class DatabaseConfig {
    private static DatabaseConfig instance;
    public Object dbName;
    /**
     * Stays 0 until something sets it.
     */
    public int version;

    public static synchronized DatabaseConfig getInstance() {
        if (instance == null) {
            instance = new DatabaseConfig();
        }
        return instance;
    }
}
