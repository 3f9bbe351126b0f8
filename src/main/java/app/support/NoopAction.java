package app.support;

/**
 * Shared action with no effect; invoke always returns v82.a.
 */
public final class NoopAction extends LambdaBase implements jm0 {

    public static final NoopAction INSTANCE = new NoopAction();

    public NoopAction() {
        super(0);
    }

    @Override
    public final void invokeAction() {
    }

    @Override
    public Object invoke() {
        invokeAction();
        return v82.a;
    }
}
