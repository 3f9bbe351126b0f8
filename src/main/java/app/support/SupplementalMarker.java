package app.support;

public interface SupplementalMarker extends BaseEventListener {
}
