/*
 * Forwards each callback value to one of two static methods on com.applovin.exoplayer2.a.a, along
 * with the stored adManager and placementId, chosen by the callbackType fixed at construction.
 */
package app.support;

public final class ResultCallback5 implements com.applovin.exoplayer2.l.p.a {

    public final int callbackType;
    public final com.applovin.exoplayer2.a.b.a adManager;
    public final String placementId;


    public ResultCallback5(com.applovin.exoplayer2.a.b.a adManager, String placementId, int callbackType) {
        this.callbackType = callbackType;
        this.adManager = adManager;
        this.placementId = placementId;
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object obj) {
        // Type 0 goes to c and any other value goes to E. The argument is cast to
        // com.applovin.exoplayer2.a.b, so an object of another type throws ClassCastException.
        switch (this.callbackType) {
            case 0:
                com.applovin.exoplayer2.a.a.c(this.adManager, this.placementId, (com.applovin.exoplayer2.a.b) obj);
                return;
            default:
                com.applovin.exoplayer2.a.a.E(this.adManager, this.placementId, (com.applovin.exoplayer2.a.b) obj);
                return;
        }
    }
}
