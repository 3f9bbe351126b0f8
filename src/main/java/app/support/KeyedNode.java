/*
 * Extends CoroutineContext, narrowing get to return KeyedNode and adding getKey for its Sentinel.
 */
package app.support;

public interface KeyedNode extends CoroutineContext {
    @Override
    KeyedNode get(Sentinel sentinel);

    Sentinel getKey();
}
