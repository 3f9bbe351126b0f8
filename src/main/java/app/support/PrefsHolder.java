/*
 * Wraps one SharedPreferences file as a lazily created singleton and gives each setting a typed
 * getter or setter over a fixed key. All reads and writes go through the plain get/put helpers.
 * While preferences is null, those helpers fall back to the default value or skip the write. App
 * lists and security items are stored as JSON strings through Gson and rebuilt on every read.
 * Feature timestamps use keys built from the CleanFeature name, so each feature keeps its own
 * entry.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import com.calvetec.saver.controller.data.SecurityDto;
import com.calvetec.saver.controller.model.LstPkgNameTaskInfo;
import com.calvetec.saver.controller.model.LstSecurityDangerous;
import com.calvetec.saver.ui.listAppSelect.AppSelectDto;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The app's settings over the "battery_saver_app_sf" file. MyBatteryApp.onCreate assigns instance
 * with its preferences; until then getPrefs creates one from the first context it is given. Every
 * typed member below reads or writes one key, named as the rest of the code names it.
 */
public class PrefsHolder {
    /**
     * Shared by every caller; whoever assigns it first decides which preferences all later calls
     * see.
     */
    public static PrefsHolder instance;
    /**
     * Null when the holder was created without a context; every helper below checks it before use.
     */
    public SharedPreferences preferences;

    /** A suggestion is offered again once this long has passed since its feature was used. */
    private static final long SUGGEST_INTERVAL = 30 * 60 * 1000L;

    /**
     * Only the first call creates the holder and assigns preferences. Later contexts are ignored,
     * and a null first context leaves preferences unassigned.
     */
    public static synchronized PrefsHolder getPrefs(Context context) {
        // synchronized makes the null check and the creation one step, so two threads cannot
        // create two holders.
        if (instance == null) {
            instance = new PrefsHolder();
            if (context != null) {
                // Mode 0 is MODE_PRIVATE, so the file belongs to this app alone.
                instance.preferences = context.getSharedPreferences("battery_saver_app_sf", 0);
            }
        }
        return instance;
    }

    /**
     * Same as passing a null context: it never assigns preferences. It returns the existing
     * holder, or creates an empty one.
     */
    public static PrefsHolder getPrefs() {
        return getPrefs(null);
    }

    public static PrefsHolder getInstance(Context context) {
        return getPrefs(context);
    }

    /**
     * getPreferences and getSettings return the same object, which may be null.
     */
    public SharedPreferences getPreferences() {
        return preferences;
    }

    public SharedPreferences getSettings() {
        return preferences;
    }

    // Plain values. Each write is applied in the background; nothing is written while the
    // preferences are still missing.

    public boolean contains(String key) {
        return preferences != null && preferences.contains(key);
    }

    public void remove(String key) {
        // A get right after an apply already sees the new value, because apply updates memory
        // before the disk write finishes.
        if (preferences != null) preferences.edit().remove(key).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        // Like every typed get here, this throws ClassCastException if the key was written with
        // another type.
        return preferences == null ? defValue : preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        if (preferences != null) preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences == null ? defValue : preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        if (preferences != null) preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return preferences == null ? defValue : preferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        if (preferences != null) preferences.edit().putLong(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences == null ? defValue : preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        if (preferences != null) preferences.edit().putString(key, value).apply();
    }

    // Language: the code chosen on the language screen, or defValue when none was chosen.

    public String getLanguage(String defValue) {
        // defValue comes back both when no language was chosen and when preferences is missing.
        return getString("clean_language", defValue);
    }

    public void setLanguage(String code) {
        putString("clean_language", code);
    }

    // Reminders and switches of the settings screen.

    public boolean isUninstallReminderEnabled() {
        // Both the install and the uninstall reminder default to on when never set.
        return getBoolean("uninstall reminder", true);
    }

    public void setUninstallReminderEnabled(boolean enabled) {
        putBoolean("uninstall reminder", enabled);
    }

    public boolean isInstallReminderEnabled() {
        return getBoolean("install reminder", true);
    }

    public void setInstallReminderEnabled(boolean enabled) {
        putBoolean("install reminder", enabled);
    }

    public void setRealTimeProtectionEnabled(boolean enabled) {
        putBoolean("protection real time", enabled);
    }

    public boolean isNotificationEnabled() {
        return getBoolean("notification toggle", true);
    }

    public void setNotificationEnabled(boolean enabled) {
        putBoolean("notification toggle", enabled);
    }

    public boolean isAutoOpenAppEnabled() {
        return getBoolean("AUTO_OPEN_APP_when_open", false);
    }

    public boolean getCleanNotificationEnabled() {
        return getBoolean("clean notification", false);
    }

    public void setCleanNotificationEnabled(boolean enabled) {
        putBoolean("clean notification", enabled);
    }

    public void setHideNotificationEnabled(boolean enabled) {
        putBoolean("hide notification", enabled);
    }

    /** Stored as given; the security screens compare it with the md5 of the typed answer. */
    public void setSecurityAnswer(String answer) {
        putString("answer secutiry question", answer);
    }

    /** The private album's security answer, checked when the album PIN is forgotten. */
    public void saveAnswer(String answer) {
        putString("answer_secutiry_question_private_album", answer);
    }

    // Reminder alarms: the delay each alarm was last scheduled with; 0 means the reminder is off.

    public void setPhoneBoostInterval(long millis) {
        putLong("time alarm phone boost", millis);
    }

    public void setCpuCoolerInterval(long millis) {
        putLong("time alarm cpu cooller", millis);
    }

    public void setBatterySaveInterval(long millis) {
        putLong("time alarm battery save", millis);
    }

    /** The delay the reminder alarm of that name ("alarm phone boost" ...) was scheduled with. */
    public void setAlarmDelay(String alarmName, long millis) {
        // Any other alarm name falls through the switch and stores nothing.
        switch (alarmName) {
            case "alarm phone boost":
                setPhoneBoostInterval(millis);
                break;
            case "alarm cpu cooler":
                setCpuCoolerInterval(millis);
                break;
            case "alarm battery save":
                setBatterySaveInterval(millis);
                break;
        }
    }

    /** The junk reminder period in days (0 never, 1, 3 or 7). */
    public int getJunkReminderDays() {
        return getInt("time alarm junk file", 1);
    }

    public int getJunkFileIntervalHours() {
        // Converts days to hours: the default 1 gives 24, 7 gives 168, and 0 gives 0.
        return getJunkReminderDays() * 24;
    }

    // Power saving schedule and modes.

    public boolean isScheduleEnabled() {
        return getBoolean("setCheckBoxSchedule", false);
    }

    public void setScheduleEnabled(boolean enabled) {
        putBoolean("setCheckBoxSchedule", enabled);
    }

    /** "hour:minute", as the period dialog writes it. */
    public String getScheduleStart() {
        // Defaults to 22:00 for the start and 7:00 for the end. Minutes are not padded, so 22:00
        // is stored as "22:0".
        return getString("setTimeSchedulePowerStart", "22:0");
    }

    public String getScheduleEnd() {
        return getString("setTimeSchedulePowerEnd", "7:0");
    }

    public int getScheduleMode() {
        return getInt("setCheckPowerSaving", 1);
    }

    /** The mode used within the scheduled window ("setOutSizePeriod" is the one outside it). */
    public int getPeriod() {
        return getInt("setInSizePeriod", 1);
    }

    // Do not disturb: times are HHMM integers, 2230 for 22:30.

    public boolean isDndEnabled() {
        return getBoolean("do not disturb", false);
    }

    public void setDndEnabled(boolean enabled) {
        putBoolean("do not disturb", enabled);
    }

    public int getStartTime() {
        // The defaults, 2200 and 700, give a window from 22:00 to 07:00 that crosses midnight.
        return getInt("do not disturb start", 2200);
    }

    public int getStopTime() {
        return getInt("do not disturb stop", 700);
    }

    // Smart charger.

    /** The smart charge master switch. */
    public boolean isSmartChargeEnabled() {
        return getBoolean("smart charge", false);
    }

    /** The charging-finish switch (SmartChargerSwitchListener 0). */
    public void setSmartChargeEnabled(boolean enabled) {
        // Writes the "charging finish" key, not "smart charge"; the "smart charge" key is written
        // by setMasterEnabled.
        putBoolean("charging finish", enabled);
    }

    /** The charging-finish switch; the battery receiver notifies a full charge only while on. */
    public boolean isChargingFinishEnabled() {
        // Defaults to on, while the "smart charge" switch defaults to off.
        return getBoolean("charging finish", true);
    }

    public void setMasterEnabled(boolean enabled) {
        putBoolean("smart charge", enabled);
    }

    /** The smart charger screen shows its first-open state while "first open function8" is true. */
    public void setSmartChargerOpened(boolean opened) {
        // Stored inverted: opened true writes false, so the first-open state ends once this is
        // called with true.
        putBoolean("first open function8", !opened);
    }

    public void setPowerConnected(boolean connected) {
        putBoolean("power connected", connected);
    }

    /** The private album's relock mode, or null when none was chosen yet. */
    public Integer getLockMode() {
        // contains is checked first because getInt alone cannot tell a stored 0 from a missing
        // key. A missing key gives null; a stored 0 gives 0.
        return contains("lock_private_album") ? getInt("lock_private_album", 0) : null;
    }

    /** True while the private album screen is showing. */
    public void setEnabled(boolean enabled) {
        putBoolean("check_uninteraction", enabled);
    }

    // Features: the time each was last used, and whether its suggestion may show again.

    public void markCategoryDone(CleanFeature feature) {
        // The key is "KEY_LAST_TIME_" plus the enum constant's name(), so renaming a constant
        // loses its stored time.
        putLong("KEY_LAST_TIME_" + feature.name(), System.currentTimeMillis());
    }

    public boolean shouldShow(CleanFeature feature) {
        // The interval is 30 × 60 × 1000 = 1,800,000 ms. Example: last used at 1,000,000 and now
        // 2,900,000 gives a gap of 1,900,000, which is more than the interval, so the result is
        // true. A feature never used reads 0, so the gap is the whole clock value and the
        // suggestion shows.
        return System.currentTimeMillis() - getLong("KEY_LAST_TIME_" + feature.name(), 0L) > SUGGEST_INTERVAL;
    }

    /** Whether the feature may show its scan again: not used in the last 30 minutes. */
    public boolean isShown(CleanFeature feature) {
        return shouldShow(feature);
    }

    public boolean isOptimized(CleanFeature feature) {
        return getBoolean("optimized " + feature.name(), false);
    }

    public void markOptimized(CleanFeature feature) {
        putBoolean("optimized " + feature.name(), true);
    }

    /** Keyed by the package name, so contains(packageName) tells a cleaned package. */
    public void addCleanedPackage(String packageName) {
        putLong(packageName, System.currentTimeMillis());
    }

    /**
     * The key is "last shown " plus the screen name, so each screen keeps its own time.
     */
    public void setLastShown(String screen, long time) {
        putLong("last shown " + screen, time);
    }

    public void setLastCleanTime(long time) {
        putLong("last clean time", time);
    }

    // App lists, stored as the JSON of LstPkgNameTaskInfo.

    private ArrayList<AppSelectDto> getApps(String key) {
        // Nothing stored gives an empty list. So does stored JSON that parses to no object or to
        // an object with no list.
        String json = getString(key, null);
        if (json == null) return new ArrayList<>();
        // A new Gson is made on every call. Malformed JSON makes fromJson throw, and this method
        // does not catch it.
        LstPkgNameTaskInfo info = new Gson().fromJson(json, LstPkgNameTaskInfo.class);
        return info == null || info.getLst() == null ? new ArrayList<>() : info.getLst();
    }

    private void saveApps(String key, ArrayList<AppSelectDto> apps) {
        // The whole list is written as one string that replaces the previous one. Saving an empty
        // list stores an empty list rather than removing the key.
        putString(key, new Gson().toJson(new LstPkgNameTaskInfo(apps)));
    }

    /** Apps left out of cleaning and boosting. */
    public ArrayList<AppSelectDto> getIgnoredApps() {
        return getApps("whitelist");
    }

    public void saveIgnoredApps(ArrayList<AppSelectDto> apps) {
        saveApps("whitelist", apps);
    }

    public ArrayList<AppSelectDto> getWhitelistApps() {
        // Returns the same list as getIgnoredApps.
        return getIgnoredApps();
    }

    /**
     * Reads and parses the whole whitelist on every call. A null package name never matches, so it
     * counts as cleanable; otherwise a match needs exact equality with packageName.
     */
    public boolean isCleanable(String packageName) {
        for (AppSelectDto app : getIgnoredApps()) {
            if (packageName != null && packageName.equals(app.packageName)) return false;
        }
        return true;
    }

    /** Games added on the game boost screen. */
    public ArrayList<AppSelectDto> getGameBoostApps() {
        return getApps("list app game boost other");
    }

    public void saveGameBoostApps(ArrayList<AppSelectDto> apps) {
        saveApps("list app game boost other", apps);
    }

    /** Games left out of game boost; listed after the added ones. */
    public ArrayList<AppSelectDto> getIgnoredGames() {
        return getApps("list app game boost ignore");
    }

    public ArrayList<AppSelectDto> getVirusApps() {
        return getApps("list app virus");
    }

    public void saveVirusApps(ArrayList<AppSelectDto> apps) {
        saveApps("list app virus", apps);
    }

    /** The security checks of the security screen, in their order, each on or off. */
    public ArrayList<SecurityDto> loadSecurityItems() {
        // Same pattern as getApps, but with LstSecurityDangerous as the JSON wrapper.
        String json = getString("list security dangerous", null);
        if (json == null) return new ArrayList<>();
        LstSecurityDangerous info = new Gson().fromJson(json, LstSecurityDangerous.class);
        return info == null || info.getLst() == null ? new ArrayList<>() : info.getLst();
    }

    public void saveSecurityItems(ArrayList<SecurityDto> items) {
        putString("list security dangerous", new Gson().toJson(new LstSecurityDangerous(items)));
    }

    /** Apps whose notifications the notification cleaner collects. */
    public ArrayList<AppSelectDto> getSelectedApps() {
        return getApps("list app clean notification");
    }

    public void saveSelectedApps(ArrayList<AppSelectDto> apps) {
        saveApps("list app clean notification", apps);
    }
}
