/*
 * Immutable holder for a pair of classes and their converter; it has no equals or hashCode, so
 * instances compare by identity.
 */
package app.support;

public class ClassPairKey {
    public final Class keyClass;
    public final Class valueClass;
    public final ClassConverter converter;

    public ClassPairKey(Class cls, Class cls2, ClassConverter converter) {
        this.keyClass = cls;
        this.valueClass = cls2;
        this.converter = converter;
    }
}
