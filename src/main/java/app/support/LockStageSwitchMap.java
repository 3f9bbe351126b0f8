/*
 * Maps each LockStage ordinal to a case number from 1 to 7 in the static initializer, so that
 * switches over the enum can use the table.
 */
package app.support;

import com.calvetec.saver.controller.lock.model.LockStage;

/**
 * Ordinal lookup table used by switches over {@link LockStage}.
 */
public abstract class LockStageSwitchMap {
    public static final int[] $SwitchMap$com$battery$saver$controller$lock$model$LockStage;

    static {
        // The array is sized by the enum's own length so every ordinal fits; any constant not set
        // below keeps 0.
        int[] is = new int[LockStage.values().length];
        is[LockStage.Introduction.ordinal()] = 1;
        is[LockStage.HelpScreen.ordinal()] = 2;
        is[LockStage.ChoiceTooShort.ordinal()] = 3;
        is[LockStage.FirstChoiceValid.ordinal()] = 4;
        is[LockStage.NeedToConfirm.ordinal()] = 5;
        is[LockStage.ConfirmWrong.ordinal()] = 6;
        is[LockStage.ChoiceConfirmed.ordinal()] = 7;
        $SwitchMap$com$battery$saver$controller$lock$model$LockStage = is;
    }
}
