/*
 * Runnable that passes the stored source and listener to the static h method of
 * com.applovin.exoplayer2.b.g.a when taskType is 0, or to its b method for any other value.
 */
package app.support;

public final class MediaSourceEventTask implements Runnable {
    public final com.applovin.exoplayer2.b.g.a mediaSource;
    public final com.applovin.exoplayer2.c.e eventListener;

    public MediaSourceEventTask(com.applovin.exoplayer2.b.g.a mediaSource, com.applovin.exoplayer2.c.e eventListener, int taskType) {
        this.taskType = taskType;
        this.mediaSource = mediaSource;
        this.eventListener = eventListener;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                com.applovin.exoplayer2.b.g.a.h(mediaSource, eventListener);
                break;
            default:
                com.applovin.exoplayer2.b.g.a.b(mediaSource, eventListener);
                break;
        }
    }

    /**
     * Final and set in the constructor; only 0 is told apart from every other value.
     */
    public final int taskType;
}
