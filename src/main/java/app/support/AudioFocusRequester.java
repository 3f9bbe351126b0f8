/*
 * Runnable that requests transient audio focus (AUDIOFOCUS_GAIN_TRANSIENT, 2) on the music stream
 * (STREAM_MUSIC, 3) without a change listener; any Throwable is printed and swallowed, so run
 * never throws.
 */
package app.support;

import android.media.AudioManager;

public final class AudioFocusRequester implements Runnable {
    public AudioManager audioManager;

    public AudioFocusRequester(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    @Override
    public final void run() {
        AudioManager manager = audioManager;
        AudioManager.OnAudioFocusChangeListener listener = null;

        try {
            manager.requestAudioFocus(listener, 3, 2);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
}
