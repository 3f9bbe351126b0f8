/*
 * Supplier-style interface whose provide returns an untyped value.
 */
package app.support;

public interface ValueProvider2 {

    public abstract Object provide();
}
