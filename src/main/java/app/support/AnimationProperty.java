/*
 * Six named constants identifying animation settings; the enum holds no data.
 */
package app.support;

public enum AnimationProperty {
    SET_ANIMATION,
    SET_PROGRESS,
    SET_REPEAT_MODE,
    SET_REPEAT_COUNT,
    SET_IMAGE_ASSETS,
    PLAY_OPTION;

    AnimationProperty() {
    }
}
