/*
 * Listens for configuration-change broadcasts and tells the MRAID controller when the display
 * rotation differs from the last value seen. register must run before any broadcast is handled.
 * unregister clears the stored context so that later broadcasts are ignored.
 */
package app.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.WindowManager;

import com.mopub.common.Preconditions;
import com.mopub.mraid.MraidController;

public class RotationReceiver extends BroadcastReceiver {
    public Context appContext;
    public final MraidController controller;
    /**
     * -1 matches no display rotation value, so the first configuration change after creation
     * always counts as a rotation change.
     */
    public int lastRotation = -1;

    public RotationReceiver(MraidController controller) {
        this.controller = controller;
    }

    public void onReceive(Context context, Intent intent) {
        // A null context means the receiver is not registered, so broadcasts that arrive after
        // unregister do nothing.
        if (this.appContext != null) {
            if ("android.intent.action.CONFIGURATION_CHANGED".equals(intent.getAction())) {
                // The rotation is read through the controller's context, not the stored
                // application context.
                int rotation = ((WindowManager) this.controller.context.getSystemService("window")).getDefaultDisplay().getRotation();
                if (rotation != this.lastRotation) {
                    this.lastRotation = rotation;
                    this.controller.onRotationChanged(null);
                }
            }

        }
    }

    public void register(Context context) {
        Preconditions.checkNotNull(context);
        // The application context is both registered with and later unregistered from, so both
        // calls use the same context.
        this.appContext = context.getApplicationContext();
        Context context2 = this.appContext;
        if (context2 != null) {
            context2.registerReceiver(this, new IntentFilter("android.intent.action.CONFIGURATION_CHANGED"));
        }

    }

    public void unregister() {
        Context context = this.appContext;
        if (context != null) {
            context.unregisterReceiver(this);
            // Clearing the context makes a second unregister a no-op instead of an
            // IllegalArgumentException from unregisterReceiver.
            this.appContext = null;
        }

    }
}
