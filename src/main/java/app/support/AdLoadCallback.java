/*
 * Holds two objects and an int for two callback roles. provide() casts them to a holder and an
 * entry, then pushes the entry to the holder's sink. invoke() passes all three plus its argument
 * to e0. The casts differ, so an instance fits only one role.
 */
package app.support;

public final class AdLoadCallback implements ValueProvider2, com.applovin.exoplayer2.l.p.a {
    public final Object target;
    public final Object playerState;
    public final int windowIndex;

    public AdLoadCallback(Object obj, Object obj2, int i) {
        this.target = obj;
        this.playerState = obj2;
        this.windowIndex = i;
    }

    @Override
    public Object provide() {
        SinkHolder holder = (SinkHolder) this.target;
        SinkEntry entry = (SinkEntry) this.playerState;
        int i = this.windowIndex;
        final EntrySink entrySink = (EntrySink) holder.sink;
        // The stored index is passed one higher: a stored 0 reaches accept as 1.
        final int i2 = i + 1;
        entrySink.accept(entry, i2, false);
        return null;
    }

    @Override
    public void invoke(Object obj) {
        com.applovin.exoplayer2.a.a.e0((com.applovin.exoplayer2.a.b.a) this.target, (com.applovin.exoplayer2.ab) this.playerState, this.windowIndex, (com.applovin.exoplayer2.a.b) obj);
    }
}
