package app.support;

/**
 * Marks the shared callback object ActionHolder as usable by the app manager screens.
 */
public interface AppManagerModel {
}
