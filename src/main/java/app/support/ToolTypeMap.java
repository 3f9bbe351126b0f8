package app.support;

/**
 * Switch-case lookup table indexed by {@link ToolType} ordinal.
 */
public abstract class ToolTypeMap {
    public static final int[] $SwitchMap$app$support$ToolType;

    static {
        // The array is sized to all ToolType constants and indexed by ordinal. A constant given no
        // label keeps 0, which matches no case, so a switch on it takes its default branch.
        int[] labels = new int[ToolType.values().length];
        // Labels run from 1 to 35 in this order. Case labels using this map depend on these
        // numbers, so changing one requires changing the matching case.
        labels[ToolType.JUNK_FILES.ordinal()] = 1;
        labels[ToolType.DO_NOT_DISTUB.ordinal()] = 2;
        labels[ToolType.CREATE_SHORTCUT.ordinal()] = 3;
        labels[ToolType.CPU_COOLER.ordinal()] = 4;
        labels[ToolType.PHONE_BOOST.ordinal()] = 5;
        labels[ToolType.POWER_SAVING.ordinal()] = 6;
        labels[ToolType.LOWER_BATTERY.ordinal()] = 7;
        labels[ToolType.POWER_SAVING_INFOR.ordinal()] = 8;
        labels[ToolType.SECURITY.ordinal()] = 9;
        labels[ToolType.PRIVATE_ALBUM.ordinal()] = 10;
        labels[ToolType.APP_LOCK.ordinal()] = 11;
        labels[ToolType.SMART_CHARGE.ordinal()] = 12;
        labels[ToolType.DEEP_CLEAN.ordinal()] = 13;
        labels[ToolType.APP_UNINSTALL.ordinal()] = 14;
        labels[ToolType.GAME_BOOSTER.ordinal()] = 15;
        labels[ToolType.NOTIFICATION_MANAGER.ordinal()] = 16;
        labels[ToolType.SETTING.ordinal()] = 17;
        labels[ToolType.PERMISSION_DETAIL.ordinal()] = 18;
        labels[ToolType.WIDGET.ordinal()] = 19;
        labels[ToolType.SENSITIVE_PER.ordinal()] = 20;
        labels[ToolType.POWER_SAVING_TOOL.ordinal()] = 21;
        labels[ToolType.POWER_BATTERY_INFOR.ordinal()] = 22;
        labels[ToolType.TWITTER.ordinal()] = 23;
        labels[ToolType.TELEGRAM.ordinal()] = 24;
        labels[ToolType.FACEBOOK.ordinal()] = 25;
        labels[ToolType.ZALO.ordinal()] = 26;
        labels[ToolType.INSTAGRAM.ordinal()] = 27;
        labels[ToolType.YOUTUBE.ordinal()] = 28;
        labels[ToolType.AUTO_CLEAN.ordinal()] = 29;
        labels[ToolType.SECURE_WIFI_CLEAN.ordinal()] = 30;
        labels[ToolType.ANTIVIRUS_REULT.ordinal()] = 31;
        labels[ToolType.SMART_CHARGERING.ordinal()] = 32;
        labels[ToolType.CLEAN_CACHE_FILE.ordinal()] = 33;
        labels[ToolType.IMAGE_COMPRESS.ordinal()] = 34;
        labels[ToolType.OPTIMIZE_DEVICE.ordinal()] = 35;
        $SwitchMap$app$support$ToolType = labels;
    }
}
