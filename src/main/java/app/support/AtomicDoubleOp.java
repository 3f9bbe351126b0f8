/*
 * Adapts a DoubleBinaryOperator plus a fixed operand into a DoubleUnaryOperator. The int op
 * chooses which of four static helpers on AtomicDouble or AtomicDoubleArray receives the operator,
 * the stored operand and the argument.
 */
package app.support;

import com.google.common.util.concurrent.AtomicDouble;
import com.google.common.util.concurrent.AtomicDoubleArray;

import java.util.function.DoubleBinaryOperator;
import java.util.function.DoubleUnaryOperator;

public final class AtomicDoubleOp implements DoubleUnaryOperator {
    public final int op;
    public final double operand;
    public final DoubleBinaryOperator operator;

    public AtomicDoubleOp(DoubleBinaryOperator doubleBinaryOperator, double operand, int op) {
        this.op = op;
        this.operator = doubleBinaryOperator;
        this.operand = operand;
    }

    @Override
    public final double applyAsDouble(double operand) {
        // Codes 0 and 1 go to AtomicDouble.a and AtomicDouble.b, and code 2 goes to
        // AtomicDoubleArray.a. Any other code, for example 5, falls to AtomicDoubleArray.b.
        switch (this.op) {
            case 0:
                return AtomicDouble.a(this.operator, this.operand, operand);
            case 1:
                return AtomicDouble.b(this.operator, this.operand, operand);
            case 2:
                return AtomicDoubleArray.a(this.operator, this.operand, operand);
            default:
                return AtomicDoubleArray.b(this.operator, this.operand, operand);
        }
    }
}
