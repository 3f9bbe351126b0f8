/*
 * Runnable that forwards a stored callback and player to one of two static methods on the
 * callback's class. Mode 0 calls e, and any other mode calls d.
 */
package app.support;

public final class ExoPlayerTaskRunnable implements Runnable {

    public final int mode;
    public final com.applovin.exoplayer2.m.n.a callback;
    public final com.applovin.exoplayer2.c.e player;

    public ExoPlayerTaskRunnable(com.applovin.exoplayer2.m.n.a aVar, com.applovin.exoplayer2.c.e eVar, int i) {
        this.mode = i;
        this.callback = aVar;
        this.player = eVar;
    }

    @Override
    public final void run() {
        // Mode is final, so a given instance always takes the same branch.
        switch (mode) {
            case 0:
                com.applovin.exoplayer2.m.n.a.e(this.callback, this.player);
                break;
            default:
                com.applovin.exoplayer2.m.n.a.d(this.callback, this.player);
                break;
        }
    }
}
