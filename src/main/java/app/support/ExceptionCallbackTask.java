/*
 * Runnable that stores a target, an exception and a mode. When run, it passes the target and
 * exception to static method d on the target's class for mode 0, or to j otherwise.
 */
package app.support;

// Hands the exception to one of two static callbacks, chosen by mode.
public final class ExceptionCallbackTask implements Runnable {
    public final int mode;
    public final com.applovin.exoplayer2.b.g.a target;
    public final Exception exception;

    public ExceptionCallbackTask(com.applovin.exoplayer2.b.g.a target, Exception exception, int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.exception = exception;
    }

    @Override
    public final void run() {
        // Only 0 is special; every other mode, including negative values, takes the default
        // branch.
        switch (mode) {
            case 0:
                com.applovin.exoplayer2.b.g.a.d(target, this.exception);
                break;
            default:
                com.applovin.exoplayer2.b.g.a.j(target, this.exception);
        }
    }
}
