/*
 * Static player hooks for stop, start and play-when-ready whose bodies are empty, so calls have no
 * effect.
 */
package app.support;

import com.applovin.exoplayer2.j.d;

public abstract class ExoPlayerHelper {
    public static void onStop(d player) {
    }

    public static void onStart(d player) {
    }

    public static void setPlayWhenReady(d player, boolean playWhenReady) {
    }
}
