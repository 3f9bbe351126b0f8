/*
 * Implemented by the screen and called by the presenter while a pattern is drawn. The pattern
 * arrives as a raw List, and messages come either as text with a toast flag or as a string
 * resource id.
 */
package app.support;

import com.calvetec.saver.controller.lock.model.LockStage;

import java.util.List;

/**
 * What the pattern presenter (FutureResultHolder) asks of the pattern-change screen.
 */
public interface LockCallback {
    void setChosenPattern(List pattern);

    void clearPattern();

    void updatePatternView(boolean need2Draw, AnswerState displayMode);

    void onPatternStart();

    void setStage(LockStage stage);

    void onPatternProgress();

    void showMessage(String text, boolean asToast);

    void onPatternConfirmed();

    void onPatternRetry();

    void resetPattern();

    void showWrongPattern();

    void setTipText(int stringRes);
}
