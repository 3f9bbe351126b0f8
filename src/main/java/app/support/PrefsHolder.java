package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import com.calvetec.saver.controller.model.LstPkgNameTaskInfo;
import com.calvetec.saver.ui.listAppSelect.AppSelectDto;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The app's settings over the "battery_saver_app_sf" file. MyBatteryApp.onCreate assigns instance
 * with its preferences; until then AppHelper.getPrefs creates one from the first context it is
 * given. Every typed member below reads or writes one key, named as the rest of the code names it.
 */
public class PrefsHolder {
    public static PrefsHolder instance;
    public SharedPreferences preferences;

    /** A suggestion is offered again once this long has passed since its feature was used. */
    private static final long SUGGEST_INTERVAL = 30 * 60 * 1000L;

    public static PrefsHolder getPrefs(Context context) {
        return AppHelper.instance.getPrefs(context);
    }

    public static PrefsHolder getPrefs() {
        return getPrefs(null);
    }

    public static PrefsHolder getInstance(Context context) {
        return getPrefs(context);
    }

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
        if (preferences != null) preferences.edit().remove(key).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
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
        return getString("clean_language", defValue);
    }

    public void setLanguage(String code) {
        putString("clean_language", code);
    }

    // Reminders and switches of the settings screen.

    public boolean isUninstallReminderEnabled() {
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

    /** The junk reminder period in days (0 never, 1, 3 or 7). */
    public int getJunkReminderDays() {
        return getInt("time alarm junk file", 1);
    }

    public int getJunkFileIntervalHours() {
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
        return getString("setTimeSchedulePowerStart", "22:0");
    }

    public String getScheduleEnd() {
        return getString("setTimeSchedulePowerEnd", "7:0");
    }

    public int getScheduleMode() {
        return getInt("setCheckPowerSaving", 1);
    }

    public int getPeriod() {
        return getInt("setSwitchBatteryCharge", 1);
    }

    // Do not disturb: times are HHMM integers, 2230 for 22:30.

    public boolean isDndEnabled() {
        return getBoolean("do not disturb", false);
    }

    public void setDndEnabled(boolean enabled) {
        putBoolean("do not disturb", enabled);
    }

    public int getStartTime() {
        return getInt("do not disturb start", 2200);
    }

    public int getStopTime() {
        return getInt("do not disturb stop", 700);
    }

    // Smart charger.

    public boolean isSmartChargeEnabled() {
        return getBoolean("smart charge", false);
    }

    public void setSmartChargeEnabled(boolean enabled) {
        putBoolean("smart charge", enabled);
    }

    /** The charging-finish switch; the battery receiver notifies a full charge only while on. */
    public boolean isChargingFinishEnabled() {
        return getBoolean("charging finish", true);
    }

    public void setMasterEnabled(boolean enabled) {
        putBoolean("charging finish", enabled);
    }

    /** The smart charger screen shows its first-open state while "first open function8" is true. */
    public void setSmartChargerOpened(boolean opened) {
        putBoolean("first open function8", !opened);
    }

    public void setPowerConnected(boolean connected) {
        putBoolean("power connected", connected);
    }

    /** True while the private album screen is showing. */
    public void setEnabled(boolean enabled) {
        putBoolean("private album showing", enabled);
    }

    // Features: the time each was last used, and whether its suggestion may show again.

    public void markCategoryDone(CleanFeature feature) {
        putLong("KEY_LAST_TIME_" + feature.name(), System.currentTimeMillis());
    }

    public boolean shouldShow(CleanFeature feature) {
        return System.currentTimeMillis() - getLong("KEY_LAST_TIME_" + feature.name(), 0L) > SUGGEST_INTERVAL;
    }

    public boolean isOptimized(int scanType) {
        return getBoolean("optimized " + scanType, false);
    }

    public void markOptimized(int scanType) {
        putBoolean("optimized " + scanType, true);
    }

    public void saveBoostType(CleanFeature type) {
        putString("boost type", type.name());
    }

    /** Keyed by the package name, so contains(packageName) tells a cleaned package. */
    public void addCleanedPackage(String packageName) {
        putLong(packageName, System.currentTimeMillis());
    }

    public void setLastShown(String screen, long time) {
        putLong("last shown " + screen, time);
    }

    public void setLast_last_clean_time(long time) {
        putLong("last_last_clean_time", time);
    }

    // App lists, stored as the JSON of LstPkgNameTaskInfo.

    private ArrayList<AppSelectDto> getApps(String key) {
        String json = getString(key, null);
        if (json == null) return new ArrayList<>();
        LstPkgNameTaskInfo info = new Gson().fromJson(json, new TypeToken<LstPkgNameTaskInfo>() {}.getType());
        return info == null || info.getLst() == null ? new ArrayList<>() : info.getLst();
    }

    private void saveApps(String key, ArrayList<AppSelectDto> apps) {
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
        return getIgnoredApps();
    }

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

    public ArrayList<AppSelectDto> getVirusApps() {
        return getApps("list app virus");
    }

    public void saveVirusApps(ArrayList<AppSelectDto> apps) {
        saveApps("list app virus", apps);
    }

    /** Apps whose notifications the notification cleaner collects. */
    public ArrayList<AppSelectDto> getSelectedApps() {
        return getApps("list app clean notification");
    }
}
