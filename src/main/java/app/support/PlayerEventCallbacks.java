/*
 * Groups static player event handlers, one per event kind. Each takes the same leading first
 * parameter, followed by the event's own values. Every method body is empty, so any call returns
 * at once, touches no state and has no effect; only the parameter names show what each event
 * carries. The class is abstract and cannot be instantiated directly, and since all members are
 * static they are called through the class name.
 */
package app.support;

import com.applovin.exoplayer2.g.a_2;

import java.io.IOException;

/**
 * Declares no fields and no abstract methods, so a subclass has nothing to implement. The static
 * methods can be hidden by a subclass but not overridden.
 */
public abstract class PlayerEventCallbacks {
    /**
     * Receives the new video format and the decoder reuse evaluation, and reads neither.
     */
    public static void onVideoInputFormatChanged(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.v vVar, com.applovin.exoplayer2.c.h decoderReuseEvaluation) {
    }

    public static void onVideoCodecError(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, Exception videoCodecError) {
    }

    public static void onRenderedFirstFrame(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a aVar, Object obj, long j10) {
    }

    public static void onVideoDecoderReleased(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, String videoDecoderName) {
    }

    public static void onVideoDecoderInitialized(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, String videoDecoderName, long j10) {
    }

    /**
     * The name and two long arguments go unused, the same as in onAudioDecoderInitializedAt.
     */
    public static void onVideoDecoderInitializedAt(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a aVar, String str, long j10, long j11) {
    }

    public static void onIsLoadingChanged(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, boolean isLoading) {
    }

    public static void onPlayerStateChanged(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a aVar, boolean z10, int i10) {
    }

    /**
     * The only handler whose second argument is the player and whose third is an events object
     * instead of an event time. All three are ignored.
     */
    public static void onEvents(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.an player, com.applovin.exoplayer2.a.b.b_2 events) {
    }

    public static void onSeekStarted(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime) {
    }

    public static void onPlaybackStateChanged(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, int res) {
    }

    public static void onAudioUnderrun(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a aVar, int i10, long j10, long j11) {
    }

    /**
     * onDecoderEnabled and onDecoderDisabled take a track type and decoder counters, and read
     * neither.
     */
    public static void onDecoderEnabled(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, int trackType, com.applovin.exoplayer2.c.e decoderCounters) {
    }

    public static void onVideoEnabled(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.c.e decoderCounters) {
    }

    /**
     * onLoadStarted, onLoadCanceled, onLoadCompleted and onLoadError share the load info and media
     * data parameter types. None of them reads either value.
     */
    public static void onLoadStarted(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.h.j loadEventInfo, com.applovin.exoplayer2.h.m mediaLoadData) {
    }

    public static void onAudioFormatChanged(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.v audio) {
    }

    public static void onAudioInputFormatChanged(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a aVar, com.applovin.exoplayer2.v vVar, com.applovin.exoplayer2.c.h decoderReuseEvaluation) {
    }

    public static void onAudioCodecError(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, Exception audioCodecError) {
    }

    public static void onAudioDecoderReleased(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, String audioDecoderName) {
    }

    public static void onAudioDecoderInitialized(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, String audioDecoderName, long j10) {
    }

    public static void onAudioDecoderInitializedAt(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a aVar, String str, long j10, long j11) {
    }

    public static void onSkipSilenceEnabledChanged(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, boolean skipSilenceEnabled) {
    }

    public static void onPlayWhenReadyChanged(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a aVar, boolean z10, int i10) {
    }

    public static void onSeekProcessed(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime) {
    }

    /**
     * The audio session id is not stored, so nothing in this class keeps track of the current
     * session.
     */
    public static void onAudioSessionIdChanged(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, int audioSessionId) {
    }

    public static void onAudioEnabled(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.c.e decoderCounters) {
    }

    /**
     * The DRM key and session handlers here and below take only the event time, and ignore it as
     * well.
     */
    public static void onDrmKeysLoaded(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime) {
    }

    public static void onLoadCanceled(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a aVar, com.applovin.exoplayer2.h.j jVar, com.applovin.exoplayer2.h.m mVar) {
    }

    public static void onVolumeChanged(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a aVar, float f10) {
    }

    public static void onAudioSinkError(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, Exception audioSinkError) {
    }

    public static void onPlaybackSuppressionReasonChanged(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, int res) {
    }

    public static void onIsPlayingChanged(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, boolean isPlaying) {
    }

    public static void onSurfaceSizeChanged(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, int i10, int i11) {
    }

    public static void onDrmKeysRestored(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime) {
    }

    public static void onVideoSizeChangedDimensions(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a aVar, int i10, int i11, int i12, float f10) {
    }

    public static void onRepeatModeChanged(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a aVar, int i10) {
    }

    public static void onVideoFrameProcessingOffset(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a aVar, int i10, long j10) {
    }

    public static void onAudioDisabled(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.c.e decoderCounters) {
    }

    public static void onBandwidthEstimate(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a aVar, int i10, long j10, long j11) {
    }

    public static void onDrmSessionManagerError(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a aVar, Exception exc) {
    }

    public static void onDecoderDisabled(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, int trackType, com.applovin.exoplayer2.c.e decoderCounters) {
    }

    public static void onMutedChanged(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, boolean muted) {
    }

    public static void onDecoderInputFormatChanged(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, int trackType, com.applovin.exoplayer2.v format) {
    }

    public static void onDrmKeysRemoved(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime) {
    }

    public static void onDecoderInitialized(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a aVar, int i10, String str, long j10) {
    }

    public static void onTimelineChanged(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a aVar, int i10) {
    }

    public static void onCodecTimeReported(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, long videoCodecTimeMs) {
    }

    public static void onShuffleModeChanged(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, boolean shuffleModeEnabled) {
    }

    /**
     * The dropped frame count arrives as a long and the elapsed time as an int; both are
     * discarded.
     */
    public static void onDroppedVideoFrames(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, long droppedFrames, int elapsedMs) {
    }

    public static void onDrmSessionReleased(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime) {
    }

    public static void onMediaItemTransition(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.ab mediaItem, int reason) {
    }

    public static void onDrmSessionAcquiredWithState(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, int i10) {
    }

    public static void onPlaybackParametersChanged(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.ac playbackParameters) {
    }

    public static void onPlayerReleased(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime) {
    }

    public static void onTracksChanged(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.ak trackGroups) {
    }

    public static void onDrmSessionAcquired(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a aVar) {
    }

    public static void onPlaylistMetadataChanged(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.am playlistMetadata) {
    }

    /**
     * The error argument is not read, so an error event leads to no handling here.
     */
    public static void onPlayerError(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.an.a error) {
    }

    /**
     * The old and new positions and the reason code are all dropped.
     */
    public static void onPositionDiscontinuity(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.an.e oldPosition, com.applovin.exoplayer2.an.e newPosition, int reason) {
    }

    public static void onVideoDisabled(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.c.e decoderCounters) {
    }

    public static void onMetadata(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, a_2 metadata) {
    }

    /**
     * The track selection result is ignored along with the event time.
     */
    public static void onTracksSelected(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.h.ad loadEventInfo, com.applovin.exoplayer2.j.h trackSelections) {
    }

    public static void onLoadCompleted(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a aVar, com.applovin.exoplayer2.h.j jVar, com.applovin.exoplayer2.h.m mediaLoadData) {
    }

    /**
     * Also receives an IOException and a wasCanceled flag. The exception is neither rethrown nor
     * logged, so the caller sees a normal return.
     */
    public static void onLoadError(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a aVar, com.applovin.exoplayer2.h.j jVar, com.applovin.exoplayer2.h.m mediaLoadData, IOException error, boolean wasCanceled) {
    }

    public static void onDownstreamFormatChanged(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.h.m mediaLoadData) {
    }

    public static void onVideoSizeChanged(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a eventTime, com.applovin.exoplayer2.m.o videoSize) {
    }

    /**
     * Like every other method in the class, this one returns without reading its arguments.
     */
    public static void onVideoFormatChanged(com.applovin.exoplayer2.a.b bVar, com.applovin.exoplayer2.a.b.a aVar, com.applovin.exoplayer2.v vVar) {
    }
}
