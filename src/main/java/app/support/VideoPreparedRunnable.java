/*
 * Runs after the media player has prepared a VAST video and sets up the controller around the
 * known duration. In order, it reports the duration, sets full volume, picks a companion ad,
 * derives the countdown time from the companion's resource type, calibrates the progress bar and
 * radial countdown, marks calibration done, and finally passes the companion ad and the duration
 * on.
 */
package app.support;

import androidx.media2.player.MediaPlayer;

import com.mopub.mobileads.EndCardType;
import com.mopub.mobileads.VastCompanionAdConfig;
import com.mopub.mobileads.VastResource;
import com.mopub.mobileads.VastVideoViewController;

import java.util.concurrent.Executor;

public final class VideoPreparedRunnable implements Runnable {
    public final MediaPlayer mediaPlayer;
    public final VastVideoViewController controller;
    public final Executor executor;

    public VideoPreparedRunnable(final MediaPlayer mediaPlayer, final VastVideoViewController controller, final Executor executor) {
        this.mediaPlayer = mediaPlayer;
        this.controller = controller;
        this.executor = executor;
    }

    @Override
    public final void run() {
        this.controller.a_14.onVideoPrepared(mediaPlayer.getDuration());
        this.controller.getMediaPlayer().setPlayerVolume(1.0f);
        // The companion may be null; in that case type stays null and the end card type is derived
        // from null.
        final VastCompanionAdConfig companionAdConfig = VastVideoViewController._access$selectVastCompanionAd(this.controller);
        final VastVideoViewController controller = this.controller;
        final EndCardType.Companion companion = EndCardType.Companion_2;
        VastResource vastResource;
        VastResource.Type type;
        if (companionAdConfig != null && (vastResource = companionAdConfig.getVastResource()) != null) {
            type = vastResource.getType();
        } else {
            type = null;
        }
        VastVideoViewController._access$setCountdownTime(controller, companion.fromVastResourceType(type));
        // The player's long duration and position are narrowed to int here.
        this.controller.getProgressBarWidget().calibrateAndMakeVisible((int)mediaPlayer.getDuration(), this.controller.getCountdownTimeMillis());
        this.controller.getRadialCountdownWidget().calibrate(this.controller.getCountdownTimeMillis());
        // Seeds the radial countdown with the current playback position so it starts in step with
        // the player.
        this.controller.getRadialCountdownWidget().updateCountdownProgress(this.controller.getCountdownTimeMillis(), (int)mediaPlayer.getCurrentPosition());
        // Flagged before onCompanionAdReady, so calibration is already marked done when the
        // companion is delivered.
        this.controller.setCalibrationDone(true);
        this.controller.a_5.onCompanionAdReady(companionAdConfig, (int)mediaPlayer.getDuration());
    }


}
