/*
 * A stateless JsonContext whose instances all compare equal and hash alike, and whose asSingleton
 * always returns the shared INSTANCE.
 */
package app.support;

public final class EmptySingleton extends JsonContext {
    public static final EmptySingleton INSTANCE = new EmptySingleton();

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptySingleton);
    }

    @Override
    public int hashCode() {
        return EmptySingleton.class.hashCode();
    }

    @Override
    public JsonContext asSingleton() {
        return INSTANCE;
    }
}
