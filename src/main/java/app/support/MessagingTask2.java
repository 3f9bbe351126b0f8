/*
 * Runnable that calls one of three static FirebaseMessaging methods with the stored
 * FirebaseMessaging instance and TaskCompletionSource, chosen by an int fixed at construction.
 */
package app.support;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTask2 implements Runnable {
    public final int switching_field;
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource taskSource;

    public MessagingTask2(FirebaseMessaging firebaseMessaging, TaskCompletionSource taskCompletionSource, int i) {
        this.switching_field = i;
        this.messaging = firebaseMessaging;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void run() {
        // 0 runs e and 1 runs j; every other value, negatives included, runs i. Each case returns
        // after its single call.
        switch (this.switching_field) {
            case 0:
                FirebaseMessaging.e(this.messaging, this.taskSource);
                return;
            case 1:
                FirebaseMessaging.j(this.messaging, this.taskSource);
                return;
            default:
                FirebaseMessaging.i(this.messaging, this.taskSource);
                return;
        }
    }
}
