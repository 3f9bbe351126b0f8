package app.support;

/**
 * The companion object several screens keep in a static field (SettingsFragment.tracker,
 * JunkCleaner.prefsManager ...). It holds no state; the settings themselves are in PrefsHolder.
 */
public class PrefsManager {
}
