/*
 * Static load-event reporting hooks for progress, start, error and end; each body is empty, so
 * calling them has no effect.
 */
package app.support;

public abstract class EventTracker {

  public static void reportProgress(
      com.applovin.exoplayer2.b.h.c loadEventInfo, long processedBytes) {

  }

  public static void reportStart(com.applovin.exoplayer2.b.h.c loadEventInfo, long mediaLoadTimeMs) {

  }

  public static void reportError(
      com.applovin.exoplayer2.b.h.c loadEventInfo, Exception error) {}

  public static void reportEnd(com.applovin.exoplayer2.b.h.c loadEventInfo) {}

}
