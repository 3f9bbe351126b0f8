/*
 * A Runnable that defers one of two static calls on a target until run. The constructor overload
 * fixes the kind. With the (long, int) order the kind is 0, and run calls i(target, position,
 * index). With the (int, long) order the kind is 1, and run calls g(target, index, position).
 */
package app.support;

public final class DeferredMediaTask implements Runnable {
    public final int kind;
    public final com.applovin.exoplayer2.m.n.a target;
    public final long position;
    public final int index;

    public DeferredMediaTask(com.applovin.exoplayer2.m.n.a muxer, long pts, int flags) {
        kind = 0;
        this.target = muxer;
        this.position = pts;
        this.index = flags;
    }

    public DeferredMediaTask(com.applovin.exoplayer2.m.n.a muxer, int track, long pts) {
        kind = 1;
        this.target = muxer;
        this.index = track;
        this.position = pts;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.applovin.exoplayer2.m.n.a.i(target, position, index);
                return;
            default:
                com.applovin.exoplayer2.m.n.a.g(target, index, position);
                return;
        }
    }
}
