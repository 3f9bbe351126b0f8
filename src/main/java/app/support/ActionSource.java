package app.support;

/**
 * Marks the shared callback object ActionHolder as a source of screen actions.
 */
public interface ActionSource {
}
