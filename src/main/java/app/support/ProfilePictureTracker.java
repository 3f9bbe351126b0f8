/*
 * Keeps a BroadcastReceiver registered with the app's LocalBroadcastManager for the
 * current-profile-changed action on behalf of a ProfilePictureView. The constructor creates a
 * SystemEventReceiver bound to this tracker and gets the manager from AdsRuntime's app context. It
 * then registers straight away and sets resumed to true.
 */
package app.support;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.login.widget.ProfilePictureView;

public class ProfilePictureTracker {
    public final BroadcastReceiver receiver;
    public final LocalBroadcastManager broadcastManager;
    public final  ProfilePictureView view;
    public boolean resumed;

    /**
     * Registers a receiver for current-profile change broadcasts on behalf of the given view.
     *
     * @param pictureView The ProfilePictureView this tracker belongs to.
     */
    public ProfilePictureTracker(ProfilePictureView pictureView) {
        this.view = pictureView;
        LibraryVersionInfo.ensureInitialized();
        this.receiver = new SystemEventReceiver(this);
        AdsRuntime adsRuntime = AdsRuntime.instance;
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(AdsRuntime.getAppContext());

        this.broadcastManager = instance;
        if (!this.resumed) {
            registerProfileReceiver();
            this.resumed = true;
        }
    }

    /**
     * LocalBroadcastManager delivers only intents sent inside this process, so only in-app
     * broadcasts of this action reach the receiver.
     */
    public final void registerProfileReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED");
        this.broadcastManager.registerReceiver(this.receiver, filter);
    }
}
