package app.support;

/**
 * A conversion in a HeaderList from one class to the class b; HeaderList.findConverters lists
 * the b of each one that a(source, target) accepts.
 */
public final class d72 {
    public final Class from;
    public final Class b;

    public d72(Class from, Class b) {
        this.from = from;
        this.b = b;
    }

    /** True when this converts from sourceType and its result is a targetType. */
    public boolean a(Class sourceType, Class targetType) {
        return from.isAssignableFrom(sourceType) && targetType.isAssignableFrom(b);
    }
}
