/*
 * Six trigger constants; their declaration order fixes each one's ordinal().
 */
package app.support;

public enum FlushTrigger {
    EXPLICIT,

    TIMER,

    SESSION_CHANGE,

    PERSISTED_EVENTS,

    EVENT_THRESHOLD,

    EAGER_FLUSHING_EVENT;
}
