package app.support;

/**
 * Two-argument callback. Arguments and result are untyped objects.
 */
public interface BinaryFunction extends BaseEventListener {

    Object invoke(Object t, Object u);
}
