/*
 * Thin wrapper that passes every result unchanged to the wrapped action and returns whatever it
 * returns. kind does not change the behaviour.
 */
package app.support;

/**
 * Completion of a move into the private folder (0) or back out of it (2 a list, 3 one path):
 * hands the move's result on to action.
 */
public final class PasteCallback implements UnaryFunction {
    public final UnaryFunction action;
    public final int kind;

    public PasteCallback(UnaryFunction action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        return action.invoke(result);
    }
}
