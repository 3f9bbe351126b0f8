package app.support;

/**
 * Declares no members; it only adds a named type over BaseEventListener.
 */
public interface TypeMarker extends BaseEventListener {
}
