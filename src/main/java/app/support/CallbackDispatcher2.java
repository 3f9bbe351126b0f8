/*
 * Adapts one listener call to one of four static methods on com.applovin.exoplayer2.a.a, picked by
 * the variant field fixed at construction. Each branch passes the stored target and flag plus the
 * listener object cast to com.applovin.exoplayer2.a.b.
 */
package app.support;

public final class CallbackDispatcher2 implements com.applovin.exoplayer2.l.p.a {
    public final int variant;
    public final com.applovin.exoplayer2.a.b.a target;
    public final boolean flag;

    public CallbackDispatcher2(com.applovin.exoplayer2.a.b.a aVar, boolean z, int i) {
        this.variant = i;
        this.target = aVar;
        this.flag = z;
    }

    @Override
    public final void invoke(Object listenerObject) {
        switch (this.variant) {
            case 0:
                com.applovin.exoplayer2.a.a.O(this.target, this.flag, (com.applovin.exoplayer2.a.b) listenerObject);
                return;
            case 1:
                com.applovin.exoplayer2.a.a.Y(this.target, this.flag, (com.applovin.exoplayer2.a.b) listenerObject);
                return;
            case 2:
                com.applovin.exoplayer2.a.a.i(this.target, this.flag, (com.applovin.exoplayer2.a.b) listenerObject);
                return;
            // Variant values other than 0, 1 and 2, negatives included, all land here; in every
            // branch a listener of the wrong type fails the cast with ClassCastException.
            default:
                com.applovin.exoplayer2.a.a.A(this.target, this.flag, (com.applovin.exoplayer2.a.b) listenerObject);
                return;
        }
    }
}
