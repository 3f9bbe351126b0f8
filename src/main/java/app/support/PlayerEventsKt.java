/*
 * Static player event callbacks, each taking a player object and then the event's details, such as
 * volume, video size, errors, metadata, timeline, tracks, cues and playback modes. Every method
 * here has an empty body, so calling any of them has no effect and returns at once. There is no
 * shared state and no call order to keep. Because the class is abstract, the methods are reached
 * statically and not through an instance.
 */
package app.support;

import com.applovin.exoplayer2.g.a_2;

import java.util.List;

public abstract class PlayerEventsKt {
    /**
     * Volume is accepted as any float, with no range check, because the value is never read.
     */
    public static void onVolumeChanged(com.applovin.exoplayer2.an.d player, float volume) {
    }

    public static void onVideoSizeChanged(com.applovin.exoplayer2.an.d player, int width, int height) {
    }

    public static void onPlayWhenReadyChanged(com.applovin.exoplayer2.an.d player, int reason, boolean playWhenReady) {
    }

    public static void onPlaybackError(com.applovin.exoplayer2.an.d player, com.applovin.exoplayer2.ab error, int reason) {
    }

    public static void onDeviceInfoChanged(com.applovin.exoplayer2.an.d player, com.applovin.exoplayer2.ac deviceInfo) {
    }

    public static void onMediaMetadataChanged(com.applovin.exoplayer2.an.d player, com.applovin.exoplayer2.ak mediaMetadata) {
    }

    public static void onPlaylistMetadataChanged(com.applovin.exoplayer2.an.d player, com.applovin.exoplayer2.am playlistMetadata) {
    }

    public static void onAvailableCommandsChanged(com.applovin.exoplayer2.an.d player, com.applovin.exoplayer2.an.a commands) {
    }

    /**
     * The old and new positions are not compared, so identical positions are accepted as well.
     */
    public static void onPositionDiscontinuity(com.applovin.exoplayer2.an.d player, com.applovin.exoplayer2.an.e oldPosition,
            com.applovin.exoplayer2.an.e newPosition, int reason) {
    }

    public static void onTimelineUpdate(com.applovin.exoplayer2.an.d player, com.applovin.exoplayer2.an source,
            com.applovin.exoplayer2.an.c reason) {
    }

    public static void onTimelineRefresh(com.applovin.exoplayer2.an.d player, com.applovin.exoplayer2.ba timeline, int reason) {
    }

    public static void onTrackSelectionChanged(com.applovin.exoplayer2.an.d player, a_2 trackGroups) {
    }

    public static void onMediaLoaded(com.applovin.exoplayer2.an.d player, com.applovin.exoplayer2.h.ad mediaSource,
            com.applovin.exoplayer2.j.h loadData) {
    }

    public static void onTrackSelectionUpdated(com.applovin.exoplayer2.an.d player, com.applovin.exoplayer2.m.o trackSelections) {
    }

    public static void onPlayerErrorDetail(com.applovin.exoplayer2.an.d player, com.applovin.exoplayer2.o error) {
    }

    /**
     * Cues is a raw List that is never read, so an empty list behaves the same as a full one.
     */
    public static void onCuesReceived(com.applovin.exoplayer2.an.d player, List cues) {
    }

    public static void onLoadingChanged(com.applovin.exoplayer2.an.d player, boolean isLoading) {
    }

    public static void onRepeatModeChanged(com.applovin.exoplayer2.an.d player, int repeatMode) {
    }

    public static void onPlaylistMetadataUpdated(com.applovin.exoplayer2.an.d player, com.applovin.exoplayer2.ak playlistMetadata) {
    }

    /**
     * Here playWhenReady and playbackState arrive together, but they are dropped just like the
     * separate onPlayWhenReadyChanged values.
     */
    public static void onPlayStateChanged(com.applovin.exoplayer2.an.d player, boolean playWhenReady, int playbackState) {
    }

    public static void onShuffleModeChanged(com.applovin.exoplayer2.an.d player, boolean set) {
    }

    public static void onPlaybackSpeedChanged(com.applovin.exoplayer2.an.d player, int speed) {
    }

    public static void onPlaybackSuppressed(com.applovin.exoplayer2.an.d player, int reason) {
    }

    public static void onSkipSilenceChanged(com.applovin.exoplayer2.an.d player, boolean enabled) {
    }

    public static void onIsPlayingChanged(com.applovin.exoplayer2.an.d player, boolean isPlaying) {
    }

    /**
     * Takes only the player and, like its siblings, does nothing.
     */
    public static void onEventsStarted(com.applovin.exoplayer2.an.d player) {
    }
}
