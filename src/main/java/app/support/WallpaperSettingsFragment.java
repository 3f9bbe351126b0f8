/*
 * Preference screen that inflates its preferences from the prefs_wallpaper XML resource, rooted at
 * the key it is given. The insertion-ordered cache map is emptied whenever the fragment's view is
 * destroyed.
 */
package app.support;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WallpaperSettingsFragment extends PreferenceFragmentCompat {

    public Map cache;

    public WallpaperSettingsFragment() {
        super();
        this.cache = new LinkedHashMap();
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String str) {
        setPreferencesFromResource(R.xml.prefs_wallpaper, str);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.cache.clear();
    }
}
