/*
 * clearPlayerPair does nothing when both arguments are the same reference; otherwise it calls
 * a(null) on next and b(null) on previous, skipping nulls. isSupported always returns false.
 */
package app.support;

public abstract class VideoRendererUtil {
    public static void clearPlayerPair(com.applovin.exoplayer2.d.f previous, com.applovin.exoplayer2.d.f next) {
        if (previous != next) {
            if (next != null) {
                next.a((com.applovin.exoplayer2.d.g.a) null);
            }

            if (previous != null) {
                previous.b(null);
            }
        }

    }

    public static boolean isSupported(com.applovin.exoplayer2.d.f session) {
        return false;
    }
}
