/*
 * Builds a static lookup from layout keys of the form "layout/<name>_0" to their generated layout
 * resource ids, filled once when the class is loaded. Callers look up layoutIds by key and get the
 * id back as an Integer, or null for a key that was never added. Most entries go through a helper
 * that takes four id/key pairs per call, with the first id placed before the map argument. The
 * last three entries are put into the map directly.
 */
package app.support;

import com.huawei.jncell.jndcgj.R;

import java.util.HashMap;

public abstract class LayoutIdMap {

    /**
     * Assigned only after every entry is in place, so class initialization never exposes a partly
     * filled map through this field.
     */
    public static final HashMap layoutIds;

    static {
        // 107 is the exact entry count: 26 helper calls of four pairs make 104, plus the three
        // direct puts. With the default 0.75 load factor, the table rounds up to 128 buckets with
        // a threshold of 96, so it resizes once while filling.
        HashMap hashmap = new HashMap(107);
        // Entries run in alphabetical order of layout name. Since a HashMap keeps no order, a new
        // entry could go anywhere, but a repeated key would silently replace the earlier id.
        CommonUtils3.putIntValues(R.layout.acitivity_result, hashmap, "layout/acitivity_result_0", R.layout.acitivity_setting_wallpaper, "layout/acitivity_setting_wallpaper_0", R.layout.activiti_clean_app_other_detail, "layout/activiti_clean_app_other_detail_0", R.layout.activiti_clean_cache_apps, "layout/activiti_clean_cache_apps_0");
        CommonUtils3.putIntValues(R.layout.activity_alltab_private_album, hashmap, "layout/activity_alltab_private_album_0", R.layout.activity_app_game_booster_other, "layout/activity_app_game_booster_other_0", R.layout.activity_app_manager, "layout/activity_app_manager_0", R.layout.activity_auto_clean, "layout/activity_auto_clean_0");
        CommonUtils3.putIntValues(R.layout.activity_auto_power_saving, hashmap, "layout/activity_auto_power_saving_0", R.layout.activity_check_permission_album, "layout/activity_check_permission_album_0", R.layout.activity_clean_notification, "layout/activity_clean_notification_0", R.layout.activity_clean_notification_guild, "layout/activity_clean_notification_guild_0");
        CommonUtils3.putIntValues(R.layout.activity_clean_notification_result, hashmap, "layout/activity_clean_notification_result_0", R.layout.activity_clean_notification_setting, "layout/activity_clean_notification_setting_0", R.layout.activity_dangerous_permission_detail_security, "layout/activity_dangerous_permission_detail_security_0", R.layout.activity_dupicate_empty, "layout/activity_dupicate_empty_0");
        CommonUtils3.putIntValues(R.layout.activity_dupicate_main, hashmap, "layout/activity_dupicate_main_0", R.layout.activity_duplicate, "layout/activity_duplicate_0", R.layout.activity_easy_lockscreen, "layout/activity_easy_lockscreen_0", R.layout.activity_error, "layout/activity_error_0");
        CommonUtils3.putIntValues(R.layout.activity_game_boost, hashmap, "layout/activity_game_boost_0", R.layout.activity_junkfile, "layout/activity_junkfile_0", R.layout.activity_list_near_wifi_connect, "layout/activity_list_near_wifi_connect_0", R.layout.activity_lock_screen_app, "layout/activity_lock_screen_app_0");
        CommonUtils3.putIntValues(R.layout.activity_lock_security_private_album, hashmap, "layout/activity_lock_security_private_album_0", R.layout.activity_main_new, "layout/activity_main_new_0", R.layout.activity_main_security_wifi, "layout/activity_main_security_wifi_0", R.layout.activity_not_dissturb, "layout/activity_not_dissturb_0");
        CommonUtils3.putIntValues(R.layout.activity_phone_power_saving_home, hashmap, "layout/activity_phone_power_saving_home_0", R.layout.activity_power_infor, "layout/activity_power_infor_0", R.layout.activity_power_saving, "layout/activity_power_saving_0", R.layout.activity_premium, "layout/activity_premium_0");
        CommonUtils3.putIntValues(R.layout.activity_result_antiviruts, hashmap, "layout/activity_result_antiviruts_0", R.layout.activity_result_deepclean, "layout/activity_result_deepclean_0", R.layout.activity_scan_wifi_security_finish, "layout/activity_scan_wifi_security_finish_0", R.layout.activity_schedule_switch, "layout/activity_schedule_switch_0");
        CommonUtils3.putIntValues(R.layout.activity_security_app, hashmap, "layout/activity_security_app_0", R.layout.activity_select_app, "layout/activity_select_app_0", R.layout.activity_setting_private_album, "layout/activity_setting_private_album_0", R.layout.activity_settings, "layout/activity_settings_0");
        CommonUtils3.putIntValues(R.layout.activity_smart_charger, hashmap, "layout/activity_smart_charger_0", R.layout.activity_smart_charger_boost, "layout/activity_smart_charger_boost_0", R.layout.activity_splash_1, "layout/activity_splash_1_0", R.layout.activity_splash_fragment_end, "layout/activity_splash_fragment_end_0");
        CommonUtils3.putIntValues(R.layout.activity_splash_fragment_first, hashmap, "layout/activity_splash_fragment_first_0", R.layout.activity_splash_fragment_second, "layout/activity_splash_fragment_second_0", R.layout.activity_transparent, "layout/activity_transparent_0", R.layout.activity_viewer_image, "layout/activity_viewer_image_0");
        CommonUtils3.putIntValues(R.layout.activity_widget, hashmap, "layout/activity_widget_0", R.layout.activity_widget_medium_boost, "layout/activity_widget_medium_boost_0", R.layout.activity_widget_shortcut, "layout/activity_widget_shortcut_0", R.layout.activity_wifi_security, "layout/activity_wifi_security_0");
        // From here the keys move past the activity layouts to the base, header and common
        // layouts.
        CommonUtils3.putIntValues(R.layout.base_fragment, hashmap, "layout/base_fragment_0", R.layout.base_header_layout, "layout/base_header_layout_0", R.layout.base_header_layout_optimize, "layout/base_header_layout_optimize_0", R.layout.common_header_home, "layout/common_header_home_0");
        // Dialog layouts begin here and continue into the first call below.
        CommonUtils3.putIntValues(R.layout.dialog_battery_bottom_confirm, hashmap, "layout/dialog_battery_bottom_confirm_0", R.layout.dialog_battery_notify_full, "layout/dialog_battery_notify_full_0", R.layout.dialog_description_widget, "layout/dialog_description_widget_0", R.layout.dialog_policy_new, "layout/dialog_policy_new_0");
        // Each id must sit next to its own key: a key paired with the wrong R.layout id is stored
        // without complaint, because nothing checks that the two names agree.
        CommonUtils3.putIntValues(R.layout.dialog_select_language, hashmap, "layout/dialog_select_language_0", R.layout.dialog_smart_save_mode_confirm, "layout/dialog_smart_save_mode_confirm_0", R.layout.fragment_app_dangerous_security, "layout/fragment_app_dangerous_security_0", R.layout.fragment_battery_charge, "layout/fragment_battery_charge_0");
        // The fragment block starts on the previous call and runs through the next several calls.
        CommonUtils3.putIntValues(R.layout.fragment_battery_detail, hashmap, "layout/fragment_battery_detail_0", R.layout.fragment_battery_optimize, "layout/fragment_battery_optimize_0", R.layout.fragment_battery_usage, "layout/fragment_battery_usage_0", R.layout.fragment_boost, "layout/fragment_boost_0");
        CommonUtils3.putIntValues(R.layout.fragment_clean_up, hashmap, "layout/fragment_clean_up_0", R.layout.fragment_detail_file_images_album, "layout/fragment_detail_file_images_album_0", R.layout.fragment_grant_permission, "layout/fragment_grant_permission_0", R.layout.fragment_home_new, "layout/fragment_home_new_0");
        CommonUtils3.putIntValues(R.layout.fragment_image_compress, hashmap, "layout/fragment_image_compress_0", R.layout.fragment_image_private_album, "layout/fragment_image_private_album_0", R.layout.fragment_permission_app_lock_fm, "layout/fragment_permission_app_lock_fm_0", R.layout.fragment_persional_new, "layout/fragment_persional_new_0");
        CommonUtils3.putIntValues(R.layout.fragment_policy_display, hashmap, "layout/fragment_policy_display_0", R.layout.fragment_restore_security, "layout/fragment_restore_security_0", R.layout.fragment_result, "layout/fragment_result_0", R.layout.fragment_result_compressimg, "layout/fragment_result_compressimg_0");
        CommonUtils3.putIntValues(R.layout.fragment_result_item_suggest, hashmap, "layout/fragment_result_item_suggest_0", R.layout.fragment_result_security, "layout/fragment_result_security_0", R.layout.fragment_sellect_photo, "layout/fragment_sellect_photo_0", R.layout.fragment_smart_save_mode, "layout/fragment_smart_save_mode_0");
        CommonUtils3.putIntValues(R.layout.fragment_smart_save_mode_detail, hashmap, "layout/fragment_smart_save_mode_detail_0", R.layout.fragment_smart_save_mode_item_detail, "layout/fragment_smart_save_mode_item_detail_0", R.layout.fragment_smart_save_mode_setting, "layout/fragment_smart_save_mode_setting_0", R.layout.fragment_switch_mode, "layout/fragment_switch_mode_0");
        // Grid item and home layouts follow the last fragment entries.
        CommonUtils3.putIntValues(R.layout.fragment_tab_album_private, hashmap, "layout/fragment_tab_album_private_0", R.layout.fragment_tool_new, "layout/fragment_tool_new_0", R.layout.gridview_item_app_other, "layout/gridview_item_app_other_0", R.layout.home_fragment, "layout/home_fragment_0");
        // Item layouts start here, after the home navigation header.
        CommonUtils3.putIntValues(R.layout.home_nav_header, hashmap, "layout/home_nav_header_0", R.layout.item_battery_usage, "layout/item_battery_usage_0", R.layout.item_clean_notify_app_select, "layout/item_clean_notify_app_select_0", R.layout.item_notification_clean, "layout/item_notification_clean_0");
        CommonUtils3.putIntValues(R.layout.item_select_language, hashmap, "layout/item_select_language_0", R.layout.layout_header_home, "layout/layout_header_home_0", R.layout.layout_item_private_album, "layout/layout_item_private_album_0", R.layout.layout_private_album_header, "layout/layout_private_album_header_0");
        // Last full group of four, which completes the 26 helper calls.
        CommonUtils3.putIntValues(R.layout.layout_sprial, hashmap, "layout/layout_sprial_0", R.layout.layout_sprial_default, "layout/layout_sprial_default_0", R.layout.layout_toolbar, "layout/layout_toolbar_0", R.layout.layout_toolbar_lock_album, "layout/layout_toolbar_lock_album_0");
        // The 104 pairs fill the helper calls evenly, so the remaining three entries are added one
        // at a time with put, key first and id second.
        hashmap.put("layout/layout_toolbar_private_album_0", R.layout.layout_toolbar_private_album);
        hashmap.put("layout/layout_window_deepboost_0", R.layout.layout_window_deepboost);
        hashmap.put("layout/pager_description1_0", R.layout.pager_description1);
        layoutIds = hashmap;
    }
}
