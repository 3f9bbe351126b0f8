/*
 * Runs one of two static FirebaseMessaging methods on the held instance: action 0 calls h, and any
 * other value calls c.
 */
package app.support;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTask implements Runnable {
    public final int action;
    public final FirebaseMessaging messaging;

    public MessagingTask(FirebaseMessaging messaging, int action) {
        this.action = action;
        this.messaging = messaging;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                FirebaseMessaging.h(this.messaging);
                return;
            default:
                FirebaseMessaging.c(this.messaging);
                return;
        }
    }
}
