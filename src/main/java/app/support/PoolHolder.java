/*
 * Holds one shared default pool, created once as a Logger2 with argument 24.
 */
package app.support;

public interface PoolHolder {
    public static final PoolHolder defaultPool = new Logger2(24);
}
