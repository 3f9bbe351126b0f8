/*
 * Lists the three states an answer can be in: Correct, Animate and Wrong.
 */
package app.support;

public enum AnswerState {
    Correct,
    Animate,
    Wrong
}
