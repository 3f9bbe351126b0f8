/*
 * Groups static handlers for player events, each taking the event time plus that event's data.
 * Every body is empty, so a call reads none of its arguments and returns at once.
 */
package app.support;

/**
 * The class is abstract and has no fields. Static methods are hidden rather than overridden, so a
 * subclass cannot change what these calls do when reached through this class.
 */
public abstract class PlayerEventHandlers {

    public static void onMediaItemTransition(com.applovin.exoplayer2.an.b eventTime, final com.applovin.exoplayer2.ab mediaItem, int reason) {
    }

    public static void onPlaybackParametersChanged(com.applovin.exoplayer2.an.b eventTime, final com.applovin.exoplayer2.ac playbackParameters) {
    }

    public static void onTracksChanged(com.applovin.exoplayer2.an.b eventTime, final com.applovin.exoplayer2.ak tracks) {
    }

    public static void onMediaMetadataChanged(com.applovin.exoplayer2.an.b eventTime, final com.applovin.exoplayer2.am mediaMetadata) {
    }

    public static void onAudioAttributesChanged(com.applovin.exoplayer2.an.b eventTime, final com.applovin.exoplayer2.an.a audioAttributes) {
    }

    /**
     * Takes both the old and the new position along with the reason, and ignores all three.
     */
    public static void onPositionDiscontinuity(com.applovin.exoplayer2.an.b eventTime, com.applovin.exoplayer2.an.e oldPosition, com.applovin.exoplayer2.an.e newPosition, int reason) {
    }

    /**
     * The reason here is an object, not an int as in the other handlers that take one.
     */
    public static void onTimelineChanged(com.applovin.exoplayer2.an.b eventTime, final com.applovin.exoplayer2.an timeline, final com.applovin.exoplayer2.an.c reason) {
    }

    public static void onPlayerErrorChanged(com.applovin.exoplayer2.an.b eventTime, final com.applovin.exoplayer2.ba error, int reason) {
    }

    public static void onLoadCompleted(com.applovin.exoplayer2.an.b eventTime, com.applovin.exoplayer2.h.ad mediaSource, com.applovin.exoplayer2.j.h loadInfo) {
    }

    /**
     * onPlayWhenReadyChangedWithReason below has the same parameters; neither does anything.
     */
    public static void onPlayWhenReadyChanged(com.applovin.exoplayer2.an.b eventTime, boolean playWhenReady, int reason) {
    }

    /**
     * Takes only the event time, the sole handler without event data.
     */
    public static void onPlayerIdle(com.applovin.exoplayer2.an.b eventTime) {
    }

    public static void onPlaybackStateChanged(com.applovin.exoplayer2.an.b eventTime, int state) {
    }

    /**
     * Takes the same track type as onTracksChanged above; both bodies are empty.
     */
    public static void onTracksInfoChanged(com.applovin.exoplayer2.an.b eventTime, final com.applovin.exoplayer2.ak trackInfo) {
    }

    public static void onPlayWhenReadyChangedWithReason(com.applovin.exoplayer2.an.b eventTime, boolean playWhenReady, int reason) {
    }

    public static void onIsPlayingChanged(com.applovin.exoplayer2.an.b eventTime, boolean isPlaying) {
    }

    public static void onRepeatModeChanged(com.applovin.exoplayer2.an.b eventTime, int repeatMode) {
    }

    public static void onShuffleModeEnabledChanged(com.applovin.exoplayer2.an.b eventTime, boolean shuffleModeEnabled) {
    }

    public static void onAudioSessionIdChanged(com.applovin.exoplayer2.an.b eventTime, int audioSessionId) {
    }

    public static void onSkipSilenceEnabledChanged(com.applovin.exoplayer2.an.b eventTime, boolean skipSilenceEnabled) {
    }

    public static void onDeviceVolumeChanged(com.applovin.exoplayer2.an.b eventTime, int volume) {
    }

    public static void onDeviceMutedChanged(com.applovin.exoplayer2.an.b eventTime, boolean muted) {
    }
}
