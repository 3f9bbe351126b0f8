/*
 * Runnable that calls one of two static FirebaseInstallations methods on a stored instance,
 * passing a stored boolean flag. The action code picks the method: 0 selects d, and any other
 * value selects c.
 */
package app.support;

import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseInstallationsTask implements Runnable {
    public final int action;
    public final FirebaseInstallations installations;
    public final boolean type;

    public FirebaseInstallationsTask(FirebaseInstallations firebaseInstallations, boolean z, int i) {
        this.action = i;
        this.installations = firebaseInstallations;
        this.type = z;
    }

    public final void run() {
        switch (this.action) {
            case 0:
                FirebaseInstallations.d(this.installations, this.type);
                return;
            default:
                FirebaseInstallations.c(this.installations, this.type);
                return;
        }
    }
}
