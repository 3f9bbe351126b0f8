package app.support;

/**
 * Subtype of BaseEventListener that declares no methods of its own.
 */
public interface LocalEventSink extends BaseEventListener {

}
