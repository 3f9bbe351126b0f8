package app.support;

import kotlin.Function;

/**
 * Adds nothing to kotlin.Function; it only gives the type a separate name.
 */
public interface ObservableEventListener extends Function {
}
