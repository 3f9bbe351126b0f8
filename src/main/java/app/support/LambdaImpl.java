/*
 * Continuation base for lambdas that records a fixed arity. It also gives a readable toString when
 * used without a completion.
 */
package app.support;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

public abstract class LambdaImpl extends ContinuationImpl implements FunctionBase {
    private final int arity;
    public LambdaImpl(int i, Continuation2 continuation) {
        super(continuation);
        this.arity = i;
    }
    @Override
    public int getArity() {
        return this.arity;
    }
    /**
     * With no completion the object acts as a plain lambda, so LambdaRenderer's text is used.
     * Otherwise the continuation's own description is kept.
     */
    @Override
    public String toString() {
        if (getCompletion() == null) {
            String renderLambdaToString = LambdaRenderer.INSTANCE.render(this);
            Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(this)");
            return renderLambdaToString;
        }
        return super.toString();
    }
}
