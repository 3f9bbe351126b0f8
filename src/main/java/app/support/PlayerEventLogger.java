/*
 * Static no-op hooks for player events such as seeks, size changes, decoder setup, dropped frames
 * and errors. Each of the eleven methods takes a listener and the event's values but has an empty
 * body. A call reads nothing, changes nothing and returns immediately. No argument is checked, so
 * null is accepted anywhere.
 */
package app.support;

public abstract class PlayerEventLogger {
    public static void onPositionDiscontinuity(com.applovin.exoplayer2.b.g listener, int i, long j, long j2) {
    }

    public static void onSeekStarted(com.applovin.exoplayer2.b.g listener, long j) {
    }

    public static void onVideoSizeChanged(com.applovin.exoplayer2.b.g listener, com.applovin.exoplayer2.v value) {
    }

    public static void onLoadingChanged(com.applovin.exoplayer2.b.g listener, boolean flag) {
    }

    public static void onDecoderInitialized(com.applovin.exoplayer2.b.g listener, com.applovin.exoplayer2.v value, com.applovin.exoplayer2.c.h extra) {
    }

    public static void onPlayerError(com.applovin.exoplayer2.b.g listener, Exception exc) {
    }

    public static void onAudioDecoderInitialized(com.applovin.exoplayer2.b.g listener, String str) {
    }

    public static void onDroppedFrames(com.applovin.exoplayer2.b.g listener, String str, long j, long j2) {
    }

    public static void onDecoderInputFormatChanged(com.applovin.exoplayer2.b.g listener, com.applovin.exoplayer2.c.e counters) {
    }

    public static void onAudioSinkError(com.applovin.exoplayer2.b.g listener, Exception exc) {
    }

    public static void onVideoDecoderReleased(com.applovin.exoplayer2.b.g listener, com.applovin.exoplayer2.c.e counters) {
    }
}
