/*
 * A static initializer sets DEFAULT_VALUE to 0 and creates four ThreadLocal instances in a local
 * array.
 */
package app.support;

public abstract class ThreadLocalHolder {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;

        ThreadLocal[] sThreadLocals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            sThreadLocals[i] = new ThreadLocal();
        }
    }
}
