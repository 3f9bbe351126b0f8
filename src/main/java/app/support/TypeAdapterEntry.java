/*
 * Pairs an adapter with the input class it accepts and the output class it produces; matches tests
 * both sides by assignability.
 */
package app.support;

public class TypeAdapterEntry {
    public final ByteSourceLoader adapter;
    public final Class<?> inputClass;

    public final Class<?> outputClass;

    public TypeAdapterEntry(Class<?> inputClass, Class<?> outputClass, ByteSourceLoader adapter) {
        this.inputClass = inputClass;
        this.outputClass = outputClass;
        this.adapter = adapter;
    }

    /**
     * True when from is inputClass or a subtype of it, and outputClass can be assigned to to.
     * Example: input Object with output String matches (Integer, CharSequence) but not (Integer,
     * Integer).
     */
    public boolean matches(Class<?> from, Class<?> to) {
        return inputClass.isAssignableFrom(from) && to.isAssignableFrom(outputClass);
    }
}
