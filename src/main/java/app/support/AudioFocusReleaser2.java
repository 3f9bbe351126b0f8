/*
 * Runnable that reads the private mAudioFocusHandler field of androidx MediaPlayer through
 * reflection and calls that handler's no-argument close method. The field is read from the player
 * returned by the stored VastVideoViewController. Any failure is logged through MoPubLog instead
 * of being thrown, for example a missing field, a missing close method, or a null handler.
 */
package app.support;

import androidx.media2.player.MediaPlayer;

import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.VastVideoViewController;

import java.lang.reflect.Field;
import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the audio focus handler of the controller's media player via reflection.
 */

 public final class AudioFocusReleaser2 implements Runnable {
      @Override
    public final void run() {
        try {
            Field declaredField = MediaPlayer.class.getDeclaredField("mAudioFocusHandler");

              Intrinsics.checkNotNullExpressionValue(declaredField, "audioFocusHandlerField");
            // Needed because the field is private; without it, get throws IllegalAccessException
            // and the catch only logs it.
            declaredField.setAccessible(true);

            Object mAudioFocusHandler = declaredField.get(this.controller.getMediaPlayer());

              mAudioFocusHandler.getClass().getMethod("close", new Class[0]).invoke(mAudioFocusHandler, new Object[0]);
        } catch (Exception e) {
            MoPubLog.log(MoPubLog.SdkLogEvent.CUSTOM_WITH_THROWABLE, "Unable to call close() on the AudioFocusHandler due to an exception.", e);
        }
    }

    public final VastVideoViewController controller;

    public AudioFocusReleaser2(VastVideoViewController controller) {
        this.controller = controller;
    }

}
