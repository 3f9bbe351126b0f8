package app.support;

import android.content.SharedPreferences;

public abstract class DrmHelper {
    public static SharedPreferences prefs;
}
