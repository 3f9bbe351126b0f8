package app.support;

/**
 * Adds no members to BaseEventListener.
 */
public interface MediaLoader extends BaseEventListener {
}
