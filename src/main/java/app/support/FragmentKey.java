package app.support;

/**
 * The handle a screen's companion object keeps for the screen's shared helpers.
 */
public final class FragmentKey {
}
