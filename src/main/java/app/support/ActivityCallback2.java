package app.support;

/**
 * Marker interface; it adds no members to BaseEventListener.
 */
public interface ActivityCallback2 extends BaseEventListener {
}
