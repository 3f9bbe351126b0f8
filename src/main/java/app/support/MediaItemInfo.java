package app.support;

/**
 * Minimal media item contract: numeric id, file path, display name.
 */
public interface MediaItemInfo {
    int getId();
    String getPath();
    String name();
}
