package app.support;

import java.util.function.DoubleBinaryOperator;

/**
 * A DoubleBinaryOperator that adds its two operands.
 */
public final class DoubleAdder implements DoubleBinaryOperator {
    public static final DoubleAdder ADDER_0 = new DoubleAdder(0);

    public static final DoubleAdder ADDER_1 = new DoubleAdder(1);

    public static final DoubleAdder ADDER_2 = new DoubleAdder(2);

    public static final DoubleAdder ADDER_3 = new DoubleAdder(3);

    /**
     * All four variants take the same path, so the constants differ only as objects.
     */
    public final int variant;

    public DoubleAdder(int variant) {
        this.variant = variant;
    }

    /**
     * Computes the sum of two double values.
     *
     * @param lhs first addend
     * @param rhs second addend
     * @return the sum of lhs and rhs
     */
    @Override
    public final double applyAsDouble(double lhs, double rhs) {
        // Plain double addition rounds: 0.1 and 0.2 give 0.30000000000000004.
        switch (variant) {
            case 0:
                // Return the sum of the two numbers
                return lhs + rhs;
            case 1:
                return lhs + rhs;
            case 2:
                // Return the sum of lhs and rhs
                return lhs + rhs;
            default:
                // Return the sum of the two numbers
                return lhs + rhs;
        }
    }
}
