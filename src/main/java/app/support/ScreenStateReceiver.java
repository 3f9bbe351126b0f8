/*
 * Keeps the result of the last screen broadcast in a static flag that can be read without a
 * receiver instance; the flag starts false in each new process.
 */
package app.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Follows the screen for the private album's "lock when the screen turns off" mode: screenOff
 * holds whether the last screen broadcast was ACTION_SCREEN_OFF.
 */
public final class ScreenStateReceiver extends BroadcastReceiver {
    public static boolean screenOff;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action, screen-on included, sets the flag back to false.
        screenOff = Intent.ACTION_SCREEN_OFF.equals(intent.getAction());
    }
}
