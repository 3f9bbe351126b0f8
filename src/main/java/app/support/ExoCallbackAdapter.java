/*
 * Stores an event time, a format and an evaluation so they can later be replayed to a listener.
 * kind selects which of two static routines in com.applovin.exoplayer2.a.a receives them, together
 * with the listener cast to com.applovin.exoplayer2.a.b.
 */
package app.support;

public final class ExoCallbackAdapter implements com.applovin.exoplayer2.l.p.a {
    public final int kind;
    public final com.applovin.exoplayer2.a.b.a eventTime;
    public final com.applovin.exoplayer2.v format;
    public final com.applovin.exoplayer2.c.h evaluation;

    public ExoCallbackAdapter(com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.v format, com.applovin.exoplayer2.c.h evaluation, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = evaluation;
    }

    @Override
    public final void invoke(Object listener) {
        // Kind 0 goes to l, and every other value falls through to F.
        switch (kind) {
            case 0:
                com.applovin.exoplayer2.a.a.l(eventTime, format, evaluation, (com.applovin.exoplayer2.a.b) listener);
                return;
            default:
                com.applovin.exoplayer2.a.a.F(eventTime, format, evaluation, (com.applovin.exoplayer2.a.b) listener);
                return;
        }
    }
}
