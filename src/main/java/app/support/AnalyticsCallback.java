/*
 * Stores a listener, a session string and two long values. When invoked, it passes them, together
 * with the invoked argument, to one of two static methods chosen by kind.
 */
package app.support;

public final class AnalyticsCallback implements com.applovin.exoplayer2.l.p.a {
   public final int kind;
   public final com.applovin.exoplayer2.a.b.a analyticsListener;
   public final String sessionId;
   public final long startTime;
   public final long endTime;

   public AnalyticsCallback(com.applovin.exoplayer2.a.b.a var1, String var2, long var3, long var5, int var7) {
      this.kind = var7;
      this.analyticsListener = var1;
      this.sessionId = var2;
      this.startTime = var3;
      this.endTime = var5;
   }

   @Override
   public final void invoke(Object var1) {
      // Kind 0 routes to t, and every other value, including negatives, routes to H. The argument
      // is cast to com.applovin.exoplayer2.a.b, so a value of any other type throws
      // ClassCastException.
      switch (this.kind) {
         case 0:
            com.applovin.exoplayer2.a.a.t(this.analyticsListener, this.sessionId, this.startTime, this.endTime, (com.applovin.exoplayer2.a.b)var1);
            break;
         default:
            com.applovin.exoplayer2.a.a.H(this.analyticsListener, this.sessionId, this.startTime, this.endTime, (com.applovin.exoplayer2.a.b)var1);
      }

   }
}
