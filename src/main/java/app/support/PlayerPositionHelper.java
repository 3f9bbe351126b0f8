package app.support;

/**
 * Holds only a static setter that ignores both the player and the position.
 */
public abstract class PlayerPositionHelper {
    // Intentionally does nothing.
    public static void setPosition(com.applovin.exoplayer2.k.v playerInternalInstance, long positionInMs) {
    }
}
