/*
 * Holds one AnimationHost reference in a final field set at construction.
 */
package app.support;

public class StateHolder {
    public final AnimationHost state;

    public StateHolder(final AnimationHost state) {
        this.state = state;
    }
}
