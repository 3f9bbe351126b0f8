/*
 * Gives each AssetType constant a fixed case number from 1 to 12, indexed by the constant's
 * ordinal, so a switch over AssetType can look up a stable case number even if the enum's
 * declaration order changes.
 */
package app.support;

public abstract class AssetTypeSwitchMap {
    /**
     * Sized to the enum's current constant count; any slot that is never assigned stays 0, which
     * matches no numbered case, so such a constant falls to a switch's default branch.
     */
    public static final int[] $SwitchMap$app$support$AssetType = new int[AssetType.values().length];

    static {
        // Each assignment sits in its own try so that a constant missing from the loaded AssetType
        // throws NoSuchFieldError for that entry only; the remaining entries are still filled. For
        // example, if TITLE were absent, TEXT and every later constant would still get their
        // numbers.
        try {
            $SwitchMap$app$support$AssetType[AssetType.MAIN_IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$support$AssetType[AssetType.ICON_IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$support$AssetType[AssetType.IMPRESSION_TRACKER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$support$AssetType[AssetType.CLICK_DESTINATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$support$AssetType[AssetType.CLICK_TRACKER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$support$AssetType[AssetType.CALL_TO_ACTION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$support$AssetType[AssetType.TITLE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$support$AssetType[AssetType.TEXT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$support$AssetType[AssetType.STAR_RATING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$support$AssetType[AssetType.PRIVACY_INFORMATION_ICON_IMAGE_URL.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$support$AssetType[AssetType.PRIVACY_INFORMATION_ICON_CLICKTHROUGH_URL.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$app$support$AssetType[AssetType.SPONSORED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
    }
}
