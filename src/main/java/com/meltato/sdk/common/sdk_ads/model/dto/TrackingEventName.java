/*
 * Enum whose constants each carry one event's name, covering flows from ad status to reminders,
 * features and notifications.
 */
package com.meltato.sdk.common.sdk_ads.model.dto;

/**
 * Firebase event names the app logs. getValue is the lowercase event name.
 */
public enum TrackingEventName {
    /**
     * Every value keeps Firebase's event-name form: letters, digits and underscores, beginning
     * with a letter, at most 40 characters.
     */
    AD_STATUS("ad_status"),
    AD_TRACK("ad_track"),
    FLOW_START("flow_start"),
    LOAD_OPEN_TIME("load_open_time"),
    REMINDER("reminder"),
    MAIN_FUNCTION("main_function"),
    SETTING("setting"),
    FUNCTION_ON_SCREEN("function_on_screen"),
    WIDGET("widget"),
    DEEPCLEAN("deepclean"),
    GAME_BOOSTER("game_booster"),
    AUTO_CLEAN("auto_clean"),
    CLEAN_SOCIAL_APP("clean_social_app"),
    POWER_BATTERY_INFOR("power_battery_infor"),
    SMART_CHARGE("smart_charge"),
    NOTIFY_OFF_30P("notify_off_30p"),
    NOTIFY_MANAGER("notify_manager"),
    NOTIFY_SCREEN_HOUR("notify_screen_hour"),
    NOTIFY_SCREEN_DAY("notify_screen_day"),
    FT_INSTALL("ft_install"),
    FT_UNINSTALL("ft_uninstall"),
    FT_FULL_BATTERY("ft_full_battery"),
    DAY_PAYMENT("day_payment");

    private String value;

    TrackingEventName(String s) {
        value= s;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        // Setting a value renames that event in every later log for the rest of the process.
        this.value = value;
    }

}
