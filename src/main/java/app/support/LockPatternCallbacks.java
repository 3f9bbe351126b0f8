/*
 * Implemented by the setup screen and called by the presenter as the user draws. Tips come either
 * as text with an error flag or as a resource id, and the pattern arrives as a raw List.
 */
package app.support;

import com.calvetec.saver.controller.lock.model.LockStage;

import java.util.List;

/**
 * What the pattern presenter (FutureResultHolder) asks of the first-setup pattern screen.
 */
public interface LockPatternCallbacks {
    void setPattern(List pattern);

    void clearPattern();

    void updateDisplayMode(boolean enabled, AnswerState mode);

    void setStage(LockStage stage);

    void setTipText(String text, boolean error);

    void openSecuritySetting();

    void resetPattern();

    void showWrongPattern();

    void onPatternError();

    void setTipResource(int resId);

    void onPatternStart();

    void onPatternCleared();
}
