/*
 * Holds three fixed feature lists and an id lookup that scans CleanFeature.values(). The lists
 * come from Arrays.asList, so elements can be replaced, but adding or removing throws
 * UnsupportedOperationException.
 */
package app.support;

import java.util.Arrays;
import java.util.List;

/**
 * Which functions the app suggests, and the lookup from the feature ids carried in intent
 * extras ("data open function", "alarm open funtion", "widget_open_funtion", ...) to the feature.
 */
public final class SuggestConfig {
    /** The suggestion cards of the result screen, in order. */
    public static final List<CleanFeature> suggestList = Arrays.asList(CleanFeature.JUNK_FILES,
            CleanFeature.PHONE_BOOST, CleanFeature.POWER_SAVING, CleanFeature.CPU_COOLER,
            CleanFeature.APP_UNINSTALL);
    /** The four main buttons of home. */
    public static final List<CleanFeature> primary = Arrays.asList(CleanFeature.JUNK_FILES,
            CleanFeature.PHONE_BOOST, CleanFeature.CPU_COOLER, CleanFeature.POWER_SAVING);
    /** The other functions of the home grid. */
    public static final List<CleanFeature> secondary = Arrays.asList(CleanFeature.GAME_BOOSTER,
            CleanFeature.APP_UNINSTALL, CleanFeature.NOTIFICATION_MANAGER, CleanFeature.AUTO_CLEAN,
            CleanFeature.POWER_SAVING_TOOL);

    private SuggestConfig() {
    }

    /** The feature with this id, or null (0 is the extras' "absent"). */
    public static CleanFeature toCleanCategory(int id) {
        // values() returns a new array on each call; the scan returns the first feature with the
        // id, so with duplicate ids the earlier one wins.
        for (CleanFeature feature : CleanFeature.values()) {
            if (feature.id == id) {
                return feature;
            }
        }
        // Callers have to handle null for any id that matches no feature.
        return null;
    }
}
