package app.support;

/**
 * Property reference that can also be called with no arguments.
 */
public interface ValueHolder2 extends PropertyRef, NoArgFunction {
    Object get();

    Object getDelegate();

    PropertyGetter getGetter();
}
