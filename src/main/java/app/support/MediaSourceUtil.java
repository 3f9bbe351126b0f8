package app.support;

/**
 * Static helpers that ignore their argument: isSupported always returns true and findPlayer
 * returns null.
 */
public abstract class MediaSourceUtil {

    public static boolean isSupported(com.applovin.exoplayer2.h.p source) {
        return true;
    }

    public static com.applovin.exoplayer2.ba findPlayer(com.applovin.exoplayer2.h.p source) {
        return null;
    }
}
