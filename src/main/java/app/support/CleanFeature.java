/*
 * Defines the fixed set of app features, each pairing a numeric id and a string tag with Android
 * resource ids for a home-screen row (homeIconRes, titleRes, homeDescRes) and for a result screen
 * (iconRes, descRes, suggestRes, buttonColorRes, buttonTextRes). Each constant uses one of two
 * constructors. The nine-argument one forwards to the fourteen-argument one with zeros in all five
 * result slots, so only the fourteen-argument entries carry result-screen resources. The full
 * constructor copies its arguments into the public fields, which are the only state the enum has.
 */
package app.support;

import com.huawei.jncell.jndcgj.R;

public enum CleanFeature {
    /**
     * Built with the full constructor, so homeIconRes and iconRes are both ic_junk_file_home,
     * suggestRes is text_junk_suggest, buttonColorRes is color_button_junk and buttonTextRes is
     * clean. Ids are neither contiguous nor in declaration order, so ordinal() cannot stand in for
     * id.
     */
    JUNK_FILES(1, R.drawable.ic_junk_file_home, R.string.junk_files, R.string.junk_files_des, R.drawable.bg_func_junkfile, R.color.color_00b6c5, R.string.clean,
            "trash_result.json", R.string.text_des_junk_result, R.drawable.ic_junk_file_home, R.string.text_junk_suggest, R.color.color_button_junk, R.string.clean, "junk_clean"
    ),

    CPU_COOLER(2, R.drawable.ic_cpu_cooler_home, R.string.cpu_cooler, R.string.cpu_cooler_des, R.drawable.bg_func_cpucooler, R.color.color_3f7af8,
            R.string.cooling, "cpu_result.json", R.string.text_des_cpu_result, R.drawable.ic_cpu_cooler_home, R.string.text_cpu_suggest_result, R.color.color_button_cpu,
            R.string.cooling, "cpu_cooler"
    ),
    /**
     * Its five result values are repeated word for word by LOWER_BATTERY and SMART_CHARGERING;
     * they are separate literals, so changing them here leaves those two entries unchanged.
     */
    PHONE_BOOST(3, R.drawable.ic_phone_booster_home, R.string.txt_home_fun_boost, R.string.phone_booster_des, R.drawable.bg_func_phoneboost, R.color.color_ff7674, R.string.boost,
            "boost_result.json", R.string.text_des_phone_boost_result, R.drawable.ic_phone_booster_home, R.string.text_phone_boost_suggest, R.color.color_button_phone_boost
            , R.string.boost, "phone_booster"
    ),
    /**
     * Built with the nine-argument constructor, so iconRes, descRes, suggestRes, buttonColorRes
     * and buttonTextRes are all 0, Android's null resource id. Only homeIconRes (ic_security),
     * titleRes, homeDescRes (antivirus_des), id and tag hold real values.
     */
    SECURITY(4, R.drawable.ic_security, R.string.security, R.string.antivirus_des, R.drawable.bg_func_antivirus,
            R.color.color_ff79a2, R.string.protect_now, "antivirus_result.json", "security"
    ),
    /**
     * buttonTextRes comes out as optimize, not the save_now given in the seventh slot, because the
     * field is filled from the thirteenth argument.
     */
    POWER_SAVING(5, R.drawable.ic_battery, R.string.txt_home_fun_power_save, R.string.power_saving_des, R.drawable.bg_func_power_saver, R.color.color_b365ff, R.string.save_now,
            "battery_scan_start.json", R.string.text_des_battery_result, R.drawable.ic_battery, R.string.text_battery_suggest_result, R.color.color_button_battery, R.string.optimize
            , "power_saving"
    ),
    /**
     * Id jumps from 5 to 7 here; no constant has id 6.
     */
    APP_LOCK(7, R.drawable.ic_app_lock, R.string.app_lock, R.string.app_lock_des, R.drawable.bg_func_applock, R.color.color_ff79a2, R.string.try_it,
            "restult_like.json", "app_lock"
    ),
    /**
     * Its tag smart_charge is also used by SMART_CHARGERING, so a tag alone does not single out
     * one constant. This entry's result fields are 0, while SMART_CHARGERING's are filled.
     */
    SMART_CHARGE(8, R.drawable.ic_smart_charge, R.string.smart_charge, R.string.smart_charge_des, R.drawable.bg_func_smart_charge, R.color.color_00e3ad,
            R.string.try_it, "charge_result.json", "smart_charge"
    ),
    DEEP_CLEAN(9, R.drawable.ic_deep_clean, R.string.deep_clean, R.string.deep_clean_des, R.drawable.bg_func_deep_clean, R.color.color_ff7674, R.string.try_it,
            "heart.json", "deep_clean"
    ),
    APP_UNINSTALL(10, R.drawable.ic_app_uninstall, R.string.app_uninstall, R.string.app_uninstall_des, R.drawable.bg_func_appmanager, R.color.color_3f7af8,
            R.string.try_it, "restult_like.json", "app_uninstall"
    ),
    GAME_BOOSTER(11, R.drawable.ic_game_booster, R.string.game_booster, R.string.game_booster_des, R.drawable.bg_func_gameboost,
            R.color.color_ffc400, R.string.try_it, "restult_like.json", "game_booster"
    ),
    NOTIFICATION_MANAGER(12, R.drawable.ic_notification_manager, R.string.notification_manager, R.string.notification_manager_des, R.drawable.bg_func_notification_manager,
            R.color.color_b365ff, R.string.try_it, "trash_result.json", "notify_manager"
    ),
    WIDGET(13, R.drawable.ic_widget, R.string.text_widget, R.string.text_widget_des, R.drawable.bg_func_notification_manager, R.color.color_b365ff,
            R.string.try_it, "trash_result.json", "widget"
    ),
    DO_NOT_DISTUB(14, R.drawable.ic_distub, R.string.text_do_not_distub, R.string.text_do_not_distub_des, R.drawable.bg_func_notification_manager,
            R.color.color_b365ff, R.string.try_it, "trash_result.json", "do_not_distub"
    ),
    CREATE_SHORTCUT(15, R.drawable.ic_shortcut, R.string.text_create_shortcut, R.string.text_create_shortcut_des, R.drawable.bg_func_notification_manager, R.color.color_b365ff,
            R.string.try_it, "trash_result.json", "create_shortcut"
    ),
    /**
     * SETTING and PERMISSION_DETAIL pass the same icon, title and description as CREATE_SHORTCUT,
     * so the three differ only in id and tag.
     */
    SETTING(16, R.drawable.ic_shortcut, R.string.text_create_shortcut, R.string.text_create_shortcut_des, R.drawable.bg_func_notification_manager, R.color.color_b365ff,
            R.string.try_it, "trash_result.json", "setting"
    ),
    PERMISSION_DETAIL(17, R.drawable.ic_shortcut, R.string.text_create_shortcut, R.string.text_create_shortcut_des, R.drawable.bg_func_notification_manager,
            R.color.color_b365ff, R.string.try_it, "trash_result.json", "permission_detail"
    ),
    /**
     * The result arguments match PHONE_BOOST's (text_des_phone_boost_result,
     * ic_phone_booster_home, text_phone_boost_suggest, color_button_phone_boost, boost). Only the
     * home icon, title, home description, id and tag are its own.
     */
    LOWER_BATTERY(18, R.drawable.ic_image_lowclean_junk, R.string.lower_battery, R.string.phone_lower_des, R.drawable.bg_func_phoneboost,
            R.color.color_ff7674, R.string.lower_battery, "boost_result.json", R.string.text_des_phone_boost_result, R.drawable.ic_phone_booster_home, R.string.text_phone_boost_suggest,
            R.color.color_button_phone_boost, R.string.boost, "low_battery"
    ),
    /**
     * Uses the full constructor, unlike SMART_CHARGE, which shares its tag. Its home row gets
     * ic_image_lowclean_junk and charging_notification, and its result fields copy PHONE_BOOST's.
     */
    SMART_CHARGERING(19, R.drawable.ic_image_lowclean_junk, R.string.charging_notification, R.string.text_scan_battery, R.drawable.bg_func_phoneboost,
            R.color.color_ff7674, R.string.lower_battery, "boost_result.json", R.string.text_des_phone_boost_result, R.drawable.ic_phone_booster_home, R.string.text_phone_boost_suggest,
            R.color.color_button_phone_boost, R.string.boost, "smart_charge"
    ),
    /**
     * The social cleaners ZALO through INSTAGRAM, plus YOUTUBE, all use the nine-argument
     * constructor and tags starting with social_. Their result fields are therefore 0.
     */
    ZALO(20, R.drawable.ic_zalo, R.string.zalo_clean, R.string.title_zalo_cleaner_tool, R.drawable.bg_func_notification_manager, R.color.color_b365ff,
            R.string.try_it, "trash_result.json", "social_zalo"
    ),
    FACEBOOK(21, R.drawable.ic_facebook, R.string.facebook_clean, R.string.title_facebook_tool, R.drawable.bg_func_notification_manager, R.color.color_b365ff,
            R.string.try_it, "trash_result.json", "social_facebook"
    ),
    TELEGRAM(22, R.drawable.ic_telegram, R.string.text_delete_cache_telegram, R.string.title_telegram_tool, R.drawable.bg_func_notification_manager, R.color.color_b365ff,
            R.string.try_it, "trash_result.json", "social_telegram"
    ),
    TWITTER(23, R.drawable.ic_twiter, R.string.twitter_clean, R.string.title_twiter_cleaner_tool, R.drawable.bg_func_notification_manager, R.color.color_b365ff,
            R.string.try_it, "trash_result.json", "social_twitter"
    ),
    INSTAGRAM(24, R.drawable.ic_instagram, R.string.instagram_clean, R.string.title_instagram_cleaner_tool, R.drawable.bg_func_notification_manager,R.color.color_b365ff,
            R.string.try_it, "trash_result.json", "social_instagram"
    ),
    /**
     * Id jumps from 24 to 30. titleRes and homeDescRes both receive txt_sensitive_permissions.
     */
    SENSITIVE_PER(30, R.drawable.ic_tool_permission, R.string.txt_sensitive_permissions, R.string.txt_sensitive_permissions, R.drawable.bg_func_notification_manager,R.color.color_b365ff,
            R.string.try_it, "trash_result.json", "sensitive_per"
    ),
    /**
     * suggestRes is text_battery_suggest, whereas POWER_SAVING gets text_battery_suggest_result.
     * This entry and POWER_BATTERY_INFOR share the title battery_protect.
     */
    POWER_SAVING_INFOR(31, R.drawable.ic_battery, R.string.battery_protect, R.string.power_saving_des, R.drawable.bg_func_power_saver, R.color.color_b365ff, R.string.save_now,
            "power_saving_result.json", R.string.text_des_battery_result, R.drawable.ic_battery, R.string.text_battery_suggest, R.color.color_button_battery, R.string.optimize
            , "power_save_info"
    ),
    POWER_SAVING_TOOL(32, R.drawable.ic_smart_power_saving, R.string.power_saving, R.string.power_saving_des, R.drawable.bg_func_power_saver, R.color.color_b365ff,
            R.string.save_now, "power_saving_result.json", R.string.text_des_battery_result, R.drawable.ic_battery, R.string.text_battery_suggest, R.color.color_button_battery,
            R.string.optimize, "power_save_tool"
    ),
    POWER_BATTERY_INFOR(33, R.drawable.ic_battery_protection, R.string.battery_protect, R.string.power_saving_des, R.drawable.bg_func_power_saver,
            R.color.color_b365ff, R.string.save_now, "power_saving_result.json", R.string.text_des_battery_result, R.drawable.ic_battery, R.string.text_battery_suggest,
            R.color.color_button_battery, R.string.optimize, "power_battery_info"
    ),
    /**
     * AUTO_CLEAN and SECURE_WIFI_CLEAN take the same battery result values as the power-saving
     * entries. Each passes one string as both title and home description (auto_clean_title,
     * scan_wifi).
     */
    AUTO_CLEAN(34, R.drawable.ic_auto_clean, R.string.auto_clean_title, R.string.auto_clean_title, R.drawable.bg_func_power_saver, R.color.color_b365ff,
            R.string.save_now, "power_saving_result.json", R.string.text_des_battery_result, R.drawable.ic_battery, R.string.text_battery_suggest,
            R.color.color_button_battery, R.string.optimize, "auto_clean"
    ),
    SECURE_WIFI_CLEAN(35, R.drawable.ic_scan_wifi, R.string.scan_wifi, R.string.scan_wifi, R.drawable.bg_func_power_saver,
            R.color.color_b365ff, R.string.save_now, "power_saving_result.json", R.string.text_des_battery_result, R.drawable.ic_battery, R.string.text_battery_suggest,
            R.color.color_button_battery, R.string.optimize, "secure_wifi"
    ),
    /**
     * Shares homeDescRes antivirus_des with SECURITY, PRIVATE_ALBUM, IMAGE_COMPRESS and
     * OPTIMIZE_DEVICE.
     */
    ANTIVIRUS_REULT(36, R.drawable.ic_antivirus, R.string.antivirus, R.string.antivirus_des, R.drawable.bg_func_antivirus, R.color.color_ff79a2,
            R.string.protect_now, "antivirus_result.json", "antivirus_result"
    ),
    PRIVATE_ALBUM(37, R.drawable.ic_private_album, R.string.private_vault, R.string.antivirus_des, R.drawable.bg_func_antivirus, R.color.color_ff79a2,
            R.string.protect_now, "antivirus_result.json", "private_album"
    ),
    YOUTUBE(38, R.drawable.you_tube, R.string.youtube_clean, R.string.title_youtube_tool, R.drawable.bg_func_notification_manager, R.color.color_b365ff,
            R.string.try_it, "trash_result.json", "social_youtube"
    ),
    /**
     * Reuses DEEP_CLEAN's home icon and home description but has its own title, cleaned, and tag
     * clean_cache.
     */
    CLEAN_CACHE_FILE(39, R.drawable.ic_deep_clean, R.string.cleaned, R.string.deep_clean_des, R.drawable.bg_func_deep_clean, R.color.color_ff7674,
            R.string.try_it, "heart.json", "clean_cache"
    ),

    /**
     * Id 41 is declared before 40, so values() order ends 39, 41, 40 while the ids run 39, 40, 41.
     */
    IMAGE_COMPRESS(41, R.drawable.ic_compress_img, R.string.image_compress, R.string.antivirus_des, R.drawable.bg_func_antivirus, R.color.color_ff79a2,
            R.string.protect_now, "antivirus_result.json", "image_compress"
    ),

    OPTIMIZE_DEVICE(40, R.drawable.ic_compress_img, R.string.text_battery_optimization, R.string.antivirus_des, R.drawable.bg_func_antivirus, R.color.color_ff79a2,
            R.string.protect_now, "antivirus_result.json", "optimize_device"
    );
    /**
     * The fields are public and not final, and each enum constant is one shared instance, so
     * assigning a field changes it for every user of that constant.
     */
    public int id;
    public int homeIconRes;
    public int homeDescRes;
    public int iconRes;
    public int titleRes;
    public int descRes;
    public int suggestRes;
    public int buttonTextRes;
    public int buttonColorRes;
    public String tag;

    /**
     * Keeps the parameter order of the full constructor's first eight arguments and its last one,
     * and supplies 0 for resultDescRes, resultIconRes, suggestRes, buttonColorRes and
     * buttonTextRes.
     */
    CleanFeature(int id, int iconRes, int titleRes, int descriptionRes, int backgroundRes, int accentColorRes, int actionTextRes, String jsonAsset, String tag) {
        this(id, iconRes, titleRes, descriptionRes, backgroundRes, accentColorRes, actionTextRes, jsonAsset, 0, 0, 0, 0, 0, tag);
    }

    /**
     * The home icon and description are kept in homeIconRes and homeDescRes (the toolkit's rows
     * show them); iconRes and descRes hold the result-screen values. For JUNK_FILES, descRes is
     * text_des_junk_result, not junk_files_des.
     */
    CleanFeature(int id, int iconRes, int titleRes, int descriptionRes, int backgroundRes, int accentColorRes, int actionTextRes, String jsonAsset, int resultDescRes,
                 int resultIconRes, int suggestRes, int buttonColorRes, int buttonTextRes, String tag) {
        this.id = id;
        this.homeIconRes = iconRes;
        this.homeDescRes = descriptionRes;
        this.titleRes = titleRes;
        this.descRes = resultDescRes;
        this.iconRes = resultIconRes;
        this.suggestRes = suggestRes;
        this.buttonColorRes = buttonColorRes;
        this.buttonTextRes = buttonTextRes;
        this.tag = tag;
    }
}
