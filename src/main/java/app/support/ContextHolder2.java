/*
 * Each method is a thin call on LockDatabase or AppLockPrefs. The context is used only to send the
 * close broadcast from inside this app.
 */
package app.support;

import android.content.Context;
import android.content.Intent;

import com.calvetec.saver.controller.lock.model.LockInfoComm;

import java.util.List;

/**
 * The app lock's manager over LockDatabase: lists the stored apps, switches an app's lock on or
 * off, and relocks an app that was unlocked ("last_load_package_name" names the app unlocked
 * last).
 */
public class ContextHolder2 {
    public final Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }

    public List<LockInfoComm> getAll() {
        return LockDatabase.where(null);
    }

    public void lockPackage(String packageName) {
        LockDatabase.setLocked(packageName, true);
    }

    public void unlockPackage(String packageName) {
        LockDatabase.setLocked(packageName, false);
    }

    /** Makes the app ask for the pattern again the next time it comes to the front. */
    public void lockApp(String packageName) {
        AppLockPrefs prefs = AppLockPrefs.getInstance();
        // Only the app named as unlocked last is forgotten. Any other name leaves the marker in
        // place, so that app's unlock still holds.
        if (packageName.equals(prefs.getString("last_load_package_name", ""))) {
            prefs.putString("last_load_package_name", "");
        }
    }

    /** The user left the app for the home screen: an unlock screen still open for it closes. */
    public void onAppLeft(String packageName) {
        // setPackage limits delivery to receivers in this app.
        context.sendBroadcast(new Intent("finish_unlock_this_app").setPackage(context.getPackageName()));
    }
}
