package app.support;

/**
 * Marker type; it adds no members to BaseEventListener.
 */
public interface SdkCallback extends BaseEventListener {

}
