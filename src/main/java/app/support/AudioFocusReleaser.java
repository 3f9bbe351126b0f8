/*
 * A Runnable that gives up the AudioManager's audio focus, passing a null listener, when it runs.
 */
package app.support;

import android.media.AudioManager;

public final class AudioFocusReleaser implements Runnable {
    public AudioManager audioManager;

    public AudioFocusReleaser(AudioManager manager) {
        audioManager = manager;
    }

    @Override
    public final void run() {
        AudioManager manager = this.audioManager;
        // Any Throwable is printed and swallowed, so a failure never reaches the code that runs
        // this task.
        try {
            manager.abandonAudioFocus(null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
