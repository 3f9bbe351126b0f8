package app.support;

public interface UnaryFunction extends BaseEventListener {
    /**
     * Single-argument callback taking and returning untyped values.
     */
    Object invoke(Object value);
}
