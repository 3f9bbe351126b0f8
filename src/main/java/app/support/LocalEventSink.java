package app.support;

import kotlin.Function;

/**
 * Subtype of kotlin.Function that declares no methods of its own.
 */
public interface LocalEventSink extends Function {

}
