/*
 * An immutable pair of classes that is tested with subtype checks in both directions.
 */
package app.support;

/**
 * A conversion in a HeaderList from the class from to the class to; HeaderList.findConverters
 * lists the to of each one that handles(source, target) accepts.
 */
public final class ConverterEntry {
    public final Class from;
    public final Class to;

    public ConverterEntry(Class from, Class to) {
        this.from = from;
        this.to = to;
    }

    /** True when this converts from sourceType and its result is a targetType. */
    public boolean handles(Class sourceType, Class targetType) {
        // With from Number and to Integer, handles(Long, Number) is true, while handles(String,
        // Number) is false because Number does not accept String.
        return from.isAssignableFrom(sourceType) && targetType.isAssignableFrom(to);
    }
}
