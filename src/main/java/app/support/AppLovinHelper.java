/*
 * Static helper that returns a bundled ExoPlayer player's current playback parameters.
 */
package app.support;

public abstract class AppLovinHelper {
   public static com.applovin.exoplayer2.PlaybackParameters getPlaybackParams(com.applovin.exoplayer2.Player player) {
      return player.getPlaybackParameters();
   }
}
