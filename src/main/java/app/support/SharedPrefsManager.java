/*
 * Wraps one SharedPreferences object behind a static instance. Until instance and its preferences
 * are set, getInstance returns null, reads fall back to their defaults and writes are dropped.
 */
package app.support;

import android.content.SharedPreferences;

/**
 * The ads and purchase flags over the "common_sdk_ads_app_sf" file (KEY_APP_PURCHASE,
 * KEY_APP_REMOVE_ADS, FIRST_ADS_TYPE, the cached ads config). MyBatteryApp.onCreate assigns
 * instance with its preferences.
 */
public class SharedPrefsManager {
    public static SharedPrefsManager instance;
    public SharedPreferences preferences;

    public static SharedPrefsManager getInstance() {
        return instance;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences == null ? defValue : preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, while later reads see the new value at once.
        if (preferences != null) preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences == null ? defValue : preferences.getString(key, defValue);
    }
}
