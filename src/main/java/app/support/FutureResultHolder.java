/*
 * Drives pattern recording through LockStage values. onPatternDetected picks the next stage, and
 * updateStage stores it and passes it to the view. updateStage then shows the tip for that stage
 * or advances on its own: FirstChoiceValid moves straight on to NeedToConfirm. The view is checked
 * as a LockCallback first, and anything else is treated as LockPatternCallbacks, so every call has
 * two parallel branches. The first accepted pattern is kept in chosenPattern until a match or a
 * reset.
 */
package app.support;

import android.content.Context;

import com.calvetec.saver.controller.lock.model.LockStage;
import com.huawei.jncell.jndcgj.R;

import java.util.List;

/**
 * Presenter of pattern recording: a pattern of at least four dots is drawn, then drawn again to
 * confirm; a match ends in ChoiceConfirmed, where the screen saves it. The screen is a
 * LockCallback or a LockPatternCallbacks.
 */
public final class FutureResultHolder {
    public final Context context;
    public final Object view;
    public LockStage stage = LockStage.Introduction;
    /**
     * The first accepted pattern, which the confirmation is compared to with equals. resetToStage
     * sets it to null.
     */
    public List<Integer> chosenPattern;

    public FutureResultHolder(Context context, Object view) {
        this.context = context;
        this.view = view;
    }

    public void onPatternDetected(List<Integer> pattern) {
        // In the confirm stages any drawn pattern, even a short one, is compared with the first
        // choice. A mismatch stays in ConfirmWrong, so the user can keep trying.
        if (stage == LockStage.NeedToConfirm || stage == LockStage.ConfirmWrong) {
            updateStage(pattern.equals(chosenPattern) ? LockStage.ChoiceConfirmed : LockStage.ConfirmWrong);
        } else if (pattern.size() < 4) {
            updateStage(LockStage.ChoiceTooShort);
        } else {
            // The field holds the same list object the caller passed in.
            chosenPattern = pattern;
            updateStage(LockStage.FirstChoiceValid);
        }
    }

    /** Starts over: the drawn and the chosen pattern are dropped. */
    public void resetToStage(LockStage stage) {
        // Dropping the first choice means that, after a reset to Introduction, the next draw is
        // taken as a new first choice.
        chosenPattern = null;
        if (view instanceof LockCallback) {
            ((LockCallback) view).resetPattern();
        } else {
            ((LockPatternCallbacks) view).resetPattern();
        }
        updateStage(stage);
    }

    public void updateStage(LockStage stage) {
        this.stage = stage;
        LockCallback callback = view instanceof LockCallback ? (LockCallback) view : null;
        // A view that is not a LockCallback is cast to LockPatternCallbacks, which throws if it is
        // neither.
        LockPatternCallbacks callbacks = callback == null ? (LockPatternCallbacks) view : null;
        if (callback != null) {
            callback.setStage(stage);
        } else {
            callbacks.setStage(stage);
        }
        switch (stage) {
            // Both stages show the same intro tip.
            case Introduction:
            case HelpScreen:
                show(R.string.lock_recording_intro_header, AnswerState.Correct);
                break;
            case ChoiceTooShort:
                show(R.string.lock_pattern_too_short, AnswerState.Wrong);
                break;
            case FirstChoiceValid:
                // The first choice is kept; the pad clears for the confirmation.
                if (callback != null) {
                    callback.setChosenPattern(chosenPattern);
                    callback.clearPattern();
                } else {
                    callbacks.setPattern(chosenPattern);
                    callbacks.clearPattern();
                }
                // This recursive call passes the view NeedToConfirm right after FirstChoiceValid,
                // so the stored stage ends as NeedToConfirm.
                updateStage(LockStage.NeedToConfirm);
                break;
            case NeedToConfirm:
                show(R.string.lock_pattern_confirm, AnswerState.Correct);
                break;
            case ConfirmWrong:
                show(R.string.password_gestrue_tips, AnswerState.Wrong);
                break;
            case ChoiceConfirmed:
                if (callback != null) {
                    // The two view types receive different calls on a confirmed pattern:
                    // onPatternConfirmed for a LockCallback, openSecuritySetting for the other.
                    callback.onPatternConfirmed();
                } else {
                    callbacks.openSecuritySetting();
                }
                break;
        }
    }

    /** Shows the tip; a Wrong mode shows the drawn pattern in red until the screen resets it. */
    private void show(int tip, AnswerState mode) {
        if (view instanceof LockCallback) {
            ((LockCallback) view).setTipText(tip);
            ((LockCallback) view).updatePatternView(true, mode);
            if (mode == AnswerState.Wrong) {
                ((LockCallback) view).showWrongPattern();
            }
        } else {
            ((LockPatternCallbacks) view).setTipResource(tip);
            ((LockPatternCallbacks) view).updateDisplayMode(true, mode);
            if (mode == AnswerState.Wrong) {
                ((LockPatternCallbacks) view).showWrongPattern();
            }
        }
    }
}
