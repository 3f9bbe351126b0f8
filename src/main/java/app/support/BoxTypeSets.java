/*
 * Holds two shared FutureResultHolder constants, each built once from fixed strings when the class
 * initializes.
 */
package app.support;

public abstract class BoxTypeSets
{
    public final static FutureResultHolder firstSet;
    public final static FutureResultHolder secondSet;

    static {
        firstSet = FutureResultHolder.of("ef");
        secondSet = FutureResultHolder.of("ty", "v");
    }
}
