/*
 * Stores app-lock settings in a private SharedPreferences file, reached through one lazily built
 * shared instance. getInstance builds it from the application on its first call, while
 * getInstanceOrNull only reads it and gives null until then. Each put uses apply, so the new value
 * can be read at once and the disk write follows later.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import com.calvetec.saver.MyBatteryApp;

/**
 * The app lock's settings over their own "app_lock_sf" file (app_lock_state, is_lock, the
 * auto-lock times). Built from the given context, or from the application when it is null.
 */
public class AppLockPrefs {
    public static AppLockPrefs instance;
    public final SharedPreferences preferences;

    /**
     * Building one directly does not set instance, so getInstance still builds its own object.
     */
    public AppLockPrefs(Context context) {
        // A null context needs MyBatteryApp.instance to be set already, or the
        // getSharedPreferences call throws on null.
        Context app = context != null ? context : MyBatteryApp.instance;
        preferences = app.getSharedPreferences("app_lock_sf", Context.MODE_PRIVATE);
    }

    public static synchronized AppLockPrefs getInstance() {
        if (instance == null) {
            instance = new AppLockPrefs(null);
        }
        return instance;
    }

    /** The instance made so far, without making one. */
    public static AppLockPrefs getInstanceOrNull() {
        return instance;
    }

    public boolean isEnabled(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
