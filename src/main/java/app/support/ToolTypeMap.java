/*
 * Builds, once at class load, a table that maps each CleanFeature constant's ordinal to a small
 * positive int, so that a switch over a CleanFeature can switch on plain ints. The labels 1
 * through 35 are given in listing order, and each listed constant gets a different one. Ordinals
 * are read at run time, so reordering the enum keeps every feature on its own label. Renaming or
 * removing a listed constant stops this class from compiling.
 */
package app.support;

/**
 * Switch-case lookup table indexed by {@link CleanFeature} ordinal.
 */
public abstract class ToolTypeMap {
    /**
     * Read this as labels[feature.ordinal()]. For example, the element at CPU_COOLER.ordinal()
     * holds 4, so the switch case labelled 4 handles CPU_COOLER.
     */
    public static final int[] $SwitchMap$app$support$ToolType;

    static {
        // The array is sized to all CleanFeature constants and indexed by ordinal. A constant given no
        // label keeps 0, which matches no case, so a switch on it takes its default branch.
        int[] labels = new int[CleanFeature.values().length];
        // A switch that reads this array compares against these exact numbers, so changing one
        // here sends that feature to a different case.
        labels[CleanFeature.JUNK_FILES.ordinal()] = 1;
        labels[CleanFeature.DO_NOT_DISTUB.ordinal()] = 2;
        labels[CleanFeature.CREATE_SHORTCUT.ordinal()] = 3;
        labels[CleanFeature.CPU_COOLER.ordinal()] = 4;
        labels[CleanFeature.PHONE_BOOST.ordinal()] = 5;
        labels[CleanFeature.POWER_SAVING.ordinal()] = 6;
        labels[CleanFeature.LOWER_BATTERY.ordinal()] = 7;
        labels[CleanFeature.POWER_SAVING_INFOR.ordinal()] = 8;
        labels[CleanFeature.SECURITY.ordinal()] = 9;
        labels[CleanFeature.PRIVATE_ALBUM.ordinal()] = 10;
        labels[CleanFeature.APP_LOCK.ordinal()] = 11;
        labels[CleanFeature.SMART_CHARGE.ordinal()] = 12;
        labels[CleanFeature.DEEP_CLEAN.ordinal()] = 13;
        labels[CleanFeature.APP_UNINSTALL.ordinal()] = 14;
        labels[CleanFeature.GAME_BOOSTER.ordinal()] = 15;
        labels[CleanFeature.NOTIFICATION_MANAGER.ordinal()] = 16;
        labels[CleanFeature.SETTING.ordinal()] = 17;
        labels[CleanFeature.PERMISSION_DETAIL.ordinal()] = 18;
        labels[CleanFeature.WIDGET.ordinal()] = 19;
        labels[CleanFeature.SENSITIVE_PER.ordinal()] = 20;
        labels[CleanFeature.POWER_SAVING_TOOL.ordinal()] = 21;
        labels[CleanFeature.POWER_BATTERY_INFOR.ordinal()] = 22;
        labels[CleanFeature.TWITTER.ordinal()] = 23;
        labels[CleanFeature.TELEGRAM.ordinal()] = 24;
        labels[CleanFeature.FACEBOOK.ordinal()] = 25;
        labels[CleanFeature.ZALO.ordinal()] = 26;
        labels[CleanFeature.INSTAGRAM.ordinal()] = 27;
        labels[CleanFeature.YOUTUBE.ordinal()] = 28;
        labels[CleanFeature.AUTO_CLEAN.ordinal()] = 29;
        labels[CleanFeature.SECURE_WIFI_CLEAN.ordinal()] = 30;
        labels[CleanFeature.ANTIVIRUS_REULT.ordinal()] = 31;
        labels[CleanFeature.SMART_CHARGERING.ordinal()] = 32;
        labels[CleanFeature.CLEAN_CACHE_FILE.ordinal()] = 33;
        labels[CleanFeature.IMAGE_COMPRESS.ordinal()] = 34;
        labels[CleanFeature.OPTIMIZE_DEVICE.ordinal()] = 35;
        // The field refers to this same array, which is fully filled before it is published.
        $SwitchMap$app$support$ToolType = labels;
    }
}
