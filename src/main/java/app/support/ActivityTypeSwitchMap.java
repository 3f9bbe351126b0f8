/*
 * Maps each ActivityType ordinal to a small case number for switch statements: GAME_BOOST gives 1,
 * CLEAN_PHONE gives 2, and every other constant stays 0.
 */
package app.support;

import com.calvetec.saver.controller.model.ActivityType;

public abstract class ActivityTypeSwitchMap {
    public static final int[] $SwitchMap$com$battery$saver$controller$model$ActivityType;

    static {
        int[] ordinals = new int[ActivityType.values().length];
        ordinals[ActivityType.GAME_BOOST.ordinal()] = 1;
        ordinals[ActivityType.CLEAN_PHONE.ordinal()] = 2;
        // The array is filled before it is published, so readers never see a partly built table.
        $SwitchMap$com$battery$saver$controller$model$ActivityType = ordinals;
    }
}
