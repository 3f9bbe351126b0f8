/*
 * Shares one system broadcast receiver between interested parties, registering it only while
 * something needs it. updateRegistration is meant to run after the listening flag or the receivers
 * set changes, and subclasses handle delivered broadcasts in onReceive.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;
import java.util.Set;

public abstract class BroadcastRegistrar {
    public final ServiceLogger callback;
    public final Context context;
    public final IntentFilter filter;
    public SystemEventReceiver receiver;
    public final Set receivers;
    public volatile boolean listening;

    public BroadcastRegistrar(ServiceLogger cb, IntentFilter filter, Context context) {
        this.receivers = new HashSet();
        this.receiver = null;
        this.listening = false;
        this.callback = cb;
        this.filter = filter;
        // The application context is kept when one exists, so registration is not tied to a
        // shorter-lived context; otherwise the given context is used.
        Context tempContext = context.getApplicationContext();
        if (tempContext == null) {
            tempContext = context;
        }
        this.context = tempContext;
    }

    public abstract void onReceive(Context context, Intent intent);

    /**
     * Registers when there is demand (the flag or any receiver) and no receiver yet, and
     * unregisters and clears it when there is none. The null checks make repeated calls
     * idempotent: a second call never registers twice.
     */
    public final void updateRegistration() {
        if ((this.listening || !this.receivers.isEmpty()) && this.receiver == null) {
            this.receiver = new SystemEventReceiver(this, 13);
            this.context.registerReceiver(this.receiver, this.filter);
        }

        if (!this.listening && this.receivers.isEmpty()) {
            if (this.receiver != null) {
                this.context.unregisterReceiver(this.receiver);
                this.receiver = null;
            }
        }
    }
}
