package app.support;

/**
 * Callers can rely on neither method changing the target.
 */
public abstract class AudioFlags
{
    public static void setEnabled(com.applovin.exoplayer2.q.a target, boolean z)
    {
        // Intentionally does nothing.
    }

    public static void setPrimed(com.applovin.exoplayer2.q.a target, boolean z)
    {
        // Intentionally does nothing.
    }
}
