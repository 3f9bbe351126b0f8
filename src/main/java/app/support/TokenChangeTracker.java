/*
 * Listens for Facebook access-token change broadcasts on behalf of a LoginButton. The constructor
 * builds a receiver bound to this tracker, gets the app-wide LocalBroadcastManager and registers
 * at once. The isTracking flag records that registration has happened.
 */
package app.support;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.login.widget.LoginButton;
import kotlin.jvm.internal.Intrinsics;

public class TokenChangeTracker {
    public static final String TAG = TokenChangeTracker.class.getSimpleName();
    public final BroadcastReceiver tokenReceiver;
    public final LoginButton loginButton;
    public final LocalBroadcastManager broadcastManager;
    /**
     * False until the constructor registers, then true; guards against a second registration of
     * the same receiver.
     */
    public boolean isTracking;

    public TokenChangeTracker(LoginButton loginButton) {
        this.loginButton = loginButton;
        LibraryVersionInfo.init();
        this.tokenReceiver = new SystemEventReceiver(this);
        AdsRuntime instance = AdsRuntime.instance;
        // Taken from the application context, so registration does not depend on the button's own
        // context.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(AdsRuntime.getApplicationContext());
        Intrinsics.checkNotNullExpressionValue(localBroadcastManager, "getInstance(FacebookSdk.getApplicationContext())");
        this.broadcastManager = localBroadcastManager;
        if (!this.isTracking) {
            startTracking();
            this.isTracking = true;
        }
    }

    public final void startTracking() {
        IntentFilter filter = new IntentFilter();
        // This is the only action in the filter, so the receiver hears only current-access-token
        // changes.
        filter.addAction("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED");

        // Local broadcasts are delivered only within this app's process.
        this.broadcastManager.registerReceiver(this.tokenReceiver, filter);
    }
}
