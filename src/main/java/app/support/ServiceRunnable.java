/*
 * Adapts a target to Runnable; each run calls the target's method a with no arguments.
 */
package app.support;

public class ServiceRunnable implements Runnable {
    public final com.mopub.nativeads.s target;
    public ServiceRunnable(com.mopub.nativeads.s target) {
        this.target = target;
    }
    @Override
    public void run() {
        target.a();
    }
}
