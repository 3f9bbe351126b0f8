package app.support;

/**
 * Adds nothing to BaseEventListener; it only gives the type a separate name.
 */
public interface ObservableEventListener extends BaseEventListener {
}
