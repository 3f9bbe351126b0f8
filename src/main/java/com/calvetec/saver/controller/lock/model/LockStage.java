/*
 * Seven stages in recording order. Inserting or reordering constants shifts later ordinals;
 * ConfirmWrong, for example, is 5.
 */
package com.calvetec.saver.controller.lock.model;

/**
 * The steps of recording a new lock pattern. The order fixes the ordinals, which saved state
 * ("uiStage") and LockStageSwitchMap rely on.
 */
public enum LockStage {
    Introduction,
    HelpScreen,
    ChoiceTooShort,
    FirstChoiceValid,
    NeedToConfirm,
    ConfirmWrong,
    ChoiceConfirmed
}
