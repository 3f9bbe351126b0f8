/*
 * Marker interface that extends Kotlin's Function without adding members.
 */
package app.support;

import kotlin.Function;

public interface SupplementalMarker extends Function {
}
