/*
 * Stores an event time value, an exception and a callback type, then on invoke() casts the passed
 * listener and hands it, with both stored values, to one of four static methods of
 * com.applovin.exoplayer2.a.a.
 */
package app.support;

public final class PlaybackErrorAction implements com.applovin.exoplayer2.l.p.a {
  public final com.applovin.exoplayer2.a.b.a eventListener;
  public final Exception error;
  public final int callbackType;

  public PlaybackErrorAction(com.applovin.exoplayer2.a.b.a eventTime, Exception exc, int callbackType) {
    this.callbackType = callbackType;
    this.eventListener = eventTime;
    this.error = exc;
  }

  @Override
  public final void invoke(Object eventListener) {
    switch (this.callbackType) {
      case 0:
        com.applovin.exoplayer2.a.a.K(this.eventListener, this.error, (com.applovin.exoplayer2.a.b) eventListener);
        return;
      case 1:
        com.applovin.exoplayer2.a.a.o(this.eventListener, this.error, (com.applovin.exoplayer2.a.b) eventListener);
        return;
      case 2:
        com.applovin.exoplayer2.a.a.T(this.eventListener, this.error, (com.applovin.exoplayer2.a.b) eventListener);
        return;
      // Any callbackType besides 0, 1 and 2, such as 3 or -1, goes here.
      default:
        com.applovin.exoplayer2.a.a.x(this.eventListener, this.error, (com.applovin.exoplayer2.a.b) eventListener);
    }
  }
}
